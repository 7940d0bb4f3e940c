"""Copies src/main/java into the folder that both compilers read, leaving out the files that
build/excludes.txt names (one pattern a line, relative to src/main/java; * and ** as in Ant)."""
import filecmp, os, re, shutil, sys

root, out = sys.argv[1:3]
src = os.path.join(root, 'src', 'main', 'java')


def pattern(line):
    regex = re.escape(line).replace(r'\*\*/', '(.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
    return re.compile(regex + '$')


with open(os.path.join(root, 'build', 'excludes.txt')) as f:
    excludes = [pattern(l.strip()) for l in f if l.strip() and not l.startswith('#')]
wanted = set()
for folder, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(folder, name), src)
        if not any(p.match(rel) for p in excludes):
            wanted.add(rel)
for folder, _, files in os.walk(out):
    for name in files:
        rel = os.path.relpath(os.path.join(folder, name), out)
        if rel not in wanted:
            os.remove(os.path.join(folder, name))
for rel in wanted:
    target = os.path.join(out, rel)
    if not os.path.exists(target) or not filecmp.cmp(os.path.join(src, rel), target, shallow=False):
        os.makedirs(os.path.dirname(target), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), target)
