#!/usr/bin/env python3
"""Readies the sources and resources before Kotlin and Java compile (Maven's generate-sources).

1. Unpacks each AAR that Maven copied to target/aar: its classes into target/classes, its res/
   into target/aar-res/<name>, rewritten for Debian's aapt (API 29 framework, aapt v1).
2. Runs aapt over the app's res and every AAR's res: target/resources.ap_ (what Robolectric
   loads, with src/main/assets), target/R.txt and R.java for com.talteno.phone; then an R.java for each AAR's package
   with that AAR's own symbols at the app's values.
3. Copies src/main/java to target/app-src, less the files that out-of-build.txt names.
4. Writes the test config through which Robolectric finds the manifest and the resource APK.
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.talteno.phone"
ANDROID = "http://schemas.android.com/apk/res/android"
for prefix, uri in (("android", ANDROID), ("app", "http://schemas.android.com/apk/res-auto"),
                    ("tools", "http://schemas.android.com/tools"), ("aapt", "http://schemas.android.com/aapt")):
    ET.register_namespace(prefix, uri)


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)", out))


def unknown_ref(text, known):
    """True where text names an android: resource that the API 29 framework lacks."""
    for kind, name in re.findall(r"[?@]\*?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)", text or ""):
        if f"{kind or 'attr'}/{name}" not in known:
            return True
    return False


def rewrite_res(src, dst, known, compat_attrs):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>',
                                     open(os.path.join(src, folder, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        v = re.search(r"-v(\d+)(-|$)", folder)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(dst, folder, f))
                continue
            text = open(path, encoding="utf-8").read()
            for name, value in macros.items():
                text = text.replace(f"@macro/{name}", value)
            root = ET.fromstring(text.encode("utf-8"))
            if folder.startswith("values"):
                fix_values(root, known, compat_attrs)
            else:
                fix_element(root, known)
            ET.ElementTree(root).write(os.path.join(dst, folder, f), encoding="utf-8", xml_declaration=True)


def fix_element(el, known):
    for key in list(el.attrib):
        if key.startswith("{%s}" % ANDROID) and "attr/" + key.split("}")[1] not in known \
                or unknown_ref(el.attrib[key], known):
            del el.attrib[key]
    for child in list(el):
        if child.tag == "{http://schemas.android.com/aapt}attr" and unknown_ref(child.get("name"), known):
            el.remove(child)
        else:
            fix_element(child, known)


def fix_values(root, known, compat_attrs):
    for el in list(root):
        if el.tag == "macro":
            root.remove(el)
            continue
        if el.tag == "id":
            el.tag, el.attrib["type"] = "item", "id"
        if el.tag == "dimen" and (el.text or "").strip().endswith("%"):
            el.tag, el.attrib["type"], el.attrib["format"] = "item", "dimen", "fraction"
        if unknown_ref(el.text, known):
            root.remove(el)
            continue
        names = set()
        for child in list(el):
            name = child.get("name", "")
            if el.tag == "declare-styleable" and name in names:
                el.remove(child)  # constraintlayout lists some attributes twice
                continue
            names.add(name)
            if name.startswith("android:"):
                child.attrib.pop("format", None)  # the framework defines it
            if el.tag == "declare-styleable" and name.startswith("android:") and "attr/" + name[8:] not in known:
                # Keeps the R field (Styleable_android_x) the library's code reads.
                child.attrib.clear()
                child.attrib["name"] = "android_" + name[8:]
                compat_attrs.add("android_" + name[8:])
            elif (name.startswith("android:") and "attr/" + name[8:] not in known) \
                    or unknown_ref(child.text, known) or unknown_ref(name, known):
                el.remove(child)


def unpack_aars(known):
    aar_dir, classes, res_root = os.path.join(T, "aar"), os.path.join(T, "classes"), os.path.join(T, "aar-res")
    # A fresh folder each build, so no class of a file that has left the build lingers.
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes)
    libs, compat_attrs = [], set()
    for aar in sorted(os.listdir(aar_dir)):
        name = aar[:-4]
        out = os.path.join(T, "aar-x", name)
        if not os.path.exists(os.path.join(out, ".done")):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
                z.extractall(out)
            open(os.path.join(out, ".done"), "w").close()
        jars = [os.path.join(out, "classes.jar")]
        if os.path.isdir(os.path.join(out, "libs")):
            jars += [os.path.join(out, "libs", j) for j in os.listdir(os.path.join(out, "libs")) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(res_root, name)
        if os.path.isdir(os.path.join(out, "res")):
            shutil.rmtree(res, ignore_errors=True)
            rewrite_res(os.path.join(out, "res"), res, known, compat_attrs)
        libs.append((package, out, res if os.path.isdir(res) else None))
    return libs, compat_attrs


def app_res():
    """The app's res, with navigation graphs as res/xml (aapt v1 has no navigation type)."""
    src, dst = os.path.join(ROOT, "src/main/res"), os.path.join(T, "app-res")
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    graphs = []
    nav = os.path.join(dst, "navigation")
    if os.path.isdir(nav):
        os.makedirs(os.path.join(dst, "xml"), exist_ok=True)
        for f in os.listdir(nav):
            graphs.append(f[:-4])
            os.rename(os.path.join(nav, f), os.path.join(dst, "xml", f))
        os.rmdir(nav)
    for folder, _, files in os.walk(dst):
        for f in files:
            if f.endswith(".xml"):
                p = os.path.join(folder, f)
                text = open(p, encoding="utf-8").read()
                if "@navigation/" in text:
                    open(p, "w", encoding="utf-8").write(text.replace("@navigation/", "@xml/"))
    return dst, graphs


def declared_ids(dirs, compat_attrs):
    """Every @id/ and @+id/ name, declared up front: aapt v1 fails on forward references."""
    ids = set()
    for d in dirs:
        for folder, _, files in os.walk(d):
            for f in files:
                if f.endswith(".xml"):
                    ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', open(os.path.join(folder, f), encoding="utf-8").read()))
    out = os.path.join(T, "ids-res")
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n")
        for i in sorted(ids):
            f.write(f'  <item type="id" name="{i}"/>\n')
        for a in sorted(compat_attrs):
            f.write(f'  <attr name="{a}" format="reference|string|color|dimension|float|integer|boolean"/>\n')
        f.write("</resources>\n")
    return out


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        symbols[(rtype, name)] = (kind, value)
    return symbols


def write_r(package, symbols, app, path):
    by_type = {}
    for (rtype, name), (kind, value) in symbols.items():
        if (rtype, name) in app:
            kind, value = app[(rtype, name)]
        elif kind == "int[]":
            value = "{ }"
        elif rtype != "styleable":
            value = "0"
        by_type.setdefault(rtype, []).append((kind, name, value))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(f"package {package};\n\npublic final class R {{\n")
        for rtype in sorted(by_type):
            f.write(f"  public static final class {rtype} {{\n")
            for kind, name, value in sorted(by_type[rtype], key=lambda x: x[1]):
                f.write(f"    public static final {kind} {name} = {value};\n")
            f.write("  }\n")
        f.write("}\n")


def compile_res(libs, compat_attrs):
    res, graphs = app_res()
    lib_res = [r for _, _, r in libs if r]
    ids = declared_ids([res] + lib_res, compat_attrs)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", res, "-S", ids] + [a for r in lib_res for a in ("-S", r)] + \
          ["-J", gen, "-F", os.path.join(T, "resources.ap_"), "--output-text-symbols", T,
           "--min-sdk-version", "24", "--target-sdk-version", "34"]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]  # packaged in resources.ap_, where Robolectric's AssetManager reads them
    if subprocess.run(cmd).returncode:
        sys.exit("aapt failed")
    app = read_symbols(os.path.join(T, "R.txt"))
    for graph in graphs:
        app[("navigation", graph)] = app[("xml", graph)]
    r_java = os.path.join(gen, *PACKAGE.split("."), "R.java")
    write_r(PACKAGE, {k: v for k, v in app.items()}, app, r_java)
    done = {PACKAGE}
    for package, out, _ in libs:
        txt = os.path.join(out, "R.txt")
        if package in done or not os.path.exists(txt) or os.path.getsize(txt) == 0:
            continue
        done.add(package)
        write_r(package, read_symbols(txt), app, os.path.join(gen, *package.split("."), "R.java"))


def copy_sources():
    patterns = []
    listing = os.path.join(ROOT, "out-of-build.txt")
    for line in open(listing, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            patterns.append(line)
    src, dst = os.path.join(ROOT, "src/main/java"), os.path.join(T, "app-src")
    shutil.rmtree(dst, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), src)
            if any(fnmatch.fnmatch(rel, p) or rel.startswith(p.rstrip("*")) and p.endswith("/**") for p in patterns):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(folder, f), os.path.join(dst, rel))


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
                f"android_resource_apk={T}/resources.ap_\n"
                f"android_custom_package={PACKAGE}\n")


if __name__ == "__main__":
    libs, compat_attrs = unpack_aars(framework_names())
    compile_res(libs, compat_attrs)
    copy_sources()
    test_config()
