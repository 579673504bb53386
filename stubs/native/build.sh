#!/usr/bin/env bash
# Builds each stubs/native/*.c into a JNI library in stubs/native/build/.
set -e
cd "$(dirname "$0")"
JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p build
for src in *.c; do
  [ -e "$src" ] || continue
  gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
      -o "build/lib${src%.c}.so" "$src"
done
