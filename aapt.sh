#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every AAR
# dependency to target/aars/. Unpacks each AAR, unzips its classes.jar into target/classes (so it is on
# the compile and test classpath), then runs Debian's aapt over the app's and all libraries' res/:
#   target/generated-sources/r/  R.java for the app and for every library package
#   target/resources.ap_         compiled resources + binary manifest + assets (Robolectric's android_resource_apk)
set -e
cd target
S= P=
for a in aars/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -q "$a" -d "$d"; rm "$a"   # rm: no stale AARs after a version change
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then
    S="$S -S $d/res"   # aapt2-only <id name=".."/> (lifecycle, savedstate AARs) -> aapt1 syntax:
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"); P="$P${p:+:$p}"
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "${P#:}" \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_
