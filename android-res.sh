#!/usr/bin/env bash
# Android resources + AAR classes for a plain Maven build (run by exec-maven-plugin in generate-sources,
# after dependency:build-classpath wrote the AAR paths, in POM order, to target/aars.txt).
#  1. unzip each AAR to target/aars/<name>/ (first time only) and patch its res/ for aapt v1;
#     its classes.jar (+ libs/*.jar) is unzipped into target/classes so javac and surefire see it
#  2. Debian's aapt (v1) compiles src/main/res + every AAR res/ against framework-res (API 29):
#     R.java for the app and for each library package, and target/resources.apk
#  3. writes com/android/tools/test_config.properties so Robolectric loads that apk (binary resources)
#  0. jetifies Glide 3.8.0, uCrop 2.2.0 and support percent 28.0.0 (build/jetify-pom.xml, build/Jet.java) once:
#     the two AARs join the AAR list, Glide's jar goes into target/classes
# Needs: apt-get install aapt android-framework-res   (plus unzip, perl: standard on Debian)
set -euo pipefail
cd "$(dirname "$0")"
T=target
MANIFEST=src/main/AndroidManifest.xml
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# AAR resources are written for aapt2; rewrite the few aapt2-only constructs aapt v1 rejects.
patch_res_for_aapt1() {
  local res=$1
  # API 31+ resource dirs reference attrs/colors that API 29 framework-res lacks (material >= 1.5)
  rm -rf "$res"/*-v3[1-9] "$res"/*-v[4-9][0-9]
  find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
  #   <id name=x/>                    -> <item type="id" name=x/>
  #   <attr format=.. name="android:x"  -> no format (v1: "already defined")
  #   <dimen>30%</dimen>              -> fraction item (material >= 1.6)
  #   android:lStar (API 31, core >= 1.7) -> app attr "android_lStar": same R.styleable field name
  # forward references to ids (@id/x before any @+id/x) are errors in v1
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
  # material >= 1.8 uses <macro> (aapt2 only): inline @macro/x with its body
  if grep -qs '<macro ' "$res/values/values.xml"; then
    find "$res" -name '*.xml' -print0 | MACROS="$res/values/values.xml" xargs -0 perl -0777 -i -e '
      open(V, "<", $ENV{MACROS}); my $v = do { local $/; <V> }; close V;
      my %m = $v =~ m#<macro name="([^"]+)">([^<]*)</macro>#g;
      for my $f (@ARGV) { open(F, "<", $f); my $t = do { local $/; <F> }; close F;
        $t =~ s#\s*<macro name="[^"]+">[^<]*</macro>##g; 1 while $t =~ s#\@macro/(\w+)#$m{$1}#g;
        open(F, ">", $f); print F $t; close F; }'
  fi
}

# up to date? (same AAR list, no newer res/manifest/assets/script) -> keep outputs, so javac has nothing to redo
CFG=$T/test-classes/com/android/tools/test_config.properties
if [ -f $CFG ] && [ -f $T/resources.apk ] && cmp -s $T/aars.txt $T/aars.done \
   && [ -z "$(find src/main/res src/main/assets $MANIFEST "$0" -newer $T/resources.apk 2>/dev/null | head -1)" ]; then
  exit 0
fi
# 0. jetifier (once per clean build)
J=$T/jetified
if [ ! -f $J/done ]; then
  mkdir -p $J
  mvn -q -f build/jetify-pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.6.1:build-classpath \
    -Dmdep.outputFile="$PWD/$T/jetify-cp.txt" ${MAVEN_REPO_LOCAL:+-Dmaven.repo.local=$MAVEN_REPO_LOCAL}
  CP=$(cat $T/jetify-cp.txt)
  pick() { tr ':' '\n' < $T/jetify-cp.txt | grep "/$1"; }
  java -cp "$CP" build/Jet.java "$(pick glide-3.8.0.jar)" $J/glide-3.8.0.jar \
    "$(pick ucrop-2.2.0.aar)" $J/ucrop-2.2.0.aar "$(pick percent-28.0.0.aar)" $J/percent-28.0.0.aar
  touch $J/done
fi
unzip -qo $J/glide-3.8.0.jar -d $T/classes -x 'META-INF/*'
printf ':%s' "$PWD/$J/ucrop-2.2.0.aar" "$PWD/$J/percent-28.0.0.aar" > $T/aars-jetified.txt
rm -rf $T/generated-sources/r $T/merged-assets
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/merged-assets $T/test-classes/com/android/tools
RES=(-S src/main/res)   # aapt v1: the first -S wins, so app first, then AARs in POM order
PKGS=()
IFS=: read -r -a AARS <<< "$(cat $T/aars.txt $T/aars-jetified.txt)" || true
for aar in "${AARS[@]}"; do
  d=$T/aars/$(basename "$aar" .aar)
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then patch_res_for_aapt1 "$d/res"; fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  # an R class for every library with symbols: its code reads <lib-package>.R fields at runtime
  if [ -s "$d/R.txt" ]; then PKGS+=("$(manifest_package "$d/AndroidManifest.xml")"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." $T/merged-assets/; fi
done
if [ -d src/main/assets ]; then cp -r src/main/assets/. $T/merged-assets/; fi

aapt package -f -m --auto-add-overlay \
  -M $MANIFEST "${RES[@]}" -A $T/merged-assets -I "$FW" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J $T/generated-sources/r -F $T/resources.apk

# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys
cat > $CFG <<PROPS
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=$(manifest_package $MANIFEST)
PROPS
cp $T/aars.txt $T/aars.done
