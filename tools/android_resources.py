#!/usr/bin/env python3
"""Build tool, run by the pom in generate-sources.

1. Unpacks every AAR (the list Maven wrote, plus the jetified ones) into <build>/aars/<name>/ and
   copies the classes of its classes.jar and libs/*.jar into <build>/classes, where kotlinc, javac
   and surefire read them.
2. Stages the app's and the libraries' res/ folders for Debian's aapt (v1), which reads neither
   aapt2-only syntax nor resource folders newer than the framework table it is given.
3. Runs aapt once: the resource APK (<build>/resources.ap_) that Robolectric reads, and R.txt.
4. Writes R.java for the app package (final ints), for each --also-package, and for every library
   package (only the symbols of that library's own R.txt).
5. Merges the libraries' manifest entries into the app's (as the Android build's manifest merger
   does) and writes Robolectric's test_config.properties into <build>/test-classes.
"""
import argparse, hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"

VERSIONED = re.compile(r"-v(\d+)(?:-|$)")


def parse_args():
    p = argparse.ArgumentParser()
    p.add_argument("--aars", required=True)
    p.add_argument("--extra-aars", default=None)
    p.add_argument("--framework", required=True)
    p.add_argument("--manifest", required=True)
    p.add_argument("--res", required=True)
    p.add_argument("--build", required=True)
    p.add_argument("--r-out", required=True)
    p.add_argument("--also-package", action="append", default=[])
    p.add_argument("--application-id", required=True)
    return p.parse_args()


def framework_api(framework):
    out = subprocess.run(["aapt", "dump", "badging", framework], capture_output=True, text=True).stdout
    m = re.search(r"versionCode='(\d+)'", out)
    return int(m.group(1)) if m else 29


def unpack(aar, aars_dir, classes_dir):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(aars_dir, name)
    stamp = os.path.join(dest, ".unpacked")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for item in z.namelist():
                    if item.endswith("module-info.class") or item.endswith("/"):
                        continue
                    z.extract(item, classes_dir)
    open(stamp, "w").close()
    return dest


def aar_package(dest):
    with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


# ---- staging: rewrite a copy of a res folder into what aapt v1 reads ----

MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def use_macros(text, macros):
    return re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def fix_values(text):
    text = MACRO.sub("", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def styleable(m):
        body, seen, parts = m.group(2), set(), []
        for piece in re.split(r'(<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>)', body, flags=re.S):
            a = re.match(r'<attr\b[^>]*name="([^"]+)"', piece)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith("android:"):
                    piece = re.sub(r'\s+format="[^"]*"', "", piece)
            parts.append(piece)
        return m.group(1) + "".join(parts) + m.group(3)

    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


def fix_xml(text):
    text = text.replace('"@id/', '"@+id/').replace("@navigation/", "@xml/")
    return re.sub(r'\s+android:lStar="[^"]*"', "", text)


def stage(src, dest, api):
    navigation, macros = [], {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, f), encoding="utf-8") as fh:
                    macros.update(MACRO.findall(fh.read()))
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    for folder in sorted(os.listdir(src)):
        path = os.path.join(src, folder)
        if not os.path.isdir(path):
            continue
        v = VERSIONED.search(folder)
        if v and int(v.group(1)) > api:
            continue
        target = folder
        if folder.startswith("navigation"):
            target = "xml" + folder[len("navigation"):]
        os.makedirs(os.path.join(dest, target), exist_ok=True)
        for f in os.listdir(path):
            data_path = os.path.join(path, f)
            out = os.path.join(dest, target, f)
            if folder.startswith("navigation"):
                navigation.append(os.path.splitext(f)[0])
            if f.endswith(".xml"):
                with open(data_path, encoding="utf-8") as fh:
                    text = fh.read()
                text = use_macros(text, macros)
                text = fix_values(text) if folder.startswith("values") else fix_xml(text)
                with open(out, "w", encoding="utf-8") as fh:
                    fh.write(text)
            else:
                shutil.copyfile(data_path, out)
    return navigation


# ---- R ----

def read_symbols(path):
    """R.txt lines: '<type> <class> <name> <value>'."""
    symbols = {}
    if not os.path.exists(path):
        return symbols
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(r_out, package, symbols, final):
    by_class = {}
    for (cls, name), (typ, value) in symbols.items():
        by_class.setdefault(cls, []).append((name, typ, value))
    mod = "public static final " if final else "public static "
    lines = [f"package {package};", "", "public final class R {"]
    for cls in sorted(by_class):
        lines.append(f"  public static final class {cls} {{")
        for name, typ, value in sorted(by_class[cls]):
            if typ == "int[]":
                value = value.strip()
                if not value.startswith("{"):
                    value = "{" + value + "}"
                lines.append(f"    {mod}int[] {name} = {value};")
            else:
                lines.append(f"    {mod}int {name} = {value};")
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(r_out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def merge_manifests(app_manifest, libraries, application_id, out):
    """The app's manifest with each library's permissions and <application> entries added; an entry
    the app or an earlier library already names gets only the <meta-data> it lacks."""
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", TOOLS)
    name = "{%s}name" % ANDROID
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    app = root.find("application")
    perms = {e.get(name) for e in root.findall("uses-permission")}
    entries = {(e.tag, e.get(name)): e for e in app}
    for dest, _ in libraries:
        path = os.path.join(dest, "AndroidManifest.xml")
        text = open(path, encoding="utf-8").read().replace("${applicationId}", application_id)
        lib = ET.fromstring(text)
        for e in lib.findall("uses-permission"):
            if e.get(name) not in perms:
                perms.add(e.get(name))
                root.insert(list(root).index(app), e)
        for e in lib.findall("application/*"):
            if e.get("{%s}node" % TOOLS) == "remove":
                continue
            known = entries.get((e.tag, e.get(name)))
            if known is None:
                entries[(e.tag, e.get(name))] = e
                app.append(e)
                continue
            have = {c.get(name) for c in known}
            known.extend(c for c in e if c.get(name) not in have)
    for e in root.iter():
        for k in [k for k in e.attrib if k.startswith("{%s}" % TOOLS)]:
            del e.attrib[k]
    tree.write(out, encoding="utf-8", xml_declaration=True)


def digest(paths):
    h = hashlib.sha1()
    for root in paths:
        for dirpath, _, files in sorted(os.walk(root)):
            for f in sorted(files):
                p = os.path.join(dirpath, f)
                h.update(p.encode())
                h.update(str(os.path.getmtime(p)).encode())
    return h.hexdigest()


def main():
    a = parse_args()
    build = os.path.abspath(a.build)
    classes = os.path.join(build, "classes")
    aars_dir = os.path.join(build, "aars")
    os.makedirs(classes, exist_ok=True)
    api = framework_api(a.framework)

    with open(a.aars, encoding="utf-8") as f:
        aars = [p for p in f.read().strip().split(os.pathsep) if p.endswith(".aar")]
    if a.extra_aars and os.path.isdir(a.extra_aars):
        aars += [os.path.join(a.extra_aars, p) for p in sorted(os.listdir(a.extra_aars)) if p.endswith(".aar")]

    libraries = []
    for aar in aars:
        dest = unpack(aar, aars_dir, classes)
        libraries.append((dest, aar_package(dest)))

    app_package = re.search(r'package="([^"]+)"', open(a.manifest, encoding="utf-8").read()).group(1)
    manifest = os.path.join(build, "AndroidManifest.xml")
    merge_manifests(a.manifest, libraries, a.application_id, manifest)
    ap = os.path.join(build, "resources.ap_")
    symbols_dir = os.path.join(build, "aapt")
    res_inputs = [a.res] + [os.path.join(d, "res") for d, _ in libraries if os.path.isdir(os.path.join(d, "res"))]
    key = digest(res_inputs) + str(os.path.getmtime(a.manifest)) + str(api)
    key_file = os.path.join(build, "aapt.key")
    if not (os.path.exists(key_file) and open(key_file).read() == key and os.path.exists(ap)):
        staged = os.path.join(build, "res-staged")
        navigation = stage(a.res, os.path.join(staged, "app"), api) if os.path.isdir(a.res) else []
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", a.framework, "-F", ap,
               "-J", os.path.join(build, "aapt-java"), "--output-text-symbols", symbols_dir]
        cmd += ["-S", os.path.join(staged, "app")] if os.path.isdir(a.res) else []
        for dest, _ in libraries:
            res = os.path.join(dest, "res")
            if os.path.isdir(res) and os.listdir(res):
                name = os.path.basename(dest)
                stage(res, os.path.join(staged, name), api)
                cmd += ["-S", os.path.join(staged, name)]
        os.makedirs(symbols_dir, exist_ok=True)
        os.makedirs(os.path.join(build, "aapt-java"), exist_ok=True)
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout + r.stderr)
            sys.exit(r.returncode)
        with open(os.path.join(build, "navigation.txt"), "w") as f:
            f.write("\n".join(navigation))

        table = read_symbols(os.path.join(symbols_dir, "R.txt"))
        for name in open(os.path.join(build, "navigation.txt")).read().split():
            if ("xml", name) in table:
                table[("navigation", name)] = table[("xml", name)]
        if os.path.isdir(a.r_out):
            shutil.rmtree(a.r_out)
        for package in [app_package] + a.also_package:
            write_r(a.r_out, package, table, True)
        merged = {}
        for dest, package in libraries:
            if package == app_package:
                continue
            own = read_symbols(os.path.join(dest, "R.txt"))
            merged.setdefault(package, {}).update(
                {k: table[k] for k in own if k in table})
        for package, symbols in merged.items():
            write_r(a.r_out, package, symbols, False)
        with open(key_file, "w") as f:
            f.write(key)

    config = os.path.join(build, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.abspath(manifest)}\n")
        f.write(f"android_resource_apk={ap}\n")
        f.write(f"android_custom_package={app_package}\n")


if __name__ == "__main__":
    main()
