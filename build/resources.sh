#!/usr/bin/env bash
# Maven runs this in generate-sources: it puts the AARs' classes on the class paths, links the
# resources with Debian's aapt2 and writes the Robolectric test config. R.java stays the one list
# of the app's ids: its values go to aapt2 as stable ids and the app's generated R is dropped.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
pkg=com.garsazo.bytes.advance.english.dictionary
t=target
rm -rf $t/aar $t/flat $t/generated-sources/r
mkdir -p $t/aar $t/flat $t/generated-sources/r $t/classes $t/test-classes/com/android/tools

res=() extra=()
for aar in $t/aars/*/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    unzip -qo "$aar" -d "$dir"
    dest=$t/classes
    [[ $aar == */test/* ]] && dest=$t/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [[ -f $jar ]] && unzip -qqo "$jar" -d "$dest"
    done
    if [[ $aar != */test/* && -d $dir/res && -n $(ls -A "$dir/res") ]]; then
        aapt2 compile --dir "$dir/res" -o "$t/flat/$name.zip"
        res+=(-R "$t/flat/$name.zip")
        extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

# pkg:type/name = 0x7f......, one line per id in R.java; style names take '.' where R has '_'.
awk -v pkg=$pkg '/static final class/ { type = $5 }
    /static final int / { name = $5; if (type == "style") gsub("_", ".", name);
                          sub(";", "", $7); print pkg ":" type "/" name " = " $7 }' \
    src/main/java/${pkg//.//}/R.java > $t/stable-ids.txt

aapt2 compile --dir src/main/res -o $t/flat/app.zip
aapt2 link -o $t/app.apk -I "$framework" --manifest src/main/AndroidManifest.xml -A src/main/assets \
    --auto-add-overlay --java $t/generated-sources/r --stable-ids $t/stable-ids.txt \
    --extra-packages "$(IFS=:; echo "${extra[*]}")" "${res[@]}" -R $t/flat/app.zip
rm $t/generated-sources/r/${pkg//.//}/R.java

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.apk
android_custom_package=$pkg
PROPS
