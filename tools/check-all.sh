#!/usr/bin/env bash
# Compiles ALL sources of the worktree (joined or still excluded) + stubs + R: kotlinc first, then javac,
# and prints the errors of the files whose path matches the filter (default: all).
# usage: bash tools/check-all.sh [path-regex]   (after one `mvn -o -q compile`)
set -u
filter=${1:-.}
wt=$(git rev-parse --show-toplevel)
cd "$wt"
[ -f target/cp.txt ] && [ target/cp.txt -nt pom.xml ] || mvn -o -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
cp="$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd: -):$wt/target/classes"
m2=~/.m2/repository/org/jetbrains
kc=$(ls $m2/kotlin/kotlin-compiler-embeddable/2.2.0/*.jar $m2/kotlin/kotlin-stdlib/2.2.0/kotlin-stdlib-2.2.0.jar $m2/kotlin/kotlin-script-runtime/2.2.0/*.jar $m2/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar $m2/kotlin/kotlin-daemon-embeddable/2.2.0/*.jar $m2/kotlinx/kotlinx-coroutines-core-jvm/1.*/kotlinx-coroutines-core-jvm-*.jar $m2/annotations/13.0/*.jar 2>/dev/null | grep -v sources | paste -sd: -)
rm -rf target/check-kt target/check-java; mkdir -p target/check-kt target/check-java
# kotlinc writes nothing when one file fails: drop failing Kotlin files (reported) and retry, so javac
# still sees the Kotlin classes that do compile.
srcs="src/main/java stubs target/generated-sources/r"
find $srcs -name '*.kt' > target/check-kt-files.txt
: > target/check-kt.txt
for pass in 1 2 3 4 5 6; do
  java -Xmx2g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
    -cp "$cp" -Xjava-source-roots=$(echo $srcs | sed "s#pending-start/androidx pending-start/com#pending-start#" | tr ' ' ,) -d target/check-kt $(cat target/check-kt-files.txt) 2>&1 \
    | grep -E '(^e: |: error: )' | sed "s|file://$wt/||; s|$wt/||" > target/check-kt-pass.txt
  [ -s target/check-kt-pass.txt ] || break
  grep -E "$filter" target/check-kt-pass.txt >> target/check-kt.txt
  bad=$(sed -E 's/^(e: )?([^:]+\.kt):.*/\2/' target/check-kt-pass.txt | sort -u)
  grep -vxF "$bad" target/check-kt-files.txt > target/check-kt-files.new; mv target/check-kt-files.new target/check-kt-files.txt
done
sort -u -o target/check-kt.txt target/check-kt.txt
find $srcs -name '*.java' > target/check-files.txt
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d target/check-java -cp "$cp:target/check-kt" @target/check-files.txt 2>&1 \
  | grep -E '^[^ ].*\.java:[0-9]+: error' | grep -E "$filter" > target/check-java.txt
echo "kotlin errors: $(wc -l < target/check-kt.txt)   java errors: $(wc -l < target/check-java.txt)   (filter: $filter)"
echo "details: $wt/target/check-kt.txt $wt/target/check-java.txt"
