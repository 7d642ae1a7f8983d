#!/usr/bin/env bash
# Rewrites the pom's exclude list from build/check.sh: every source file that does not compile yet,
# and the files kept out by design (build/never-built.txt).
set -eu
cd "$(dirname "$0")/.."
bash build/check.sh target/check >/dev/null
{ grep -v generated-sources target/check/failing.txt || true; find src/main/java -name '*.java' | grep -f build/never-built.txt; } \
  | sed -E 's#^(src/main/java|stubs/java)/##' | sort -u | sed 's/\$/?/g' | sed 's#.*#            <exclude>&</exclude>#' > target/excludes.xml
python3 - <<'PY'
import re
p = 'pom.xml'; s = open(p).read()
body = open('target/excludes.xml').read()
s = re.sub(r'(<!-- EXCLUDES-BEGIN -->\n).*?(<!-- EXCLUDES-END -->)', lambda m: m.group(1) + body + m.group(2), s, flags=re.S)
open(p, 'w').write(s)
PY
echo "excluded: $(wc -l < target/excludes.xml)"
