#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied into target/aar,
# puts their classes on the class paths and links all resources with Debian's aapt, which writes
# the R classes and target/resources.ap_; then tells Robolectric where those are.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar/x"
mkdir -p "$t/aar/x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=()
pkgs=com.netease.nim.uikit:com.netease.nim.avchatkit
for a in "$t"/aar/main/*.aar; do
    d=$t/aar/x/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    fi
done
for a in "$t"/aar/test/*.aar; do
    [ -f "$t/aar/main/$(basename "$a")" ] && continue
    unzip -p "$a" classes.jar > "$t/aar/x/test.jar"
    unzip -qo "$t/aar/x/test.jar" -d "$t/test-classes"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -J "$t/generated-sources/r" --extra-packages "$pkgs" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.galroza.fensepaopao
PROPS
