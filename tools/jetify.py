#!/usr/bin/env python3
"""jetify.py <jar-or-res-dir>: rewrites the android.support names that some served AARs (SmartRefreshLayout,
uCrop, JiaoZi player, ...) were built against to their androidx names, as the Android Gradle plugin's
Jetifier does: class files through their constant pool, XML files as text. Changes the files in place."""
import os, re, struct, sys, zipfile

MAP = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/app/', 'androidx/core/app/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/v7/widget/Toolbar', 'androidx/appcompat/widget/Toolbar'),
    ('android/support/v7/app/', 'androidx/appcompat/app/'),
    ('android/support/v7/view/', 'androidx/appcompat/view/'),
]
PATTERN = re.compile('|'.join(re.escape(a) for a, _ in MAP))
DOTTED = re.compile('|'.join(re.escape(a.replace('/', '.')) for a, _ in MAP))


def swap(text):
    text = PATTERN.sub(lambda m: next(b for a, b in MAP if a == m.group(0)), text)
    return DOTTED.sub(lambda m: next(b for a, b in MAP if a.replace('/', '.') == m.group(0)).replace('/', '.'), text)


def class_file(data):
    """Rewrites the UTF8 entries of a class file's constant pool; everything after the pool is copied."""
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n].decode('utf-8', 'surrogatepass')
            t = swap(s)
            if t != s:
                changed = True
                b = t.encode('utf-8', 'surrogatepass')
                out.append(bytes([1]) + struct.pack('>H', len(b)) + b)
            else:
                out.append(data[pos:pos + 3 + n])
            pos += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            i += 1 if tag in (5, 6) else 0
        i += 1
    out.append(data[pos:])
    return b''.join(out) if changed else data


def jar(path):
    with zipfile.ZipFile(path) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    hit = False
    for k, (info, data) in enumerate(entries):
        if info.filename.endswith('.class') and (b'android/support/' in data or b'android.support.' in data):
            new = class_file(data)
            hit |= new is not data
            entries[k] = (info, new)
    if hit:
        with zipfile.ZipFile(path, 'w', zipfile.ZIP_DEFLATED) as z:
            for info, data in entries:
                z.writestr(info, data)


def res(folder):
    for root, _, files in os.walk(folder):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(root, f)
                s = open(p, encoding='utf-8').read()
                t = swap(s)
                if t != s:
                    open(p, 'w', encoding='utf-8').write(t)


for target in sys.argv[1:]:
    jar(target) if target.endswith('.jar') else res(target)
