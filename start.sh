#!/bin/bash
# Starts the app here: the stub server on this machine (port $PORT, default 8080), then
# MainActivity under Robolectric, the app's host here, which prints what its first screen shows.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8080}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" server.StubServer stubs/data "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -B -q surefire:test -Dtest=MainActivityTest -Dserver.url="http://localhost:$PORT/"
