#!/usr/bin/env bash
# Build step (generate-sources): puts the classes of the AAR dependencies on the classpath, and runs
# Debian's aapt v1 over the app's and the libraries' resources to make the R classes and the
# resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/aar-res" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/aar-res" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt" \
  "$T/generated-test-resources/com/android/tools"

res_args=()
packages=()
for aar in "$T"/aars/main/*.aar "$T"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  [ -d "$dir" ] && continue
  unzip -qo "$aar" -d "$dir"
  out="$T/classes"
  [ -f "$T/aars/main/$name.aar" ] || out="$T/test-classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [ "$out" = "$T/classes" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res="$T/aar-res/$name"
    cp -r "$dir/res" "$res"
    # aapt v1 knows no API 31+ resources
    find "$res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
    find "$res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
      s{<attr format="[^"]*"\s+(name="android:)}{<attr $1}g;
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
    res_args+=(-S "$res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# ids that layouts name with @id/ before any @+id/ declare them
ids="$T/aar-res/ids/values"
mkdir -p "$ids"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  find src/main/res "$T"/aar-res -path '*/layout*/*.xml' -o -path 'src/main/res/xml/*.xml' | xargs -r cat \
    | grep -o '@id/[A-Za-z0-9_]*' | sort -u | sed 's|@id/\(.*\)|<item type="id" name="\1"/>|'
  echo '</resources>'
} > "$ids/generated_ids.xml"

extra=$(IFS=:; echo "com.fenleza.poolcontrol.datalayer:com.norlarex.core:${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" -S "$T/aar-res/ids" \
  -J "$T/generated-sources/aapt" -F "$T/poolcontrol.ap_" --extra-packages "$extra"

cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/poolcontrol.ap_
android_custom_package=com.fenleza.poolcontrol
EOF
