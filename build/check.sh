#!/usr/bin/env bash
# Developer check, no Maven: makes R with aapt, then compiles src/main/java + stubs/java with javac,
# leaving out every file that fails (and what needs it), until the rest compiles.
# Usage: bash build/check.sh OUTDIR [TestClass ...]
#   OUTDIR/errors.txt  - every error of the first, whole-tree round
#   OUTDIR/failing.txt - the files left out
#   OUTDIR/classes     - what compiles. With test class names, stubs/server + src/test/java are
#                        compiled the same way (OUTDIR/test-errors.txt) and the tests run under JUnit.
# Needs one `mvn -q compile` first, and target/cp.txt from
#   mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
set -u
out=$(mkdir -p "$1" && cd "$1" && pwd); shift
root=$(cd "$(dirname "$0")/.." && pwd); cd "$root"
rm -rf "$out/classes" "$out/test-classes"; mkdir -p "$out/aars"
cp -r target/aars/main target/aars/test "$out/aars/" 2>/dev/null
bash build/aapt.sh /usr/share/android-framework-res/framework-res.apk "$out" >"$out/aapt.log" 2>&1 || { cat "$out/aapt.log"; exit 1; }
rm -rf "$out/classes-aar"; mv "$out/classes" "$out/classes-aar"
cp="$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:):$out/classes-aar"
# compile LIST CLASSPATH DEST ERRORS: drops failing files from LIST until the rest compiles
compile() {
  local list=$1 path=$2 dest=$3 errs=$4 round=0 bad
  : > "$list.failing"
  while :; do
    rm -rf "$dest.new"; mkdir -p "$dest.new"
    javac -nowarn -encoding UTF-8 -source 8 -target 8 -Xmaxerrs 100000 -proc:none -cp "$path" -d "$dest.new" @"$list" > "$list.round" 2>&1
    [ $round = 0 ] && cp "$list.round" "$errs"
    bad=$(grep -oE '^[^ :]+\.java:[0-9]+: error' "$list.round" | cut -d: -f1 | sort -u)
    [ -z "$bad" ] && break
    echo "$bad" >> "$list.failing"
    grep -vxF -f <(echo "$bad") "$list" > "$list.next"; mv "$list.next" "$list"
    round=$((round+1))
  done
  mkdir -p "$dest"; cp -r "$dest.new/." "$dest/"; rm -rf "$dest.new"
}
find src/main/java stubs/java "$out/generated-sources/r" -name '*.java' 2>/dev/null \
  | grep -v -f build/never-built.txt | sort > "$out/main.txt"
compile "$out/main.txt" "$cp" "$out/classes" "$out/errors.txt"
sort -u "$out/main.txt.failing" > "$out/failing.txt"
echo "compiles: $(wc -l < "$out/main.txt")  left out: $(wc -l < "$out/failing.txt")"
[ $# -gt 0 ] || exit 0
cp -r src/test/resources/. stubs/server/resources/. "$out/test-classes/" 2>/dev/null
find stubs/server src/test/java -name '*.java' 2>/dev/null | sort > "$out/tests.txt"
compile "$out/tests.txt" "$cp:$out/classes" "$out/test-classes" "$out/test-errors.txt"
echo "test files left out: $(sort -u "$out/tests.txt.failing" | tr '\n' ' ')"
java -Drobolectric.usePreinstrumentedJars=false -cp "$out/test-classes:$out/classes:$out/classes-aar:$cp" org.junit.runner.JUnitCore "$@"
