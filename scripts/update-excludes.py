"""Finds the largest set of src/main/java files that compiles on its own (dropping files
with errors until none is left) and writes the rest into pom.xml's compiler <excludes>,
a whole folder where none of its files compiles. Run after `mvn -B generate-sources`."""
import collections, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
SRC = "src/main/java/"
OUT = "target/update-excludes"
cp = "target/aar-classes/compile:" + open("target/classpath.txt").read().strip()
every = sorted(os.path.join(d, f)[len(SRC):] for d, _, fs in os.walk(SRC) for f in fs
               if f.endswith(".java") and not f.startswith("R$"))
extra = [os.path.join(d, f) for root in ("stubs", "target/generated-sources/r")
         for d, _, fs in os.walk(root) for f in fs if f.endswith(".java")]
keep = set(every)
while True:
    os.makedirs(OUT + "/classes", exist_ok=True)
    with open(OUT + "/files.txt", "w") as fh:
        fh.write("\n".join([SRC + f for f in sorted(keep)] + extra) + "\n")
    r = subprocess.run(["javac", "-J-Xmx6g", "-encoding", "UTF-8", "-proc:none", "-nowarn", "-Xmaxerrs", "1000000",
                        "-XDshould-stop.ifError=FLOW", "--release", "17", "-d", OUT + "/classes", "-sourcepath", "",
                        "-cp", cp, "@" + OUT + "/files.txt"], capture_output=True, text=True)
    bad = {m[len(SRC):] for m in re.findall(r"^(\S+\.java):\d+: error", r.stdout + r.stderr, re.M) if m.startswith(SRC)}
    stub_bad = {m for m in re.findall(r"^(\S+\.java):\d+: error", r.stdout + r.stderr, re.M) if not m.startswith(SRC)}
    if stub_bad:
        print("warning: errors outside src/main/java (the build fails until they are mended): "
              + ", ".join(sorted(stub_bad)[:20]), flush=True)
    print("compiling %d files, %d with errors" % (len(keep), len(bad)), flush=True)
    if not bad:
        break
    keep -= bad
excluded = set(every) - keep
# collapse whole folders (a folder counts as fully excluded when no file below it is kept)
def folders(path):
    parts = path.split("/")[:-1]
    return ["/".join(parts[:i]) for i in range(1, len(parts) + 1)]
kept_dirs = {d for f in keep for d in folders(f)}
lines, done = [], set()
for f in sorted(excluded):
    top = next((d for d in folders(f) if d not in kept_dirs), None)
    if top:
        if top not in done:
            done.add(top)
            lines.append("            <exclude>%s/**</exclude>" % top)
    else:
        lines.append("            <exclude>%s</exclude>" % f)
pom = open("pom.xml").read()
pom = re.sub(r"(<!--EXCLUDES-->\n).*?(          </excludes>)", lambda m: m.group(1) + "\n".join(lines) + "\n" + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
print("kept %d of %d files; %d exclude lines" % (len(keep), len(every), len(lines)))
