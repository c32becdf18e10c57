#!/usr/bin/env bash
# Build step run by Maven at generate-sources, after the AARs are copied into target/aar:
# unpacks them, puts each AAR's classes onto the class path (target/classes), links the app's resources with
# the AARs' through Debian's aapt into R.java (final ids, app and library packages) and a
# resource APK, and tells Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=(-S src/main/res)
packages=()
for a in $t/aar/*.aar; do
  d=${a%.aar}
  if [ ! "$d" -nt "$a" ]; then
    rm -rf "$d"; unzip -qo "$a" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    # Libraries built against the support library are jetified, as the Android Gradle plugin does
    # (AndroidX's own are not).
    if [[ "$d" != $t/aar/androidx.* ]] && [ -f "$d/classes.jar" ] && grep -aq 'android/support/' <(unzip -p "$d/classes.jar"); then
      java -cp "$t/jetifier/*" tools/Jetify.java "$d/classes.jar"
    fi
    # Debian's aapt reads <item type="id"> but not the newer <id> tag.
    [ -d "$d/res/values" ] && sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d"/res/values/*.xml
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && packages+=("$p")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.pelsalio.moyuapp
EOF
