#!/bin/bash
# Unpacks the AARs Maven copied (target/aars/<scope>/*.aar): their classes go to
# target/classes (compile) or target/test-classes (test), and to target/aar-classes/<scope>
# for scripts/compile-all.sh, their resources are
# made readable for aapt v1, then aapt builds R for every package and the
# resource apk Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r
RES_ARGS=()
PKGS="com.solmetix.longcheng:butterknife:cn.jpush.client.android:com.mobile.auth"
for scope in compile provided test; do
  [ -d $T/aars/$scope ] || continue
  case $scope in test) out=$T/test-classes;; *) out=$T/classes;; esac
  for aar in $T/aars/$scope/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for o in "$out" $T/aar-classes/$scope; do
        mkdir -p "$o"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$o" -x 'META-INF/*' 2>/dev/null || true
        for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$o" -x 'META-INF/*' 2>/dev/null || true; done
      done
      [ -d "$dir/res" ] && python3 scripts/fix-aar-res.py "$dir/res"
      touch "$dir/.done"
    fi
    if [ $scope != test ] && [ -d "$dir/res" ]; then RES_ARGS+=(-S "$dir/res"); fi
    if [ $scope != test ] && [ -s "$dir/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && PKGS="$PKGS:$p"
    fi
  done
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$PKGS"
