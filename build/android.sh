#!/bin/bash
# Runs at generate-sources (exec-maven-plugin), after maven-dependency-plugin copied every AAR
# to target/aar/{main,test}/<artifactId>.aar.  $1 = android-all jar, $2 = Debian framework-res.apk (API 29).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; AA="$1"; FW="$2"; B=$(pwd)/$T
# the sources the build compiles: src/main/java less the files and folders named in build/not-yet.txt
# (lines starting with stubs/sdk/ name stand-ins that are held back the same way)
rm -rf $T/src; mkdir -p $T/src
tar -C src/main/java -cf - --anchored --exclude-from=<(sed -e 's/#.*//' -e '/^ *$/d' -e 's,/$,,' -e 's,^,./,' build/not-yet.txt) . | tar -C $T/src -xf -
# the stand-ins of outside SDKs (stubs/sdk) are compiled with the app
[ -d stubs/sdk ] && (cd stubs/sdk && tar cf - --anchored --exclude-from=<(sed -n -e 's,/$,,' -e 's,^stubs/sdk/,./,p' ../../build/not-yet.txt) .) | tar -C $T/src -xf -
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/aapt $T/aapt2
for f in $T/aar/main/*.aar $T/aar/test/*.aar; do   # explode each AAR once
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d" -x 'jni/*'
    if [ -d "$d/res" ]; then
      perl build/expand-macros.pl "$d/res"
    fi
  fi
done
overlays=(); pkgs=()
# order = dependency order from copy-dependencies is alphabetical; put material/appcompat last (highest precedence)
for d in $(ls -d $T/aar/main/*/ | sort); do
  n=$(basename "$d")
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    if [ -d "${d}res" ]; then
      [ -f $T/aapt2/$n.zip ] || aapt2 compile --dir "${d}res" -o $T/aapt2/$n.zip
      overlays+=(-R $T/aapt2/$n.zip)
    fi
  fi
done
for d in $T/aar/test/*/; do   # test-only AARs (androidx.test:monitor ...)
  [ -d "$T/aar/main/$(basename "$d")" ] || unzip -qo "$d/classes.jar" -d $T/test-classes
done
[ -f $T/aapt2/fw-stub.apk ] || bash build/fw-stub.sh "$AA" "$FW" $T/aapt2/fw-stub.apk
rm -rf $T/generated-sources/aapt/* $T/aapt2/app.zip
aapt2 compile --dir src/main/res -o $T/aapt2/app.zip
aapt2 link -I "$FW" -I $T/aapt2/fw-stub.apk --manifest src/main/AndroidManifest.xml --auto-add-overlay --stable-ids build/stable-ids.txt \
  "${overlays[@]}" -R $T/aapt2/app.zip \
  --java $T/generated-sources/aapt --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -o $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=ixrerio.app.ixrerio
PROPS
