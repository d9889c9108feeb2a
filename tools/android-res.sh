#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts each AAR's classes.jar on the class path,
# compiles the app's resources with every AAR's res through Debian's aapt (R for the app and each
# library package, and the resources .ap_), and tells Robolectric where the .ap_ and manifest are.
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [[ -f $framework ]] || {
  echo "android-res.sh: aapt and android-framework-res are needed: apt-get install -y aapt android-framework-res" >&2
  exit 1
}
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar/x"
res_args=()
packages=()
for aar in "$target"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/x/$name
  if [[ ! -d $dir ]]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  # Main AARs go to the app's classes; test-only ones (androidx.test) to the test classes.
  if [[ -f $target/aar/main/$name.aar ]]; then out=$target/classes; else out=$target/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # unzip exits 11 for a jar that holds nothing but META-INF.
    [[ -f $jar ]] && { unzip -q -o "$jar" -x 'META-INF/*' -d "$out" 2>/dev/null || [[ $? -eq 11 ]]; }
  done
  if [[ -f $target/aar/main/$name.aar ]]; then
    [[ -d $dir/res ]] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [[ -n $pkg ]] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
manifest=$base/src/main/AndroidManifest.xml
apk=$target/resources.ap_
aapt package -f -m --auto-add-overlay -M "$manifest" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" -I "$framework" -J "$target/generated-sources/r" -F "$apk" \
  --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=com.fentalin.landmark
PROPS
