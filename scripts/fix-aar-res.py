"""Rewrites aapt2-built AAR resources into the form aapt v1 reads (in place)."""
import os, re, sys

root = sys.argv[1]
for dirpath, _, files in os.walk(root):
    for f in files:
        if not f.endswith(".xml"):
            continue
        p = os.path.join(dirpath, f)
        s = open(p, encoding="utf-8").read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
        t = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        if "/layout" in dirpath or "/xml" in dirpath or "/menu" in dirpath:
            t = re.sub(r'"@id/', '"@+id/', t)
        if t != s:
            open(p, "w", encoding="utf-8").write(t)
