#!/usr/bin/env bash
# Runs the given test classes (surefire's -Dtest pattern, e.g. StartTest or 'Home*') under the build lock, so that
# only one build runs at a time, and prints the results. Usage: bash tools/test.sh TestPattern
cd "$(dirname "$0")/.." || exit 2
exec 9>/tmp/guoshiyouxing-build.lock
flock 9
mkdir -p target
log=target/test-$$.log
files="$1"; [[ $files == *,* ]] && files="*"
mvn -o -B test -Dtest="$1" -Dtest.files="$files" -Dsurefire.failIfNoSpecifiedTests=false > "$log" 2>&1
rc=$?
grep -E '(\[java\] .*(error|e): |\[ERROR\] /|ERROR:|Tests run:|FAIL|<<< )' "$log" | sed -e 's#^\[INFO\] *\[java\] ##' -e 's#/work/main/##' | head -200
for f in target/surefire-reports/*.txt; do grep -q -E 'FAILURE|ERROR' "$f" 2>/dev/null && sed -n '1,80p' "$f"; done | head -300
echo "full log: $log"
exit $rc
