#!/usr/bin/env python3
"""Build step run by Maven at generate-sources: unpacks the AARs that maven-dependency-plugin copied,
puts their classes on the class path (target/classes, target/test-classes for test AARs), links the
app's and the libraries' resources with aapt v1, keeps the library R classes (the app's R is the
hand-kept src/main/java/com/welrevia/stl/R.java) and writes Robolectric's test_config.properties.

Usage: python3 build/android.py FRAMEWORK_RES_APK
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = "target"
GEN = os.path.join(TARGET, "generated-sources", "aapt")
ID_REFERENCE = re.compile(r'@\+?id/([A-Za-z0-9_.]+)')


def unpack_classes(aar, archive, destination):
    """Copies the classes of an AAR's classes.jar and libs/*.jar into a class-path folder."""
    for name in archive.namelist():
        if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
            jar_path = os.path.join(TARGET, "aar", os.path.basename(aar) + "-" + os.path.basename(name))
            with open(jar_path, "wb") as handle:
                handle.write(archive.read(name))
            with zipfile.ZipFile(jar_path) as jar:
                for entry in jar.namelist():
                    if entry.endswith("/") or entry.endswith("module-info.class"):
                        continue
                    if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                        continue
                    jar.extract(entry, destination)


def fix_values(text):
    """Rewrites what aapt v1 rejects and aapt2 accepts in a library's values file."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>[^<]*</id>', r'<item type="id" name="\1"/>', text)

    def styleable(match):
        # An attr repeated inside one styleable: keep the element that defines it (format or children).
        elements = list(re.finditer(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', match.group(0), flags=re.S))
        keep = {}
        for element in elements:
            name = re.search(r'name="([^"]+)"', element.group(0)).group(1)
            defines = "format=" in element.group(0) or not element.group(0).endswith("/>")
            if name not in keep or (defines and "format=" not in keep[name].group(0)):
                keep[name] = element
        text, last = "", 0
        for element in elements:
            name = re.search(r'name="([^"]+)"', element.group(0)).group(1)
            text += match.group(0)[last:element.start()]
            if keep[name] is element:
                text += re.sub(r'\s+format="[^"]*"', "", element.group(0)) if name.startswith("android:") \
                    else element.group(0)
            last = element.end()
        return text + match.group(0)[last:]

    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def stage_resources(res, destination):
    """Copies a library's res folder with fixes and declares every id that its XML uses."""
    shutil.copytree(res, destination)
    declared, used = set(), set()
    for path in glob.glob(os.path.join(destination, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as handle:
            text = handle.read()
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            text = fix_values(text)
            with open(path, "w", encoding="utf-8") as handle:
                handle.write(text)
            declared.update(re.findall(r'<item type="id" name="([^"]+)"', text))
        used.update(re.findall(ID_REFERENCE, text.replace("@android:id/", "")))
    os.makedirs(os.path.join(destination, "values"), exist_ok=True)
    with open(os.path.join(destination, "values", "zz_used_ids.xml"), "w", encoding="utf-8") as handle:
        handle.write("<resources>\n" + "".join(
            '  <item type="id" name="%s"/>\n' % name for name in sorted(used - declared)) + "</resources>\n")


def main():
    framework = sys.argv[1]
    for folder in (os.path.join(TARGET, "aar"), GEN):
        shutil.rmtree(folder, ignore_errors=True)
        os.makedirs(folder)
    res_dirs, packages = [], []
    aars = [(aar, os.path.join(TARGET, "classes")) for aar in glob.glob(os.path.join(TARGET, "aars", "*.aar"))]
    aars += [(aar, os.path.join(TARGET, "test-classes")) for aar in glob.glob(os.path.join(TARGET, "aars-test", "*.aar"))]
    for aar, classes in sorted(aars, key=lambda item: ("material-" not in item[0], item[0])):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as archive:
            unpack_classes(aar, archive, classes)
            names = archive.namelist()
            if "R.txt" not in names or not archive.read("R.txt").strip():
                continue
            manifest = archive.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            if any(entry.startswith("res/") and not entry.endswith("/") for entry in names):
                unpacked = os.path.join(TARGET, "aar", name)
                archive.extractall(unpacked, [entry for entry in names if entry.startswith("res/")])
                staged = os.path.join(TARGET, "aar-res", name)
                shutil.rmtree(staged, ignore_errors=True)
                stage_resources(os.path.join(unpacked, "res"), staged)
                res_dirs.append(staged)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for folder in res_dirs:
        command += ["-S", folder]
    command += ["-I", framework, "--extra-packages", ":".join(sorted(set(packages))),
                "-J", GEN, "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)

    # The app's R is the hand-kept one: aapt's must give every name they share the same id.
    app_r = os.path.join(GEN, "com", "welrevia", "stl", "R.java")
    field = re.compile(r'class (\w+) |int (\w+)\s*=\s*(0x[0-9a-f]+|\d+);')

    def ids(path):
        table, kind = {}, None
        with open(path, encoding="utf-8") as handle:
            for match in field.finditer(handle.read()):
                if match.group(1):
                    kind = match.group(1)
                else:
                    table[(kind, match.group(2))] = int(match.group(3), 0)
        return table

    linked, kept = ids(app_r), ids("src/main/java/com/welrevia/stl/R.java")
    wrong = sorted("%s.%s" % key for key in linked.keys() & kept.keys() if linked[key] != kept[key])
    if wrong:
        sys.exit("aapt gave other ids than R.java for: " + ", ".join(wrong))
    os.remove(app_r)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as handle:
        handle.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.welrevia.stl\n"
                     % (os.path.abspath("src/main/AndroidManifest.xml"),
                        os.path.abspath(os.path.join(TARGET, "resources.ap_"))))


if __name__ == "__main__":
    main()
