#!/usr/bin/env bash
# Developer tool: a whole build (`mvn -o -B test`, tests left out unless given with -Dtest=...) of this checkout,
# with at most two whole builds at once on the machine (memory). Extra arguments go to Maven.
root=$(cd "$(dirname "$0")/.." && pwd)
while true; do
  for slot in 1 2; do
    exec 9>"/tmp/locked-build.$slot.lock"
    if flock -n 9; then
      cd "$root" && mvn -o -B test -Dtest=NONE -Dsurefire.failIfNoSpecifiedTests=false "$@"
      exit $?
    fi
  done
  sleep 10
done
