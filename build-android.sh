#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after maven-dependency-plugin copied the AARs).
#   build-android.sh <basedir> <build dir> <java.home> <app package>
# 1. unzips classes.jar (+ libs/*.jar) of every AAR: main-scope ones into target/classes,
#    test-only ones (androidx.test:monitor, espresso-idling-resource) into target/test-classes
# 2. aapt (v1): R.java for the app package and target/resources.ap_ (compiled manifest +
#    resources.arsc + res/ + the app's and libraries' assets); R.java for every library package that has an R.txt
# 3. writes com/android/tools/test_config.properties for Robolectric
# 4. builds the JNI library target/jni/libnative-lib.so with gcc
set -euo pipefail
BASE=$1 T=$2 JAVA_HOME_DIR=$3 APP_PKG=$4
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml

for tool in "$AAPT" unzip gcc; do
  command -v "$tool" >/dev/null || { echo "build-android.sh: '$tool' missing (apt-get install -y aapt android-framework-res unzip gcc)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "build-android.sh: $FRAMEWORK missing (apt-get install -y android-framework-res)" >&2; exit 1; }

X=$T/aar-exploded
mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/no-implicit-sources" "$T/jni"

# ---- 1. explode AARs ------------------------------------------------------
explode() { # $1 = aar file, $2 = where its classes go
  local aar=$1 dest=$2 d
  d=$X/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
    done
    # aapt v1 can't read two things newer AARs contain:
    #   <id name="x"/>                       -> <item type="id" name="x"/>
    #   <attr format="float" name="android:alpha"/> inside declare-styleable
    #                                        -> <attr name="android:alpha"/>  ("already been defined")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      #   forward "@id/x" (declared later by "@+id/x" in the same layout) -> "@+id/x"
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
}
shopt -s nullglob
main_aars=("$T"/aar/main/*.aar)
for a in "${main_aars[@]}"; do explode "$a" "$T/classes"; done
for a in "$T"/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$a")" ] || explode "$a" "$T/test-classes"
done

# ---- 2. aapt ----------------------------------------------------------------
res_args=(-S "$BASE/src/main/res")           # app first: leftmost -S wins
declare -A lib_rtxt=()                        # library package -> its R.txt file(s)
for a in "${main_aars[@]}"; do
  d=$X/$(basename "$a" .aar)
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then                  # library code references its own R
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && lib_rtxt[$p]+="$d/R.txt "
  fi
done
# Assets: every library's assets/ (pdfbox-android's fonts and glyph list) and the app's own, merged
# into one folder as an app build does (aapt's -A takes one dir; the app's file wins a clash).
ASSETS=$T/merged-assets
rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for a in "${main_aars[@]}"; do
  d=$X/$(basename "$a" .aar)
  [ -d "$d/assets" ] && cp -R "$d/assets/." "$ASSETS/"
done
[ -d "$BASE/src/main/assets" ] && cp -R "$BASE/src/main/assets/." "$ASSETS/"
asset_args=(-A "$ASSETS")

GEN=$T/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_"

# Library R classes. (aapt --extra-packages would also do, but writes the WHOLE table
# into every package: ~2 MB of R.java per library.) Like AGP: each library R gets only
# the symbols its own R.txt names, with the values of the merged table ($T/R.txt).
for p in "${!lib_rtxt[@]}"; do
  mkdir -p "$GEN/${p//.//}"
  # shellcheck disable=SC2086
  sort -u ${lib_rtxt[$p]} | awk -v pkg="$p" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; arr[k] = ($1 == "int[]"); next }
    {
      k = $2 " " $3
      if (!(k in val)) { missing++; next }
      body[$2] = body[$2] "    public static " (arr[k] ? "int[] " : "final int ") $3 " = " val[k] ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {\n  private R() { }"
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}"
      if (missing) print "build-android.sh: " pkg ": " missing " R.txt symbols not in the merged table" > "/dev/stderr"
    }' "$T/R.txt" - > "$GEN/${p//.//}/R.java"
done

# ---- 3. Robolectric build-system config --------------------------------------
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF

# ---- 4. JNI library ---------------------------------------------------------------
for c in "$BASE"/stubs/*.c; do
  lib=$(basename "$c" .c)
  gcc -shared -fPIC -O2 -I"$JAVA_HOME_DIR/include" -I"$JAVA_HOME_DIR/include/linux" \
      -o "$T/jni/lib$lib.so" "$c"
done
