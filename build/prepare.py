#!/usr/bin/env python3
"""Prepares the app module's sources and resources (run by Maven in generate-sources).

1. Copies the source files named by build-includes.txt (Ant patterns relative to src/main/java; a line
   starting with "!" leaves files out again) and every file of stubs/android/java into target/included-src.
2. Copies each library's res/ (unpacked by libs/resolve.groovy) with the few rewrites aapt v1 needs, then
   compiles src/main/AndroidManifest.xml and src/main/res with them into target/resources.ap_ and writes R
   for the app and for every library package whose R.java the build does not already compile.
3. Writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
"""
import filecmp
import os
import re
import shutil
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
STUBS = os.path.join(ROOT, "stubs", "android", "java")
TARGET = os.path.join(ROOT, "target")
OUT_SRC = os.path.join(TARGET, "included-src")
AARS = os.path.join(ROOT, "libs", "target", "aar")
LIB_RES = os.path.join(TARGET, "aar-res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "br.com.fenlalin.prolog"


def ant_regex(pattern):
    out, i = "", 0
    while i < len(pattern):
        if pattern.startswith("**/", i):
            out, i = out + "(?:.*/)?", i + 3
        elif pattern.startswith("**", i):
            out, i = out + ".*", i + 2
        elif pattern[i] == "*":
            out, i = out + "[^/]*", i + 1
        elif pattern[i] == "?":
            out, i = out + "[^/]", i + 1
        else:
            out, i = out + re.escape(pattern[i]), i + 1
    if pattern.endswith("/"):
        out += ".*"
    return re.compile(out + "$")


def included_files():
    includes, excludes = [], []
    with open(os.path.join(ROOT, "build-includes.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                (excludes if line.startswith("!") else includes).append(ant_regex(line.lstrip("!")))
    for folder, _, names in os.walk(SRC):
        for name in names:
            rel = os.path.relpath(os.path.join(folder, name), SRC).replace(os.sep, "/")
            if any(p.match(rel) for p in includes) and not any(p.match(rel) for p in excludes):
                yield rel


def sync(files):
    """Copies (source root, relative path) pairs into OUT_SRC, removing what is no longer included."""
    wanted = {}
    for root, rel in files:
        wanted[rel] = os.path.join(root, rel)
    for folder, _, names in os.walk(OUT_SRC):
        for name in names:
            path = os.path.join(folder, name)
            if os.path.relpath(path, OUT_SRC).replace(os.sep, "/") not in wanted:
                os.remove(path)
    for rel, src in wanted.items():
        dst = os.path.join(OUT_SRC, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src) or not filecmp.cmp(src, dst, False):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
    return wanted


def rewrite_library_res(src, dst):
    """aapt v1 (API 29) can't read a few newer forms: rewrite them, nothing more."""
    for folder, _, names in os.walk(src):
        for name in names:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, src)
            out = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if os.path.basename(folder).startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def library_resources(compiled_r_packages):
    """Returns the res folders of the libraries and the packages aapt must write an R for."""
    folders, packages = [], []
    if not os.path.isdir(AARS):
        return folders, packages
    for tag in sorted(os.listdir(AARS)):
        manifest = os.path.join(AARS, tag, "AndroidManifest.xml")
        res = os.path.join(AARS, tag, "res")
        if not os.path.isfile(manifest):
            continue
        with open(manifest, encoding="utf-8") as f:
            m = re.search(r'package="([^"]+)"', f.read())
        package = m.group(1) if m else None
        if os.path.isdir(res) and os.listdir(res):
            out = os.path.join(LIB_RES, tag)
            stamp = out + ".stamp"
            if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(manifest):
                shutil.rmtree(out, ignore_errors=True)
                rewrite_library_res(res, out)
                open(stamp, "w").close()
            folders.append(out)
        if package and package != APP_PACKAGE and package not in compiled_r_packages and package not in packages:
            packages.append(package)
    return folders, packages


def add_lstar(r_java):
    """core reads ColorStateListItem_android_lStar, an API 31 attribute that aapt v1 drops: point it at lStar."""
    with open(r_java, encoding="utf-8") as f:
        text = f.read()
    m = re.search(r"public static final int ColorStateListItem_lStar\s*=\s*(\d+);", text)
    if m and "ColorStateListItem_android_lStar" not in text:
        text = text.replace(m.group(0), m.group(0) +
                            "\n        public static final int ColorStateListItem_android_lStar=%s;" % m.group(1))
        with open(r_java, "w", encoding="utf-8") as f:
            f.write(text)


def main():
    files = [(SRC, rel) for rel in included_files()]
    if os.path.isdir(STUBS):
        for folder, _, names in os.walk(STUBS):
            for name in names:
                files.append((STUBS, os.path.relpath(os.path.join(folder, name), STUBS).replace(os.sep, "/")))
    compiled_r = {os.path.dirname(rel).replace("/", ".") for _, rel in files if rel.endswith("/R.java")}
    # build/prepare.py --r-only DIR: only writes R and the resource package into DIR (for build/tree-compile.sh)
    out = sys.argv[2] if sys.argv[1:2] == ["--r-only"] else TARGET
    gen = os.path.join(out, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    folders, packages = library_resources(compiled_r)
    cmd = ["aapt", "package", "-f", "-m", "--no-crunch", "--auto-add-overlay", "-M", MANIFEST, "-S", APP_RES]
    for folder in folders:
        cmd += ["-S", folder]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(out, "resources.ap_")]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    if out != TARGET:
        for folder, _, names in os.walk(gen):
            for name in names:
                add_lstar(os.path.join(folder, name))
        return
    for folder, _, names in os.walk(gen):
        for name in names:
            rel = os.path.relpath(os.path.join(folder, name), gen).replace(os.sep, "/")
            add_lstar(os.path.join(folder, name))
            files.append((gen, rel))
    sync(files)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, os.path.join(TARGET, "resources.ap_"), APP_PACKAGE))
    with open(os.path.join(TARGET, "included-files.txt"), "w") as f:
        f.write("".join(rel + "\n" for root, rel in files if root == SRC))
    print("compiling %d files of src/main/java, %d stub files, %d R files"
          % (sum(1 for root, _ in files if root == SRC), sum(1 for root, _ in files if root == STUBS),
             sum(1 for root, _ in files if root == gen)))


if __name__ == "__main__":
    main()
