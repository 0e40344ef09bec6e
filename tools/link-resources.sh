#!/usr/bin/env bash
# Run by the Maven build (generate-sources): opens the AARs that the dependency plugin copied,
# puts their classes on the class path, and links the app's, Capacitor's and the AARs' resources
# with Debian's aapt into one resource apk, generating R for the packages that have none committed.
# Usage: link-resources.sh TARGET_DIR CAPACITOR_MAIN_DIR
set -euo pipefail
target=$1 capacitor=$2
cd "$(dirname "$0")/.."

res_args=(-S src/main/res -S "$capacitor/res")
packages=com.getcapacitor.android
rm -rf "$target/aar" "$target/assets" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/assets" "$target/generated-sources/r" "$target/classes" "$target/test-classes"

shopt -s nullglob
for aar in "$target"/aars/main/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  if [ -d "$dir/res" ]; then
    # Debian's aapt knows no <id name="..."/> shorthand.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
    packages+=:$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  fi
done
# Robolectric's own AARs (androidx.test): their classes, for the tests.
for aar in "$target"/aars/test/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" classes.jar -d "$dir"
  unzip -q -o "$dir/classes.jar" -d "$target/test-classes"
done

cp -r src/main/assets/. "$capacitor/assets/." "$target/assets/"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A "$target/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$packages" \
  -F "$target/resources.ap_"

# These packages' R classes are committed sources.
rm -f "$target/generated-sources/r/uk/co/garnolia/garnolia/R.java" \
  "$target/generated-sources/r/androidx/coordinatorlayout/R.java"
