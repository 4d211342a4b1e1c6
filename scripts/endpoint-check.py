#!/usr/bin/env python3
"""Lists the endpoints of the app's two Retrofit interfaces (app/network/api/LogisticsApi.java =
logistics, app/api/LogisticsApi.java = longcheng) and the routes the backend stand-in registers
(rt.get/post/put/delete in stubs/stand/backend), and prints the endpoints no route serves.
With --live URL (a running stand-in, e.g. http://127.0.0.1:8089/), asks the server itself:
each endpoint is requested and an answer with code 10405 counts as unserved."""
import json, re, sys, urllib.request, urllib.error, pathlib

ROOT = pathlib.Path(__file__).resolve().parent.parent
APIS = {"logistics": "src/main/java/app/network/api/LogisticsApi.java",
        "longcheng": "src/main/java/app/api/LogisticsApi.java"}
ANN = re.compile(r'@(GET|POST|PUT|DELETE)\("([^"]*)"\)\s*(?://[^\n]*)?\s*(?:@\w+(?:\([^)]*\))?\s*)*[\w<>, ?.\[\]]+\s+(\w+)\s*\(', re.S)
ROUTE = re.compile(r'\brt\.(get|post|put|delete)\(\s*"([^"]*)"')

def norm(path):
    return re.sub(r'\{[^}]*\}', '{}', path.lstrip('/'))

def endpoints():
    out = []
    for name, f in APIS.items():
        for m, path, fn in ANN.findall((ROOT / f).read_text(encoding="utf-8")):
            out.append((m, norm(path), name, fn))
    return out

def routes():
    rs = set()
    for f in (ROOT / "stubs/stand/backend").glob("*.java"):
        for m, path in ROUTE.findall(f.read_text(encoding="utf-8")):
            rs.add((m.upper(), norm(path)))
    return rs

def live(base, m, path):
    url = base.rstrip('/') + '/' + path.replace('{}', '1')
    req = urllib.request.Request(url, method=m, data=b'' if m in ('POST', 'PUT') else None)
    try:
        body = urllib.request.urlopen(req, timeout=10).read()
    except urllib.error.HTTPError as e:
        body = e.read()
    try:
        return json.loads(body).get("code") == 10405
    except (ValueError, AttributeError):
        return False

def main():
    eps = endpoints()
    if len(sys.argv) > 2 and sys.argv[1] == "--live":
        missing = [e for e in eps if live(sys.argv[2], e[0], e[1])]
    else:
        rs = routes()
        missing = [e for e in eps if (e[0], e[1]) not in rs]
    print("%d endpoints, %d unserved" % (len(eps), len(missing)))
    for e in sorted(missing, key=lambda e: (e[1], e[0], e[2])):
        print("\t".join(e))
    return 1 if missing else 0

if __name__ == "__main__":
    sys.exit(main())
