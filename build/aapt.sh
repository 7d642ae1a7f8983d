#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res/ for aapt) and runs aapt to make R
# and the resource package that Robolectric loads. Run by the pom in generate-sources.
set -euo pipefail
framework_res=$1
t=${2:-target}
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aars/res
res_args=(-S src/main/res)
packages=com.bigdata.marketsdk
unpack() { # $1 aar, $2 classes dir, $3 "res" to hand its res/ to aapt
  local name dir
  name=$(basename "$1" .aar); dir=$t/aars/res/$name
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$1" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$2"
  done
  if [ "${3:-}" = res ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
}
for aar in $t/aars/main/*.aar; do unpack "$aar" $t/classes res; done
for aar in $t/aars/test/*.aar; do
  [ -f "$t/aars/main/$(basename "$aar")" ] || unpack "$aar" $t/test-classes
done
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I "$framework_res" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(cd $t && pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ralrara.framework
PROPS
