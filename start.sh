#!/usr/bin/env bash
# Builds, starts the local stand-in server (stubs/server) and launches MainActivity under Robolectric:
# prints the texts of the screens it shows and writes target/screen.png.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile
mvn -B -q exec:exec -Dexec.executable=java -Dexec.classpathScope=test \
  "-Dexec.args=-Drobolectric.usePreinstrumentedJars=false -cp %classpath ixrerio.app.ixrerio.LaunchApp"
