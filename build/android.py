#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (test AARs into target/test-classes);
   the trimmer stand-in's res in stubs/ joins the library resources.
2. Builds target/ext.apk: the public framework resources of android-all that Debian's API 29
   framework-res.apk lacks, at their real ids, so that library resources naming them link.
3. Copies the library resources, rewriting the aapt2-only syntax that aapt v1 rejects.
4. Links the app's resources with the library ones into target/resources.ap_, with the ids of the
   committed R.java pinned through a generated public.xml, and writes the library R classes to
   target/generated-sources/r. The app's own R.java stays the committed one: aapt's copy is moved
   aside and the build fails when a committed id differs from the linked one.

Usage: android.py <android-all.jar> <framework-res.apk>
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

ANDROID_ALL, FRAMEWORK = sys.argv[1], sys.argv[2]
BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
RES = os.path.join(TARGET, 'res')
APP_PACKAGE = 'com.dorvatia.screenrecorder'
COMMITTED_R = os.path.join(BASE, 'src/main/java/com/dorvatia/screenrecorder/R.java')
GEN = os.path.join(TARGET, 'generated-sources/r')
FILE_TYPES = ('anim', 'animator', 'color', 'drawable', 'font', 'layout', 'menu', 'mipmap', 'navigation',
              'raw', 'xml')


def write_resources(path, lines):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join(lines))


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('failed: %s\n%s%s' % (' '.join(cmd), result.stdout, result.stderr))
    return result.stdout


def unpack_aars():
    libraries = []
    for scope, out in (('main', 'classes'), ('test', 'test-classes')):
        dest = os.path.join(TARGET, out)
        for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', scope, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            with zipfile.ZipFile(aar) as z:
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                            for member in jar.namelist():
                                if not member.startswith('META-INF/') and not member.endswith('/'):
                                    jar.extract(member, dest)
                r_txt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
                if scope == 'main' and r_txt.strip():
                    package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
                    res_dir = os.path.join(RES, 'lib', name)
                    for entry in z.namelist():
                        if entry.startswith('res/') and not entry.endswith('/'):
                            z.extract(entry, res_dir)
                    libraries.append((package, os.path.join(res_dir, 'res')))
    return libraries


def build_ext_apk():
    """The API 30+ public framework resources (android:lStar, @android:color/system_*) that aapt v1 lacks."""
    present = set(re.findall(r'resource 0x[0-9a-f]+ android:(\w+)/(\S+?):', run('aapt', 'dump', 'resources', FRAMEWORK)))
    kinds = {'attr': '<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
             'color': '<color name="%s">#ff000000</color>'}
    dump = run('javap', '-constants', '-cp', ANDROID_ALL, *['android.R$' + k for k in kinds])
    values, public, kind = [], [], None
    for line in dump.splitlines():
        header = re.match(r'public final class android\.R\$(\w+)', line)
        if header:
            kind = header.group(1)
        field = re.match(r'\s+public static final int (\w+) = (-?\d+);', line)
        if field and kind and (kind, field.group(1)) not in present:
            values.append(kinds[kind] % field.group(1))
            public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, field.group(1), int(field.group(2)) & 0xffffffff))
    ext = os.path.join(TARGET, 'ext')
    write_resources(os.path.join(ext, 'res/values/values.xml'), values)
    write_resources(os.path.join(ext, 'res/values/public.xml'), public)
    with open(os.path.join(ext, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run('aapt', 'package', '-f', '-x', '-M', os.path.join(ext, 'AndroidManifest.xml'), '-S', os.path.join(ext, 'res'),
        '-F', os.path.join(TARGET, 'ext.apk'))
    return os.path.join(TARGET, 'ext.apk')


def dedupe_styleable(match):
    seen, parts = set(), []
    for attr in re.finditer(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>|<!--.*?-->|\s+', match.group(2), re.S):
        name = re.search(r'name="([^"]+)"', attr.group(0))
        if name:
            if name.group(1) in seen:
                continue
            seen.add(name.group(1))
        parts.append(attr.group(0))
    return match.group(1) + ''.join(parts) + match.group(3)


def fix_library_res(res_dirs, app_res):
    """Rewrites the aapt2-only syntax of the library resources into what aapt v1 reads, and declares
    every @+id up front (aapt v1 rejects forward references and public ids only defined in layouts)."""
    values_files = [f for d in res_dirs for f in glob.glob(os.path.join(d, 'values*/*.xml'))]
    macros = {}
    for path in values_files:
        for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(path).read(), re.S):
            macros[name] = value.strip()
    while any('@macro/' in v for v in macros.values()):
        macros = {k: re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], v) for k, v in macros.items()}
    ids = {i for path in glob.glob(os.path.join(app_res, '*/*.xml')) for i in re.findall(r'@\+id/(\w+)', open(path).read())}
    for d in res_dirs:
        for path in glob.glob(os.path.join(d, '*/*.xml')):
            text = open(path).read()
            ids.update(re.findall(r'@\+id/(\w+)', text))
            fixed = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
            if path in values_files:
                fixed = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', fixed, flags=re.S)
                fixed = re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', fixed)
                fixed = re.sub(r'<id name=("[^"]+")\s*>\s*</id>', r'<item type="id" name=\1/>', fixed)
                fixed = re.sub(r'<dimen name=("[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name=\1>\2</item>', fixed)
                fixed = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), fixed)
                fixed = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', dedupe_styleable, fixed, flags=re.S)
            if fixed != text:
                with open(path, 'w') as f:
                    f.write(fixed)
    write_resources(os.path.join(RES, 'ids/values/ids.xml'), ['<item type="id" name="%s"/>' % i for i in sorted(ids)])
    return os.path.join(RES, 'ids')


def r_ids(path):
    """The int fields of an R.java, as {(type, name): id}."""
    ids, kind = {}, None
    for line in open(path):
        header = re.match(r'\s*public static final class (\w+)', line)
        if header:
            kind = header.group(1)
        field = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', line)
        if field:
            ids[(kind, field.group(1))] = int(field.group(2), 16)
    return ids


def pin_app_ids(app_res, res_dirs, ids):
    """public.xml for the committed ids whose resource exists in the app's or a library's res."""
    names = set()
    for path in [p for d in [app_res] + res_dirs for p in glob.glob(os.path.join(d, '*/*'))]:
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        if folder in FILE_TYPES:
            names.add((folder, os.path.basename(path).split('.')[0]))
        if path.endswith('.xml'):
            text = open(path).read()
            names.update(('id', i) for i in re.findall(r'@\+id/(\w+)', text))
            if folder == 'values':
                for tag, attrs in re.findall(r'<([\w-]+)(\s[^>]*?name="[^"]+"[^>]*)>', text):
                    type_attr = re.search(r'\stype="(\w+)"', attrs)
                    kind = type_attr.group(1) if type_attr else {'string-array': 'array', 'integer-array': 'array',
                                                                 'enum': 'id', 'flag': 'id'}.get(tag, tag)
                    names.add((kind, re.search(r'\sname="([^"]+)"', attrs).group(1)))
    lines = []
    for (kind, field), value in sorted(ids.items(), key=lambda item: item[1]):
        for name in {field, field.replace('_', '.')}:
            if (kind, name) in names:
                lines.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
    write_resources(os.path.join(app_res, 'values/public.xml'), lines)


def check_ids(ids):
    generated = os.path.join(GEN, APP_PACKAGE.replace('.', '/'), 'R.java')
    linked = r_ids(generated)
    shutil.move(generated, os.path.join(TARGET, 'aapt-app-R.java'))
    wrong = ['%s.%s: committed 0x%08x, linked 0x%08x' % (k[0], k[1], v, linked[k])
             for k, v in ids.items() if k in linked and linked[k] != v]
    values = list(ids.values())
    if len(set(values)) != len(values):
        wrong.append('R.java holds an id twice')
    if wrong:
        sys.exit('resource ids differ from R.java:\n' + '\n'.join(wrong))


def main():
    shutil.rmtree(RES, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    libraries = unpack_aars()
    # The trimmer stand-in's own view (stubs/), linked like a library's resources.
    trimmer_res = os.path.join(RES, 'lib', 'videotrimmer')
    shutil.copytree(os.path.join(BASE, 'stubs/life/knowledge4/videotrimmer/res'), trimmer_res)
    libraries.append(('life.knowledge4.videotrimmer', trimmer_res))
    ext_apk = build_ext_apk()
    app_res = os.path.join(RES, 'app')
    shutil.copytree(os.path.join(BASE, 'src/main/res'), app_res)
    library_res = [d for _, d in libraries if os.path.isdir(d)]
    ids_res = fix_library_res(library_res, app_res)
    ids = r_ids(COMMITTED_R)
    pin_app_ids(app_res, [ids_res] + library_res, ids)
    # aapt v1 knows the foreground service types of API 29 only: its copy of the manifest goes without
    # the later ones (Robolectric reads the manifest itself).
    manifest = open(os.path.join(BASE, 'src/main/AndroidManifest.xml')).read().replace(' android:foregroundServiceType="camera"', '')
    with open(os.path.join(TARGET, 'AndroidManifest.xml'), 'w') as f:
        f.write(manifest)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(TARGET, 'AndroidManifest.xml'),
               '-I', FRAMEWORK, '-I', ext_apk, '-S', app_res, '-S', ids_res]
    for res_dir in library_res:
        command += ['-S', res_dir]
    command += ['--extra-packages', ':'.join(sorted({p for p, _ in libraries})), '-J', GEN,
                '-F', os.path.join(TARGET, 'resources.ap_')]
    run(*command)
    check_ids(ids)


main()
