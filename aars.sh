# Called by the build with the AAR class path: unpacks each AAR's classes into target/classes,
# makes R and the resource apk with Debian's aapt, and tells Robolectric where they are.
set -e
t=$PWD/target
mkdir -p $t/aar $t/classes $t/r $t/test-classes/com/android/tools
res=() pkgs=()
for a in ${1//:/ }; do
  d=$t/aar/$(basename $a .aar)
  rm -rf $d && unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $t/classes
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  [ -d $d/res ] || continue
  # Debian's aapt does not read <id name=".."/> in values.
  find $d/res -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
  res+=(-S $d/res)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $(IFS=:; echo "${pkgs[*]}") \
  -J $t/r -F $t/resources.apk
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_resource_apk=$t/resources.apk" "android_custom_package=com.caltario.dehalakshana" \
  > $t/test-classes/com/android/tools/test_config.properties
