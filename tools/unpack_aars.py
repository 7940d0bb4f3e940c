"""Unzips each Android library (AAR) for the build: its res/, R.txt and manifest into <aar-dir>/<name>/,
its classes.jar and libs/*.jar into one class folder."""
import io, os, shutil, sys, zipfile

src, aar_dir, classes = sys.argv[1:4]
SKIP = ('META-INF/MANIFEST.MF', 'module-info.class')


def merge_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name in SKIP or name.endswith(('.SF', '.RSA', '.DSA', '.EC')):
                continue
            target = os.path.join(classes, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as out:
                out.write(jar.read(entry))


for file in sorted(os.listdir(src)):
    if not file.endswith('.aar'):
        continue
    out = os.path.join(aar_dir, file[:-4])
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(os.path.join(src, file)) as aar:
        for entry in aar.infolist():
            name = entry.filename
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                merge_jar(aar.read(entry))
            elif name.startswith(('res/', 'assets/')) or name in ('R.txt', 'AndroidManifest.xml'):
                aar.extract(entry, out)
