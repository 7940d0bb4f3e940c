#!/bin/sh
# Start the app under Robolectric: screenshot + visible text of the shown screen.
# Usage: tools/start.sh [activity-class] [-e key=value]... [-d uri]
#   activity-class  fully qualified; default the manifest's MAIN/LAUNCHER activity
#   -e key=value    string extra (repeatable);  -d uri  deep link, sent with ACTION_VIEW
# Builds the app (mvn install -DskipTests) only if build/app/target/classes is missing; rebuild it yourself
# after changing the app. The PNG goes to build/app/target/screen.png.
cd "$(dirname "$0")/.." || exit 1
act= extras= data=
while [ $# -gt 0 ]; do
  case "$1" in
    -e) extras="${extras:+$extras;}$2"; shift 2 ;;
    -d) data="$2"; shift 2 ;;
    -h|--help) sed -n '3,7p' "$0"; exit 0 ;;
    -*) echo "unknown option: $1" >&2; exit 2 ;;
    *) act="$1"; shift ;;
  esac
done
[ -d build/app/target/classes ] || mvn -q -B install -DskipTests || exit 1
png=build/app/target/screen.png
rm -f "$png"
mvn -q -B -pl build/app resources:testResources compiler:testCompile surefire:test \
  -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.activity="$act" -Dstart.extras="$extras" -Dstart.data="$data"
rc=$?
if [ -f "$png" ]; then echo "PNG: $PWD/$png"; else echo "no PNG written"; fi
exit $rc
