#!/usr/bin/env python3
"""Resource pipeline (aapt v1): app res + AAR res -> resources.ap_, lib R classes, the consent module's R (the
names its code uses, with the final table's values), Robolectric config.

  python3 tools/build_res.py --root <repo> --aars <dir of unzipped AARs> --out <dir>

R.java (com.jalrevel.obradex.R) keeps its ids: a public.xml made from it pins every resource that exists.
aapt v1 wants attr as type 0x01, where R.java has anim; so anim is pinned at 0x04, and after the build the
two type ids are swapped in resources.arsc, in every binary XML and in the R.txt values.
"""
import argparse, os, re, shutil, struct, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PKG = 'com.jalrevel.obradex'
ANIM, ATTR = 0x7f01, 0x7f04  # R.java's anim type / the free type aapt gets for anim (then swapped)
MAX_API = 29  # framework-res.apk level
PREFERRED = {'bool': 0x05, 'interpolator': 0x0c, 'macro': 0x0e, 'plurals': 0x12, 'transition': 0x16}


def swap(v):
    return v ^ ((ANIM ^ ATTR) << 16) if (v >> 16) in (ANIM, ATTR) else v


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def write(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w', encoding='utf-8') as f:
        f.write(s)


# ---------------------------------------------------------------- R.java -> public.xml
def parse_r_java(path):
    ids, cur = {}, None
    for line in read(path).splitlines():
        m = re.search(r'class (\w+) \{', line)
        if m:
            cur = m.group(1)
            continue
        m = re.search(r'int (\w+) = (-?\w+);', line)
        if m and cur:
            ids[(cur, m.group(1))] = int(m.group(2), 0) & 0xffffffff
    return ids


VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'integer': 'integer',
              'bool': 'bool', 'attr': 'attr', 'plurals': 'plurals', 'fraction': 'fraction', 'drawable': 'drawable',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array'}


def scan_res(dirs):
    """(type, name) of every resource defined in the res dirs."""
    have = set()
    for d in dirs:
        for sub in os.listdir(d):
            typ = sub.split('-')[0]
            for f in os.listdir(os.path.join(d, sub)):
                p = os.path.join(d, sub, f)
                if typ != 'values':
                    have.add((typ, f.split('.')[0]))
                if not f.endswith('.xml'):
                    continue
                text = read(p)
                have.update(('id', n) for n in re.findall(r'@\+id/([\w.]+)', text))
                if typ != 'values':
                    continue
                body = re.sub(r'<!--.*?-->', '', text, flags=re.S)
                for tag, attrs in re.findall(r'<([\w-]+)((?:\s+[\w:]+\s*=\s*"[^"]*")*)\s*/?>', body):
                    a = dict(re.findall(r'([\w:]+)\s*=\s*"([^"]*)"', attrs))
                    if 'name' not in a:
                        continue
                    if tag == 'item' and 'type' in a:
                        have.add((a['type'], a['name']))
                    elif tag in VALUE_TAGS:
                        have.add((VALUE_TAGS[tag], a['name']))
    return have


def public_xml(r_ids, have):
    """<public> lines for every R.java field whose resource exists (field names are mangled: . -> _), and one
    for each other type in the res dirs, so that every type sits at R.java's type id (attr at 0x01, the
    types R.java lacks at free ids)."""
    names = {}
    for t, n in have:
        names.setdefault((t, n.replace('.', '_')), n)
    ids = {k: (swap(v) if k[0] in ('anim', 'attr') else v) for k, v in r_ids.items()}
    type_ids = {t: v >> 16 & 0xff for (t, _), v in ids.items()}
    type_ids['attr'] = 1
    # types R.java lacks go where aapt2's alphabetical layout puts them beside R.java's (bool 0x05 after
    # attr 0x04, interpolator 0x0c, plurals 0x12, transition 0x16), else at the first free id
    free = (i for i in range(2, 256) if i not in type_ids.values() and i not in PREFERRED.values())
    pinned, missing = {}, []
    for (t, field), v in ids.items():
        if (t, field) in names:
            pinned[(t, names[(t, field)])] = v
        else:
            missing.append('%s/%s' % (t, field))
    for t in sorted({t for t, _ in have} - {t for t, _ in pinned}):
        tid = type_ids.get(t)
        if tid is None:
            tid = PREFERRED[t] if PREFERRED.get(t) not in (None, *type_ids.values()) else next(free)
            type_ids[t] = tid
        used = {v & 0xffff for (t2, _), v in ids.items() if t2 == t}
        pinned[(t, min(n for t2, n in have if t2 == t))] = 0x7f000000 | tid << 16 | min(set(range(len(used) + 1)) - used)
    out = ['    <public type="%s" name="%s" id="0x%08x"/>' % (t, n, v) for (t, n), v in sorted(pinned.items(), key=lambda kv: kv[1])]
    return '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(out), sorted(missing)


def navigation_as_xml(app_res):
    """aapt v1 knows no navigation/ folder: each graph goes in as xml/navigation_<name>, and navigation/<name>
    becomes a reference to it (Resources.getXml follows the reference), so it keeps R.java's navigation id."""
    nav = os.path.join(app_res, 'navigation')
    if not os.path.isdir(nav):
        return
    items = []
    for f in sorted(os.listdir(nav)):
        name = f.split('.')[0]
        write(os.path.join(app_res, 'xml', 'navigation_' + f), read(os.path.join(nav, f)))
        items.append('    <item type="navigation" name="%s">@xml/navigation_%s</item>\n' % (name, name))
    shutil.rmtree(nav)
    write(os.path.join(app_res, 'values', 'navigation.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % ''.join(items))


# ---------------------------------------------------------------- AAR res -> aapt v1 copies
def framework_names():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:(\w+/\w+):', out))


def api_of(folder):
    m = re.search(r'-v(\d+)(?=-|$)', folder)
    return int(m.group(1)) if m else 0


def fix_styleables(text, defined):
    """aapt v1: no format= on android: attrs in declare-styleable, no attr defined twice, no duplicates."""
    def one_styleable(m):
        seen = set()

        def one_attr(am):
            name = re.search(r'name="([^"]+)"', am.group(0)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:') or name in defined:
                return '<attr name="%s"/>' % name
            if 'format=' in am.group(0) or am.group(0).endswith('</attr>'):
                defined.add(name)
            return am.group(0)
        return re.sub(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', one_attr, m.group(0), flags=re.S)

    def top_attr(am):  # a top-level attr defined earlier (another file or lib) becomes nothing
        name = re.search(r'name="([^"]+)"', am.group(0)).group(1)
        if name in defined:
            return ''
        defined.add(name)
        return am.group(0)
    parts = re.split(r'(<declare-styleable\b.*?</declare-styleable>)', text, flags=re.S)
    return ''.join(one_styleable(re.match(r'.*', p, re.S)) if p.startswith('<declare-styleable') else
                   re.sub(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', top_attr, p, flags=re.S) for p in parts)


def fix_values(text, macros, fw, defined):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<(?:item name="([^"]+)" type="dimen"|dimen name="([^"]+)")>(-?[\d.]+%)</(?:item|dimen)>',
                  lambda m: '<item name="%s" type="dimen" format="fraction">%s</item>' % (m.group(1) or m.group(2), m.group(3)), text)
    # android: attrs and resources newer than the framework (lStar, system colors ...)
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if 'attr/' + m.group(1) in fw else '', text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if 'attr/' + m.group(1) in fw else '', text, flags=re.S)
    return fix_styleables(text, defined)


def fix_xml(text, macros, fw):
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text.replace('"@id/', '"@+id/'))
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if 'attr/' + m.group(1) in fw else '', text)


def copy_lib_res(aar_res, dst, macros, fw, defined):
    for sub in sorted(os.listdir(aar_res)):
        if api_of(sub) > MAX_API:
            continue
        for f in os.listdir(os.path.join(aar_res, sub)):
            src, out = os.path.join(aar_res, sub, f), os.path.join(dst, sub, f)
            if not f.endswith('.xml'):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copyfile(src, out)
            elif sub.startswith('values'):
                write(out, fix_values(read(src), macros, fw, defined))
            else:
                write(out, fix_xml(read(src), macros, fw))


def collect_macros(res_dirs):
    macros = {}
    for d in res_dirs:
        for sub in os.listdir(d):
            if sub.startswith('values'):
                for f in os.listdir(os.path.join(d, sub)):
                    macros.update(re.findall(r'<macro name="(\w+)">(.*?)</macro>', read(os.path.join(d, sub, f)), re.S))
    for _ in range(5):  # macros naming macros
        macros = {k: re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], v).strip() for k, v in macros.items()}
    return macros


# ---------------------------------------------------------------- the anim <-> attr swap in binary files
def swap_value(buf, pos):  # Res_value at pos: size u16, res0 u8, dataType u8, data u32
    if buf[pos + 3] in (0x01, 0x02, 0x07, 0x08):
        v = struct.unpack_from('<I', buf, pos + 4)[0]
        struct.pack_into('<I', buf, pos + 4, swap(v))


def swap_arsc(data):
    buf = bytearray(data)
    hsize, _ = struct.unpack_from('<HI', buf, 2)
    pos = hsize
    while pos < len(buf):
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            swap_package(buf, pos, chsize, csize)
        pos += csize
    return bytes(buf)


def swap_package(buf, start, hsize, size):
    type_strings, _, key_strings = struct.unpack_from('<III', buf, start + 268)
    # type string pool: swap the names at index 0 and 3 (type ids 1 and 4)
    sp = start + type_strings
    sp_hsize = struct.unpack_from('<H', buf, sp + 2)[0]
    o1, o4 = struct.unpack_from('<I', buf, sp + sp_hsize)[0], struct.unpack_from('<I', buf, sp + sp_hsize + 12)[0]
    struct.pack_into('<I', buf, sp + sp_hsize, o4)
    struct.pack_into('<I', buf, sp + sp_hsize + 12, o1)
    pos = start + key_strings
    pos += struct.unpack_from('<I', buf, pos + 4)[0]
    chunks = []
    while pos < start + size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202):
            tid = buf[pos + 8]
            buf[pos + 8] = {1: 4, 4: 1}.get(tid, tid)
        if ctype == 0x0201:
            count, entries_start = struct.unpack_from('<II', buf, pos + 12)
            for i in range(count):
                eo = struct.unpack_from('<I', buf, pos + chsize + 4 * i)[0]
                if eo == 0xffffffff:
                    continue
                e = pos + entries_start + eo
                esize, flags = struct.unpack_from('<HH', buf, e)
                if flags & 1:  # bag: parent, count, then (name, Res_value) maps
                    parent, n = struct.unpack_from('<II', buf, e + 8)
                    struct.pack_into('<I', buf, e + 8, swap(parent))
                    m = e + esize
                    for _ in range(n):
                        struct.pack_into('<I', buf, m, swap(struct.unpack_from('<I', buf, m)[0]))
                        swap_value(buf, m + 4)
                        m += 12
                else:
                    swap_value(buf, e + esize)
        chunks.append((buf[pos + 8] if ctype in (0x0201, 0x0202) else 0, bytes(buf[pos:pos + csize])))
        pos += csize
    first = start + key_strings + struct.unpack_from('<I', buf, start + key_strings + 4)[0]
    buf[first:start + size] = b''.join(c for _, c in sorted(chunks, key=lambda c: c[0]))  # types in id order


def swap_xml(data):
    buf = bytearray(data)
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:  # resource map
            for p in range(pos + chsize, pos + csize, 4):
                struct.pack_into('<I', buf, p, swap(struct.unpack_from('<I', buf, p)[0]))
        elif ctype == 0x0102:  # start element: attrExt then attributes
            ext = pos + chsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                swap_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:  # CDATA
            swap_value(buf, pos + chsize + 4)
        pos += csize
    return bytes(buf)


def swap_apk(path):
    with zipfile.ZipFile(path) as z:
        items = [(i, z.read(i.filename)) for i in z.infolist()]
    with zipfile.ZipFile(path + '.tmp', 'w') as z:
        for info, data in items:
            n = info.filename
            if n == 'resources.arsc':
                data = swap_arsc(data)
            elif n.endswith('.xml') and data[:2] == b'\x03\x00':
                data = swap_xml(data)
            z.writestr(info, data)
    os.replace(path + '.tmp', path)


# ---------------------------------------------------------------- R.txt -> library R classes
def read_rtxt(path, do_swap=False):
    fields = {}
    for line in read(path).splitlines():
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)', line.strip())
        if not m:
            continue
        kind, typ, name, val = m.groups()
        if kind == 'int[]':
            vals = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', val)]
            fields[(typ, name)] = ('int[]', [swap(v) if do_swap else v for v in vals])
        else:
            v = int(val, 0)
            fields[(typ, name)] = ('int', swap(v) if do_swap and typ != 'styleable' else v)
    return fields


def r_class(pkg, lib_fields, app_fields):
    types, missing = {}, 0
    for (typ, name), (kind, _) in lib_fields.items():
        val = app_fields.get((typ, name))
        if val is None:
            missing += 1
            val = (kind, [] if kind == 'int[]' else 0)
        types.setdefault(typ, []).append((name, val))
    out = ['package %s;' % pkg, '', 'public final class R {', '    private R() {}']
    for typ in sorted(types):
        out.append('    public static final class %s {' % typ)
        out.append('        private %s() {}' % typ)
        for name, (kind, v) in types[typ]:
            if kind == 'int[]':
                out.append('        public static int[] %s = { %s };' % (name, ', '.join('0x%08x' % x for x in v)))
            else:
                out.append('        public static int %s = 0x%x;' % (name, v))
        out.append('    }')
    out.append('}')
    return '\n'.join(out) + '\n', missing


MODULE_R = 'com.lansano.otpublishers.headless'  # the consent module's own R, like the libraries' R classes


def module_r_fields(java_root, pkg):
    """(type, name) of every R field that the module's files name: files that import pkg.R or sit in pkg
    itself, and pkg.R.type.name written out anywhere."""
    fields, imp = {}, re.compile(r'^import %s\.R;?\s*$' % re.escape(pkg), re.M)
    qualified = re.compile(r'%s\.R\.(\w+)\.(\w+)' % re.escape(pkg))
    for d, _, files in os.walk(java_root):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            text = read(os.path.join(d, f))
            found = qualified.findall(text)
            if imp.search(text) or re.search(r'^package %s;?\s*$' % re.escape(pkg), text, re.M):
                found += re.findall(r'(?<![\w.])R\.(\w+)\.(\w+)', text)
            for typ, name in found:
                if typ != 'styleable':
                    fields[(typ, name)] = ('int', 0)
    return fields


def manifest_package(path):
    m = re.search(r'<manifest\b[^>]*?\bpackage="([^"]+)"', read(path), re.S)
    return m and m.group(1)


# ---------------------------------------------------------------- main
def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--root', required=True)
    ap.add_argument('--aars', required=True)
    ap.add_argument('--out', required=True)
    a = ap.parse_args()
    root, out = os.path.abspath(a.root), os.path.abspath(a.out)
    work = os.path.join(out, 'work')
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    src_main = os.path.join(root, 'src/main')
    manifest = os.path.join(src_main, 'AndroidManifest.xml')

    aars = sorted(d for d in (os.listdir(a.aars) if os.path.isdir(a.aars) else [])
                  if os.path.isdir(os.path.join(a.aars, d)))
    fw = framework_names()
    lib_res = [os.path.join(a.aars, d, 'res') for d in aars if os.path.isdir(os.path.join(a.aars, d, 'res'))]
    macros = collect_macros(lib_res)
    defined = set()
    app_res = os.path.join(work, 'res-app')
    shutil.copytree(os.path.join(src_main, 'res'), app_res)
    navigation_as_xml(app_res)
    for sub in os.listdir(app_res):  # app attrs are definitions too
        if sub.startswith('values'):
            for f in os.listdir(os.path.join(app_res, sub)):
                p = os.path.join(app_res, sub, f)
                write(p, fix_styleables(read(p), defined))
    res_dirs = [app_res]
    for d in lib_res:
        dst = os.path.join(work, 'res-' + os.path.basename(os.path.dirname(d)))
        copy_lib_res(d, dst, macros, fw, defined)
        if os.path.isdir(dst):
            res_dirs.append(dst)

    r_ids = parse_r_java(os.path.join(root, 'src/main/java', APP_PKG.replace('.', '/'), 'R.java'))
    # every R.java id as a value (ids made by @+id in overlays don't count for public.xml)
    app_ids = set()
    for sub in (x for x in os.listdir(app_res) if x.startswith('values')):
        for f in os.listdir(os.path.join(app_res, sub)):
            app_ids.update(re.findall(r'<item[^>]*type="id"[^>]*name="(\w+)"|<item[^>]*name="(\w+)"[^>]*type="id"',
                                      read(os.path.join(app_res, sub, f))))
    app_ids = {n for pair in app_ids for n in pair if n}
    write(os.path.join(app_res, 'values', 'r_ids.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n'
          % ''.join('    <item type="id" name="%s"/>\n' % n for t, n in sorted(r_ids) if t == 'id' and n not in app_ids))
    pub, missing = public_xml(r_ids, scan_res(res_dirs))
    write(os.path.join(app_res, 'values', 'public.xml'), pub)
    write(os.path.join(work, 'unpinned.txt'), '\n'.join(missing) + '\n')

    apk = os.path.join(out, 'resources.ap_')
    gen = os.path.join(work, 'gen')
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-F', apk, '-J', gen, '--output-text-symbols', gen,
           '--min-sdk-version', '24', '--target-sdk-version', '34']
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(src_main, 'assets')):
        cmd += ['-A', os.path.join(src_main, 'assets')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit('aapt failed: ' + ' '.join(cmd))
    swap_apk(apk)

    app_fields = read_rtxt(os.path.join(gen, 'R.txt'), do_swap=True)
    with open(os.path.join(out, 'R.txt'), 'w') as f:
        for (typ, name), (kind, v) in sorted(app_fields.items()):
            f.write('%s %s %s %s\n' % (kind, typ, name, '{ %s }' % ', '.join('0x%08x' % x for x in v)
                                        if kind == 'int[]' else ('%d' % v if typ == 'styleable' else '0x%08x' % v)))
    rsrc = os.path.join(out, 'r-src')
    shutil.rmtree(rsrc, ignore_errors=True)
    per_pkg = {}
    for d in aars:
        rtxt, man = os.path.join(a.aars, d, 'R.txt'), os.path.join(a.aars, d, 'AndroidManifest.xml')
        pkg = os.path.isfile(rtxt) and os.path.isfile(man) and manifest_package(man)
        if pkg and pkg != APP_PKG:
            per_pkg.setdefault(pkg, {}).update(read_rtxt(rtxt))
    per_pkg = {p: f for p, f in per_pkg.items() if f}
    for pkg, fields in sorted(per_pkg.items()):
        if fields:
            java, miss = r_class(pkg, fields, app_fields)
            write(os.path.join(rsrc, pkg.replace('.', '/'), 'R.java'), java)
            if miss:
                print('%s: %d R.txt fields not in the table (0)' % (pkg, miss))

    java, miss = r_class(MODULE_R, module_r_fields(os.path.join(root, 'src/main/java'), MODULE_R), app_fields)
    write(os.path.join(rsrc, MODULE_R.replace('.', '/'), 'R.java'), java)
    if miss:
        print('%s: %d fields that its code names are not in the table (0)' % (MODULE_R, miss))

    shutil.copyfile(manifest, os.path.join(out, 'AndroidManifest.xml'))
    write(os.path.join(out, 'test-config/com/android/tools/test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
          % (os.path.join(out, 'AndroidManifest.xml'), apk, APP_PKG))
    print('resources: %s (%d pinned, %d R.java fields not defined: %s), %d R classes'
          % (apk, pub.count('<public'), len(missing), os.path.join(work, 'unpinned.txt'), len(per_pkg)))


if __name__ == '__main__':
    main()
