#!/usr/bin/env bash
# Compiles the app and stubs (aapt, kotlinc, javac) under a lock, so that only one compile runs at a time,
# and prints the compiler's errors. Usage: bash tools/compile.sh [extra maven goals/flags]
cd "$(dirname "$0")/.." || exit 2
exec 9>/tmp/guoshiyouxing-build.lock
flock 9
mkdir -p target
mvn -o -B process-classes "$@" > target/compile.log 2>&1
rc=$?
grep -E '(\[java\] .*(error|e): |\[ERROR\] /|ERROR:)' target/compile.log | sed -e 's#^\[INFO\] *\[java\] ##' -e 's#/work/main/##' | head -600
[ $rc -eq 0 ] && echo "COMPILE OK" || echo "COMPILE FAILED (full log: target/compile.log)"
exit $rc
