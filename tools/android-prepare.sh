#!/usr/bin/env bash
# Unzips the AARs, puts their classes on the class path (target/classes), rewrites vlayout from
# android.support to androidx, and links the app's resources with aapt v1 into target/app.apk and R.java.
# Arguments: target-dir manifest res-dir framework-res.apk "aar priority order" extra-R-packages
set -euo pipefail
target=$1 manifest=$2 res=$3 framework=$4 order=$5 extra=${6:-}
basedir=$(dirname "$manifest")/../..
aars=$target/aars classes=$target/classes
mkdir -p "$aars" "$classes" "$target/generated-sources/r"

for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar) dir=$aars/$name
  [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$f" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$f" -d "$dir"
  if [ -d "$dir/res" ]; then
    # aapt2-only constructs that aapt v1 rejects
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's|<attr format="[^"]*" name="(android:[^"]*)"/>|<attr name="\1"/>|g' \
      -e 's|<attr name="(android:[^"]*)" format="[^"]*"/>|<attr name="\1"/>|g' \
      -e 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's|"@id/|"@+id/|g' {} +
  fi
  jar=$dir/classes.jar
  if [ "$name" = vlayout ] || [ "$name" = refresh-layout-kernel ]; then
    java -cp "$target/tools/asm.jar:$target/tools/asm-commons.jar" "$basedir/tools/Relocate.java" "$jar" "$dir/classes-androidx.jar"
    jar=$dir/classes-androidx.jar
  fi
  [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$classes"
  for l in "$dir"/libs/*.jar; do [ -f "$l" ] && unzip -qqo "$l" -x 'META-INF/*' -d "$classes"; done
  touch "$dir/.done"
done

# resource dirs: the app's, the stand-ins', then the AARs in priority order, then the rest
sdirs=(-S "$res")
[ -d "$basedir/stubs/res" ] && sdirs+=(-S "$basedir/stubs/res")
listed=" "
for n in $order; do [ -d "$aars/$n/res" ] && sdirs+=(-S "$aars/$n/res") && listed+="$n "; done
pkgs=$extra
for dir in "$aars"/*/; do
  n=$(basename "$dir")
  [[ "$listed" == *" $n "* ]] || { [ -d "$dir/res" ] && sdirs+=(-S "$dir/res"); }
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ -f "$dir/classes.jar" ] && { unzip -p "$dir/classes.jar" 2>/dev/null || true; } | grep -aq "${p//.//}/R\\$"; then pkgs+=":$p"; fi
  fi
done
pkgs=$(echo "$pkgs" | tr ':' '\n' | grep -v '^$' | sort -u | paste -sd:)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
assets=(); [ -d "$(dirname "$res")/assets" ] && assets=(-A "$(dirname "$res")/assets")
aapt package -f -m --auto-add-overlay -M "$manifest" "${sdirs[@]}" "${assets[@]}" -I "$framework" \
  -F "$target/app.apk" -J "$target/generated-sources/r" --extra-packages "$pkgs"
