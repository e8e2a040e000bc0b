#!/usr/bin/env bash
# Unpacks the aar dependencies (their classes.jar into target/classes), compiles the app's
# resources with the aars' resources through Debian's aapt into the R classes and the resource
# package, and writes the test config that points Robolectric at them.
set -euo pipefail
base=${1:-.}
cd "$base"
t=target
rm -rf "$t/aar-unpacked" "$t/generated-sources/r"
mkdir -p "$t/aar-unpacked" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res_args=(-S src/main/res)
pkgs=()
for aar in "$t"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$t/aar-unpacked/$name"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "../../../$aar")
  if [ -f "$dir/classes.jar" ]; then (cd "$t/classes" && jar xf "../../$dir/classes.jar"); fi
  for lib in "$dir"/libs/*.jar; do [ -e "$lib" ] && (cd "$t/classes" && jar xf "../../$lib"); done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    # This aapt does not know the navigation resource type (Amplify core's dev menu graph):
    # the graphs go in as xml resources and their references follow.
    if [ -d "$dir/res/navigation" ]; then
      mkdir -p "$dir/res/xml" && mv "$dir/res/navigation/"* "$dir/res/xml/" && rmdir "$dir/res/navigation"
      grep -rl '@navigation/' "$dir/res" | xargs -r sed -i 's#@navigation/#@xml/#g'
    fi
    # Newer aars name ids before defining them (layout_above, nav destinations); this aapt
    # wants them defined at first use, which @+id does and is the same id otherwise.
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
done
rm -rf "$t/classes/META-INF/"*.version "$t/classes/META-INF/"*.kotlin_module.bak
extra=$(printf '%s\n' "${pkgs[@]}" com.karumi.dexter com.amplifyframework.core com.amazonaws.mobile.client | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
abs=$(pwd)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$abs/$t/resources.ap_
android_merged_manifest=$abs/src/main/AndroidManifest.xml
android_custom_package=com.drivebackup.cloudstorage.cloudbackup.storagespace
PROPS
