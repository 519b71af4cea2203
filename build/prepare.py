#!/usr/bin/env python3
"""Build step run by the pom (generate-sources): explodes the AAR dependencies that
maven-dependency-plugin copied to target/aars and target/test-aars, puts their classes in
target/classes and target/test-classes, fixes copies of the libraries' and the app's res for
Debian's aapt (v1, API 29 framework), and runs aapt to make com.meetaxle.R, each library
package's R and target/resources.ap_ for Robolectric."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
NEW_QUALIFIER = re.compile(r'-v(\d+)$')
# manifest attributes that API 29's aapt doesn't know
NEW_MANIFEST_ATTRS = ['dataExtractionRules', 'enableOnBackInvokedCallback', 'localeConfig']


def explode(aar_dir, classes_dir):
    """Unzips each AAR; its classes.jar and libs/*.jar go into classes_dir."""
    found = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + sorted(glob.glob(os.path.join(out, 'libs', '*.jar'))):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('/') or entry.endswith('module-info.class') or entry.startswith('META-INF/MANIFEST'):
                        continue
                    z.extract(entry, classes_dir)
        found.append(out)
    return found


def fix_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = text.replace('name="android:lStar"', 'name="android_lStar"')
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)


def fix_other(text, macros):
    text = re.sub(r'"@id/', '"@+id/', text)
    text = re.sub(r'\s(android|app):lStar="[^"]*"', '', text)
    return inline_macros(text, macros)


def copy_res(src, dst, macros):
    for folder in sorted(os.listdir(src)):
        q = NEW_QUALIFIER.search(folder)
        if q and int(q.group(1)) >= 30:
            continue
        for path in sorted(glob.glob(os.path.join(src, folder, '*'))):
            target = os.path.join(dst, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not path.endswith('.xml'):
                shutil.copyfile(path, target)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            text = fix_values(text, macros) if folder.startswith('values') else fix_other(text, macros)
            with open(target, 'w', encoding='utf-8') as f:
                f.write(text)


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
            with open(path, encoding='utf-8') as f:
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()):
                    macros.setdefault(name, value.strip())
    for name, value in list(macros.items()):
        while value.startswith('@macro/'):
            value = macros[value[len('@macro/'):]]
        macros[name] = value
    return macros


def main():
    for d in ['aar', 'res', 'generated-sources/r']:
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    classes = os.path.join(T, 'classes')
    test_classes = os.path.join(T, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    libs = explode(os.path.join(T, 'aars'), classes)
    explode(os.path.join(T, 'test-aars'), test_classes)

    lib_res = [os.path.join(lib, 'res') for lib in libs if os.path.isdir(os.path.join(lib, 'res'))]
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    macros = collect_macros(lib_res)
    res_dirs = []
    for i, res in enumerate([app_res] + lib_res):
        if not os.path.isdir(res):
            continue
        dst = os.path.join(T, 'res', '%02d-%s' % (i, os.path.basename(os.path.dirname(res)) if i else 'app'))
        os.makedirs(dst, exist_ok=True)
        copy_res(res, dst, macros)
        res_dirs.append(dst)
    lstar = os.path.join(T, 'res', 'lstar', 'values', 'lstar.xml')
    os.makedirs(os.path.dirname(lstar))
    with open(lstar, 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources><attr name="android_lStar" format="float"/></resources>\n')
    res_dirs.append(os.path.dirname(os.path.dirname(lstar)))

    packages = []
    for lib in libs:
        r_txt = os.path.join(lib, 'R.txt')
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            with open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8') as f:
                pkg = re.search(r'package="([^"]+)"', f.read()).group(1)
            if pkg not in packages and pkg != 'com.meetaxle':
                packages.append(pkg)

    with open(os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), encoding='utf-8') as f:
        manifest = f.read()
    for attr in NEW_MANIFEST_ATTRS:
        manifest = re.sub(r'\s+android:%s="[^"]*"' % attr, '', manifest)
    manifest_copy = os.path.join(T, 'res', 'AndroidManifest.xml')
    with open(manifest_copy, 'w', encoding='utf-8') as f:
        f.write(manifest)

    r_dir = os.path.join(T, 'generated-sources', 'r')
    os.makedirs(r_dir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest_copy, '-I', FRAMEWORK, '-J', r_dir,
           '-F', os.path.join(T, 'resources.ap_')]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    for res in res_dirs:
        cmd += ['-S', res]
    result = subprocess.run(cmd)
    if result.returncode:
        sys.exit(result.returncode)


if __name__ == '__main__':
    main()
