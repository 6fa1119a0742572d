#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar-files: each classes.jar into target/classes (the
# test-only androidx.test ones into target/test-classes), so that the compilers and tests see them.
# Then Debian's aapt compiles the app's resources with each AAR's res/: R classes for the app and for
# every library package, the resource package that Robolectric reads, and its config beside it.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
args=(-S "$base/src/main/res")
packages=()
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/assets"
for file in "$target"/aar-files/*.aar; do
  aar="$target/aar/$(basename "$file" .aar)"
  rm -rf "$aar" && mkdir -p "$aar" && unzip -q -o "$file" -d "$aar"
  classes="$target/classes"
  case "$file" in */androidx.test*) classes="$target/test-classes" ;; esac
  if [ -f "$aar/classes.jar" ]; then unzip -q -o "$aar/classes.jar" -x 'META-INF/*' -d "$classes"; fi
  if [ -d "$aar/res" ]; then args+=(-S "$aar/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/app.ap_" --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_merged_assets=$target/assets
android_custom_package=com.brilavel.minecraft.pe
PROPS
