#!/usr/bin/env bash
# Starts the app: the backend stand-in on 127.0.0.1 (port SERVER_PORT, default 8080), then the launcher activity
# under Robolectric through the application class (the StartApp test). Prints the screen's texts; writes target/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${SERVER_PORT:-8080}
mvn -q -B -Dstyle.color=never -DskipTests -Dtest.files=StartApp test-compile 2>&1 | sed 's/\x1b\[[0-9;]*m//g'
java -cp "target/classes:$(cat target/classpath.txt)" -Dserver.port="$port" stubserver.BackendServer &
server=$!
trap 'kill $server' EXIT
until (echo > "/dev/tcp/127.0.0.1/$port") 2>/dev/null; do sleep 0.2; done
mvn -q -B -Dstyle.color=never test -Dtest=StartApp -Dtest.files=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dapi.base.url="http://127.0.0.1:$port/" -DtrimStackTrace=true -Dsurefire.useFile=false 2>&1 \
  | sed 's/\x1b\[[0-9;]*m//g' | grep -v -E '^\[|^WARNING|^$|Tests run|^-+$|^ T E S T S|^Results|^\s+at |FileNotFoundException: /proc' || true
