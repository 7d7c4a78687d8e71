#!/bin/bash
# Starts the app as a user would here: the stand-in shop server on 127.0.0.1 and the manifest's
# launcher activity under Robolectric (stubs/host/java/com/talrenor/host/StartApp.java), which prints
# the texts on the screen and writes target/screen.png.
cd "$(dirname "$0")/.."
mvn -q -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dsurefire.useFile=false -DtrimStackTrace=false "$@" test
