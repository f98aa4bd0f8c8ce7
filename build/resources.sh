#!/usr/bin/env bash
# Build step run by Maven before compiling: unpacks the support library's AARs (their classes go
# into target/classes), makes the namanjap.db asset from its SQL script, and has aapt make R and
# target/resources.ap_ from the manifest, the app's resources, the AARs' resources and the assets.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-unpacked $t/assets $t/generated-sources/r
mkdir -p $t/classes $t/assets $t/aar-unpacked $t/generated-sources/r
res=()
packages=()
for aar in $t/aar/*.aar; do
    dir=$t/aar-unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d $t/classes -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
sqlite3 $t/assets/namanjap.db < src/main/db/namanjap.sql
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A $t/assets -I /usr/share/android-framework-res/framework-res.apk \
    -F $t/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
