#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied into target/aar (test AARs: target/aar-test), puts
# their classes on the class paths, and runs Debian's aapt over the app's and the AARs' resources:
# R for the app and each AAR package in target/generated-sources/r, and target/resources.ap_ for Robolectric.
set -e
framework="$1"
t=target
mkdir -p $t/aar-x $t/classes $t/test-classes $t/generated-sources/r
res=""
pkgs=""
for aar in $t/aar/*.aar $t/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  case "$aar" in $t/aar-test/*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # exit 11: a jar that holds nothing but META-INF
    [ -f "$jar" ] && { unzip -qqo "$jar" -d $out -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
  done
  case "$aar" in $t/aar-test/*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res="$res -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    pkgs="$pkgs${pkgs:+:}$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I "$framework" -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$pkgs"
# the app holds its own com.torremex.app.Manifest (its permission); aapt's copy of it would clash
rm -f $t/generated-sources/r/com/torremex/app/Manifest.java
