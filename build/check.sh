#!/usr/bin/env bash
# Developer check, no Maven: makes R with aapt, then compiles src/main/java + stubs/java with javac,
# leaving out every file that fails (and what needs it), until the rest compiles.
# Usage: bash build/check.sh OUTDIR [TestClass ...]
#   OUTDIR/errors.txt  - every error of the first, whole-tree round
#   OUTDIR/failing.txt - the files left out
#   OUTDIR/classes     - what compiles; with test names, also compiles stubs/server + src/test/java
#                        and runs the tests with JUnit under Robolectric.
# Needs one `mvn -q compile` first (target/cp.txt is made by
#   mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test).
set -u
out=$(mkdir -p "$1" && cd "$1" && pwd); shift
root=$(cd "$(dirname "$0")/.." && pwd); cd "$root"
mkdir -p "$out/r" "$out/aars"
cp -r target/aars/main target/aars/test "$out/aars/" 2>/dev/null
bash build/aapt.sh /usr/share/android-framework-res/framework-res.apk "$out" >"$out/aapt.log" 2>&1 || { cat "$out/aapt.log"; exit 1; }
cp="$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:):$out/classes-aar"
mkdir -p "$out/classes-aar"; cp -r "$out/classes/." "$out/classes-aar/" 2>/dev/null
find src/main/java stubs/java "$out/generated-sources/r" -name '*.java' 2>/dev/null \
  | grep -v -f build/never-built.txt | sort > "$out/all.txt"
cp "$out/all.txt" "$out/now.txt"; : > "$out/failing.txt"; round=0
while :; do
  rm -rf "$out/classes"; mkdir -p "$out/classes"
  javac -nowarn -encoding UTF-8 -source 8 -target 8 -Xmaxerrs 100000 -proc:none -cp "$cp" -d "$out/classes" @"$out/now.txt" > "$out/round.txt" 2>&1
  [ $round = 0 ] && cp "$out/round.txt" "$out/errors.txt"
  bad=$(grep -oE '^[^ :]+\.java:[0-9]+: error' "$out/round.txt" | cut -d: -f1 | sort -u)
  [ -z "$bad" ] && break
  echo "$bad" >> "$out/failing.txt"
  grep -vxF -f <(echo "$bad") "$out/now.txt" > "$out/next.txt"; mv "$out/next.txt" "$out/now.txt"
  round=$((round+1))
done
sort -u -o "$out/failing.txt" "$out/failing.txt"
echo "compiles: $(wc -l < "$out/now.txt")  left out: $(wc -l < "$out/failing.txt")  (rounds: $round)"
[ $# -gt 0 ] || exit 0
cp -r "$out/classes-aar/." "$out/classes/"
cp -r src/test/resources/. "$out/test-classes/" 2>/dev/null
find stubs/server src/test/java -name '*.java' > "$out/tests.txt" 2>/dev/null
javac -nowarn -encoding UTF-8 -proc:none -cp "$cp:$out/classes" -d "$out/test-classes" @"$out/tests.txt" || exit 1
cp -r stubs/server/resources/. "$out/test-classes/" 2>/dev/null
java -Drobolectric.usePreinstrumentedJars=false -cp "$out/test-classes:$out/classes:$cp" org.junit.runner.JUnitCore "$@"
