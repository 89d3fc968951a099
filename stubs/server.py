#!/usr/bin/env python3
"""Stand-in for the app's backend and its video hosts, which can't be had here.

Usage: python3 stubs/server.py [port] [data.json]
It answers on http://localhost:PORT/ (8080 by default, the SERVER of Bellanor_SetupApp) from the
data file (stubs/data.json by default), where "{base}" stands for that address. Every JSON answer
is {"bellanor": [...]}.
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
DATA = sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, "data.json")
IMAGE = os.path.join(HERE, "..", "src", "main", "res", "drawable", "bg.png")

with open(DATA, encoding="utf-8") as f:
    DB = json.loads(f.read().replace("{base}", "http://localhost:%d/" % PORT))
NAMES = {c["cid"]: c["category_name"] for c in DB["categories"]}
MOVIES = [dict(m, category_name=NAMES[m["cat_id"]], channel_thumbnail="%d.png" % m["id"], channel_trailer="")
          for m in DB["movies"]]


def embed_page(name, labels):
    tags = "".join('<source src="http://localhost:%d/video/%s-%s.mp4" label="%s">' % (PORT, name, label, label)
                   for label in labels)
    return "<html><body><video controls>%s</video></body></html>" % tags


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        parts = url.path.strip("/").split("/")
        if url.path == "/settings":
            self.json([DB["settings"]])
        elif url.path == "/categories":
            self.json(DB["categories"])
        elif url.path == "/movies":
            self.json([m for m in MOVIES if str(m["cat_id"]) == query.get("cat")])
        elif url.path == "/search":
            text = query.get("q", "").lower()
            self.json([m for m in MOVIES if text in m["channel_title"].lower()])
        elif parts[0] == "img":
            with open(IMAGE, "rb") as f:
                self.send(200, "image/png", f.read())
        elif parts[0] == "embed" and len(parts) == 2 and parts[1] in DB["embeds"]:
            page = embed_page(parts[1], DB["embeds"][parts[1]]).encode()
            self.send(200, "text/html", page, ("Set-Cookie", "session=%s; Path=/" % parts[1]))
        else:
            self.send(404, "text/plain", b"not found")

    def json(self, rows):
        self.send(200, "application/json", json.dumps({"bellanor": rows}).encode())

    def send(self, code, kind, body, *headers):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        for name, value in headers:
            self.send_header(name, value)
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    print("serving %s on port %d" % (DATA, PORT), flush=True)
    ThreadingHTTPServer(("localhost", PORT), Handler).serve_forever()
