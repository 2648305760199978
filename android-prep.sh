#!/usr/bin/env bash
# Android glue for the Maven build (run by exec-maven-plugin in phase "initialize", after
# maven-dependency-plugin copied every AAR to target/aar/{main,test}/<artifactId>.aar).
#  1. unpack each AAR to target/aar/{main,test}/<artifactId>/; its classes.jar (+ libs/*.jar)
#     -> target/classes or target/test-classes (directories Maven already puts on the class paths)
#  2. aapt: R.java for the app package and every AAR package, plus a resource APK (resources.ap_)
#  3. Robolectric's com/android/tools/test_config.properties pointing at the manifest + resource APK
# Needs Debian's packages aapt and android-framework-res.
set -euo pipefail
T=${1:?target dir}; APP_PKG=${2:?app package}; BASE=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "android-prep: installing Debian packages aapt android-framework-res"
    (apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res) >/dev/null
  else
    echo "need: apt-get install aapt android-framework-res" >&2; exit 1
  fi
fi

rm -rf "$T/src"  # staged sources (see the pom), copied anew after this script

# 1. AAR classes onto the class paths
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  mkdir -p "$dest"
  for aar in "$T"/aar/$scope/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}; rm -rf "$d"
    unzip -qo "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    # aapt (v1) predates the aapt2 short form <id name="x"/>, and framework-res.apk is API 29:
    # drop resource dirs for API 30+ (their attrs are unknown to it)
    [ -d "$d/res" ] && find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
        -e 's#<attr name="android:lStar"[[:space:]]*/>##' {} +
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$dest"
    done
  done
done

# 2. aapt: app res first (wins), then every AAR res dir as overlay; R for all AAR packages
args=(-S "$BASE/src/main/res"); pkgs=()
for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && [ -s "$d/R.txt" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${args[@]}" -I "$FRAMEWORK" \
  --min-sdk-version 26 --target-sdk-version 35 \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"

# 3. Robolectric: where the manifest and the binary resources are
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prep: ${#pkgs[@]} AAR packages, R.java in $T/generated-sources/r, $T/resources.ap_"
