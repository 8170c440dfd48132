#!/usr/bin/env bash
# Developer tool: runs the start (StartApp) or any test class without a whole Maven build, on top of the classes of
# the last `mvn -B test` in target/. Changed main sources given on the command line are recompiled into an overlay
# that comes first on the class path; the test sources and the backend stand-in are always recompiled.
# A change of resources (res/, manifest) needs a whole `mvn -B test` again (R ids move).
# Usage: build/quick-start.sh OUT_DIR TEST_CLASS [SCRIPT] [changed main source files...]
#   e.g. build/quick-start.sh /tmp/q br.com.fenlalin.prolog.StartApp login-example.txt src/main/java/.../X.java
set -eu
out=$1; test=$2; script=${3:-}; shift 3 || shift $#
root=$(cd "$(dirname "$0")/.." && pwd)
m2=${M2_REPO:-$HOME/.m2/repository}
kv=2.2.0
k=$m2/org/jetbrains/kotlin
cd "$root"
# the test class path of the last Maven test run, from surefire's report
report=$(ls target/surefire-reports/TEST-*.xml | head -1)
grep -o 'name="surefire.test.class.path" value="[^"]*"' "$report" | sed 's/.*value="//; s/"$//' > target/test-cp.txt.$$
was=$(cut -d: -f1 target/test-cp.txt.$$); was=${was%/app/../target/test-classes}
sed -i "s#$was/#$root/#g" target/test-cp.txt.$$
mv target/test-cp.txt.$$ target/test-cp.txt
cp_main=$root/libs/target/classes:$m2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar:$k/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar
mkdir -p "$out/classes" "$out/test-classes"
# at most five runs at once on the machine (memory)
while true; do for slot in 1 2 3 4 5; do exec 8>"/tmp/quick-start.$slot.lock"; flock -n 8 && break 2; done; sleep 5; done
kt=(); java_src=()
for f in "$@"; do case $f in *.kt) kt+=("$f");; *.java) java_src+=("$f");; esac; done
if [ ${#kt[@]} -gt 0 ]; then
  kc=$k/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$k/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$k/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$k/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$k/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$(ls $m2/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar | head -1):$m2/org/jetbrains/annotations/13.0/annotations-13.0.jar
  java -Xmx3g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect -jvm-target 17 \
    -Xnullability-annotations=@android.annotation:ignore \
    -Xplugin=$k/kotlin-compose-compiler-plugin-embeddable/$kv/kotlin-compose-compiler-plugin-embeddable-$kv.jar \
    -Xplugin=$k/kotlin-parcelize-compiler/$kv/kotlin-parcelize-compiler-$kv.jar \
    -P plugin:androidx.compose.compiler.plugins.kotlin:featureFlag=-StrongSkipping \
    -cp "$out/classes:$root/target/classes:$cp_main" -d "$out/classes" "${kt[@]}" "${java_src[@]}"
fi
if [ ${#java_src[@]} -gt 0 ]; then
  javac -nowarn -proc:none --release 17 -encoding UTF-8 -cp "$out/classes:$root/target/classes:$cp_main" -d "$out/classes" "${java_src[@]}"
fi
tcp=$out/classes:$root/target/classes:$(cat target/test-cp.txt)
javac -nowarn -proc:none --release 17 -encoding UTF-8 -cp "$tcp" -d "$out/test-classes" \
  $(find src/test/java stubs/backend/java -name '*.java')
cp -r stubs/backend/resources/. "$out/test-classes/"
java -Xmx2g --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false ${script:+-Dscript=$script} ${QUICK_OPTS:-} \
  -cp "$out/classes:$out/test-classes:$root/target/test-classes:$tcp" org.junit.runner.JUnitCore "$test"
