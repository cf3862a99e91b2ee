#!/usr/bin/env bash
# Starts what the service needs (scripts/services.sh), builds it, and runs it on port 8080.
set -e
cd "$(dirname "$0")/.."
bash scripts/services.sh
mvn -q -B package -DskipTests
exec java -jar report/target/da-report-1.0.0.jar "$@"
