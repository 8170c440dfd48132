#!/usr/bin/env bash
# Developer tool: compiles a set of source files outside Maven, the way the build does (kotlinc with the Compose
# and Parcelize plugins, then javac), to list the compile errors of files not yet in build-includes.txt.
# Usage: build/tree-compile.sh OUT_DIR FILE_LIST   (FILE_LIST: one .java/.kt path a line; run `mvn -B test` once first,
# so that libs/target/classes and target/generated-r exist). Writes OUT_DIR/kotlin.log and OUT_DIR/java.log.
set -u
out=$1; list=$2
root=$(cd "$(dirname "$0")/.." && pwd)
m2=${M2_REPO:-$HOME/.m2/repository}
kv=2.2.0
k=$m2/org/jetbrains/kotlin
cp_lib=$root/libs/target/classes:$m2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
kc=$k/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$k/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$k/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$k/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$k/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$(ls $m2/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar | head -1):$(ls $m2/org/jetbrains/annotations/13.0/annotations-13.0.jar 2>/dev/null)
mkdir -p "$out/classes"
# at most three compiles at once on this machine (memory): wait for a free slot
for slot in 1 2 3 0; do
  exec 9>"/tmp/tree-compile.$slot.lock"
  if [ $slot = 0 ]; then exec 9>/tmp/tree-compile.1.lock; flock 9; break; fi
  flock -n 9 && break
done
rm -rf "$out/classes" "$out/generated-r"; mkdir -p "$out/classes"
python3 "$root/build/prepare.py" --r-only "$out" 2>&1 | grep -v skipping
find "$out/generated-r" -name '*.java' >> "$list.r"
grep '\.kt$' "$list" > "$out/kt.txt"
(grep '\.java$' "$list" | grep -v '^target/generated-r/'; cat "$list.r") > "$out/java.txt"; rm -f "$list.r"
if [ -s "$out/kt.txt" ]; then
  java -Xmx5g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect -jvm-target 17 -Xnullability-annotations=@android.annotation:ignore \
    -Xplugin=$k/kotlin-compose-compiler-plugin-embeddable/$kv/kotlin-compose-compiler-plugin-embeddable-$kv.jar \
    -Xplugin=$k/kotlin-parcelize-compiler/$kv/kotlin-parcelize-compiler-$kv.jar \
    -P plugin:androidx.compose.compiler.plugins.kotlin:featureFlag=-StrongSkipping \
    -cp "$cp_lib:$k/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar" -d "$out/classes" \
    $(cat "$out/kt.txt") $(cat "$out/java.txt") > "$out/kotlin.log" 2>&1
  echo "kotlinc exit $? ($(grep -c ': error:' "$out/kotlin.log") errors)"
fi
javac -nowarn -Xmaxerrs 100000 -proc:none --release 17 -encoding UTF-8 -cp "$cp_lib:$out/classes" -d "$out/classes" \
  @"$out/java.txt" > "$out/java.log" 2>&1
echo "javac exit $? ($(grep -c ': error:' "$out/java.log") errors)"
