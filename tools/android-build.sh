#!/usr/bin/env bash
# The Android steps of the Maven build (called from pom.xml):
#   prepare            unpack the AARs into target/classes (androidx lifecycle relocated to android.arch; the tests' AARs
#                      into target/test-classes),
#                      make R and the resource apk with aapt, and Robolectric's test_config.properties
#   compile CLASSPATH  compile src/main/java and stubs/ with kotlinc, then javac, leaving out $SOURCES_NOT_BUILT
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=$ROOT/target
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk

prepare() {
  mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r" "$T/assets" "$T/test-classes/com/android/tools"
  if [ ! -f "$T/aar/.done" ]; then
    local jarjar_cp rules="$T/aar/relocate.rules"
    jarjar_cp=$(ls "$T"/tools/{jarjar,asm}*.jar | tr '\n' ':')
    printf 'rule androidx.lifecycle.** android.arch.lifecycle.@1\nrule androidx.arch.core.** android.arch.core.@1\n' > "$rules"
    for f in "$T"/aars/*.aar "$T"/aars/androidx.*.jar; do
      local name dir
      name=$(basename "$f"); dir="$T/aar/${name%.*}"
      if [[ $f == *.aar ]]; then
        rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$f" -d "$dir"
      else
        mkdir -p "$dir"; cp "$f" "$dir/classes.jar"
      fi
      local jars=()
      [ -f "$dir/classes.jar" ] && jars+=("$dir/classes.jar")
      for j in "$dir"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
      for j in "${jars[@]}"; do
        if [[ $name == androidx.* ]]; then
          java -cp "$jarjar_cp" org.pantsbuild.jarjar.Main process "$rules" "$j" "$j.relocated.jar"
          j="$j.relocated.jar"
        fi
        unzip -q -o "$j" -d "$T/classes"
      done
    done
    for f in "$T"/test-aars/*.aar; do
      unzip -q -o -d "$T/aar/test" "$f" classes.jar && unzip -q -o "$T/aar/test/classes.jar" -d "$T/test-classes"
    done
    touch "$T/aar/.done"
  fi
  # R for the app and every library package that has resources
  local res_args=() packages=()
  for dir in "$T"/aar/*/; do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" -S src/main/res "${res_args[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
  cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/assets
android_custom_package=com.velbelia.android
EOF
}

not_built() {
  local f=$1 entry
  for entry in $SOURCES_NOT_BUILT; do
    [[ $f == "$entry"* ]] && return 0
  done
  return 1
}

compile() {
  local cp="$T/classes:$1" kt=() java=() f
  while IFS= read -r f; do
    not_built "$f" && continue
    case $f in *.kt) kt+=("$ROOT/$f");; *.java) java+=("$ROOT/$f");; esac
  done < <(find src/main/java stubs -name '*.kt' -o -name '*.java' 2>/dev/null | sort)
  while IFS= read -r f; do java+=("$f"); done < <(find "$T/generated-sources/r" -name '*.java')
  rm -rf "$T/kotlin-classes"; mkdir -p "$T/kotlin-classes"
  if [ ${#kt[@]} -gt 0 ]; then
    local ext="$T/tools/kotlin-android-extensions-relocated.jar"
    if [ ! -f "$ext" ]; then
      echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1' > "$T/tools/ext.rules"
      java -cp "$(ls "$T"/tools/{jarjar,asm}*.jar | tr '\n' ':')" org.pantsbuild.jarjar.Main process \
        "$T/tools/ext.rules" "$T/tools/kotlin-android-extensions-${KOTLIN_VERSION:-1.7.22}.jar" "$ext"
    fi
    local kotlinc_cp
    kotlinc_cp=$(ls "$T"/tools/{kotlin-compiler,kotlin-stdlib,kotlin-script-runtime,kotlin-reflect,trove4j,annotations}-*.jar | tr '\n' ':')
    printf '%s\n' "${kt[@]}" "${java[@]}" > "$T/kotlin-sources.txt"
    java -Xss8m -cp "$kotlinc_cp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
      -d "$T/kotlin-classes" -classpath "$cp" -jvm-target 1.8 -no-stdlib -no-reflect \
      -Xskip-metadata-version-check -nowarn -Xnullability-annotations=@android.annotation:warn \
      -Xplugin="$ext" \
      -P plugin:org.jetbrains.kotlin.android:package=com.velbelia.android \
      -P "plugin:org.jetbrains.kotlin.android:variant=main;$ROOT/src/main/res" \
      @"$T/kotlin-sources.txt"
    cp -r "$T/kotlin-classes/." "$T/classes/"
  fi
  printf '%s\n' "${java[@]}" > "$T/java-sources.txt"
  local rc=0
  javac -nowarn -Xlint:none -Xmaxerrs 1000 -source 1.8 -target 1.8 -encoding UTF-8 -proc:none \
    -cp "$cp" -d "$T/classes" @"$T/java-sources.txt" > "$T/javac.log" 2>&1 || rc=$?
  grep -v '^warning: \[options\]\|^Note: \|^1 warning' "$T/javac.log" || true
  return $rc
}

case "$1" in
  prepare) prepare ;;
  compile) compile "$2" ;;
esac
