#!/usr/bin/env python3
"""Developer tool: from the error logs of build/tree-compile.sh, lists the first-commit source files whose whole
closure compiles: files with no error of their own that reach (through imports, same-package names and qualified
names) no file with an error. Usage: build/closure.py LOG_DIR > files.txt   (paths relative to src/main/java)
"""
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
KT_DECL = re.compile(r"^(?:(?:public|internal|private|protected|data|sealed|abstract|open|enum|annotation|inline|value|"
                     r"inner|const|lateinit|suspend|operator|infix|tailrec|external|expect|actual)\s+)*"
                     r"(?:fun\s+interface|class|interface|object|fun|val|var|typealias)\s+"
                     r"(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)", re.M)
JAVA_DECL = re.compile(r"^(?:public\s+|abstract\s+|final\s+)*(?:class|interface|enum|@interface|record)\s+(\w+)", re.M)
COMMENT = re.compile(r"//[^\n]*|/\*.*?\*/|\"(?:\\.|[^\"\\\n])*\"", re.S)


def files():
    for folder, _, names in os.walk(SRC):
        for name in names:
            if name.endswith((".java", ".kt")):
                yield os.path.relpath(os.path.join(folder, name), SRC).replace(os.sep, "/")


def main():
    logs = sys.argv[1]
    text, pkg_of, index = {}, {}, {}
    for rel in files():
        with open(os.path.join(SRC, rel), encoding="utf-8", errors="replace") as f:
            t = f.read()
        text[rel] = t
        m = re.search(r"^\s*package\s+([\w.]+)", t, re.M)
        pkg = m.group(1) if m else ""
        pkg_of[rel] = pkg
        names = set(KT_DECL.findall(t)) if rel.endswith(".kt") else set(JAVA_DECL.findall(t))
        names.add(os.path.basename(rel).split(".")[0])
        for n in names:
            index.setdefault(pkg, {}).setdefault(n, set()).add(rel)
    packages = set(index)

    def resolve(fqn):
        parts = fqn.split(".")
        for i in range(len(parts) - 1, 0, -1):
            pkg = ".".join(parts[:i])
            if pkg in packages:
                return index[pkg].get(parts[i], set())
        return set()

    edges = {}
    for rel, t in text.items():
        body = COMMENT.sub(" ", t)
        tokens = set(re.findall(r"\b[A-Za-z_]\w*\b", body))
        out = set()
        for imp in re.findall(r"^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)", t, re.M):
            if imp.endswith(".*"):
                pkg = imp[:-2]
                if pkg in packages:
                    for n in tokens & set(index[pkg]):
                        out |= index[pkg][n]
                else:
                    out |= resolve(imp[:-2] + ".x")
            else:
                out |= resolve(imp)
        same = index.get(pkg_of[rel], {})
        for n in tokens & set(same):
            out |= same[n]
        for fqn in re.findall(r"\bbr\.com\.fenlalin\.[\w.]+", body):
            out |= resolve(fqn)
        out.discard(rel)
        edges[rel] = out

    broken = set()
    for log in ("kotlin.log", "java.log"):
        path = os.path.join(logs, log)
        if not os.path.exists(path):
            continue
        with open(path, encoding="utf-8", errors="replace") as f:
            for line in f:
                m = re.match(r"^(?:e: (?:file://)?)?(/?[^:\s]+\.(?:kt|java)):\d+(?::\d+)?: (?:error:)?", line)
                if m:
                    p = os.path.abspath(m.group(1))
                    if p.startswith(SRC + os.sep):
                        broken.add(os.path.relpath(p, SRC).replace(os.sep, "/"))
    extra = os.path.join(logs, "broken.txt")
    if os.path.exists(extra):
        broken |= {l.strip() for l in open(extra) if l.strip()}
    changed = True
    while changed:
        changed = False
        for rel, out in edges.items():
            if rel not in broken and out & broken:
                broken.add(rel)
                changed = True
    for rel in sorted(set(text) - broken):
        print(rel)


if __name__ == "__main__":
    main()
