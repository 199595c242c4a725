#!/usr/bin/env bash
# Pre-build step that Maven can't do itself (see README): merges the classes of every AAR into
# build/aar-classes.jar, and links the app's and the AARs' resources with Debian's aapt2 into
# R classes (build/generated/r) and build/resources.ap_, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK=${FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
B=build
rm -rf "$B/aar" "$B/classes" "$B/res" "$B/generated" "$B/test-config"
mkdir -p "$B/aar" "$B/classes" "$B/res" "$B/generated/r" "$B/test-config/com/android/tools"

mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies \
  -DincludeTypes=aar -DoutputDirectory="$B/aar"

packages=()
links=()
for aar in "$B"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$B/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$B/classes"
  for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -q -o "$lib" -d "$B/classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    "$AAPT2" compile --dir "$dir/res" -o "$B/res/$name.zip"
    links+=(-R "$B/res/$name.zip")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -s "$dir/R.txt" ] && [ "$pkg" != androidx.cardview ] && [ "$pkg" != androidx.lifecycle.runtime ]; then
    packages+=("$pkg")
  fi
done
# Kotlin finds top-level functions through META-INF/*.kotlin_module: those stay.
rm -f "$B/aar-classes.jar"
find "$B/classes/META-INF" -type f ! -name '*.kotlin_module' -delete
(cd "$B/classes" && jar cf ../aar-classes.jar .)

"$AAPT2" compile --dir src/main/res -o "$B/res/app.zip"
"$AAPT2" link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --no-version-vectors "${links[@]}" -R "$B/res/app.zip" -A src/main/assets \
  --java "$B/generated/r" -o "$B/resources.ap_" \
  --extra-packages "$(IFS=:; echo "com.evraria.module_note:xyz.jaldedex.myreader:${packages[*]}")"
# aapt2's R.java is mostly javadoc: dropping it keeps kotlinc and javac fast.
find "$B/generated/r" -name R.java -exec perl -0pi -e 's#/\*\*.*?\*/##gs' {} +

cat > "$B/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$B/resources.ap_
android_custom_package=com.evraria.module_main
PROPS
