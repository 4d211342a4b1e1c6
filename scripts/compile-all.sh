#!/bin/bash
# Compiles the whole tree (or the files/folders given) outside the build, to count what is
# left: errors go to target/compile-all/errors.txt, a count per top folder is printed.
# Needs `mvn -B generate-sources` run once (classpath, AAR classes, R).
cd "$(dirname "$0")/.."
OUT=${OUT:-target/compile-all}
rm -rf "$OUT"; mkdir -p "$OUT/classes"
if [ $# -eq 0 ]; then set -- src/main/java stubs target/generated-sources/r; fi
find "$@" -name '*.java' ! -name 'R$*.java' > "$OUT/files.txt"
javac -J-Xmx6g -encoding UTF-8 -proc:none -nowarn -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW \
  --release 17 -d "$OUT/classes" -sourcepath "" -cp "target/aar-classes/compile:$(cat target/classpath.txt)" \
  @"$OUT/files.txt" > "$OUT/errors.txt" 2>&1
grep -E '^[^ ]+\.java:[0-9]+: error' "$OUT/errors.txt" | cut -d: -f1 | sed -E 's#^(src/main/java/|stubs/)?##' \
  | awk -F/ '{ d=$1; if (NF>3) d=$1"/"$2"/"$3; else if (NF>2) d=$1"/"$2; print d }' | sort | uniq -c | sort -rn
echo "total errors: $(grep -cE '^[^ ]+\.java:[0-9]+: error' "$OUT/errors.txt")  files with errors: $(grep -E '^[^ ]+\.java:[0-9]+: error' "$OUT/errors.txt" | cut -d: -f1 | sort -u | wc -l)"
