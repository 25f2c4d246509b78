# Build helper (run by pom.xml after aapt): Debian's aapt links against an older framework-res
# that lacks android:lStar, so the build drops that attr from androidx core's ColorStateListItem
# styleable before aapt. androidx core's colour-state-list inflater reads
# R.styleable.ColorStateListItem_android_lStar on SDK 31 and later, so this puts the attr back
# (its id on those SDKs) into every generated R.java: the array stays sorted, indices follow it.
import os
import re
import sys

LSTAR = 0x01010647
ARRAY = re.compile(r'(int\[\] ColorStateListItem = \{)([^}]*)(\})')
INDEX = re.compile(r'(int ColorStateListItem_(\w+)\s*=\s*)(\d+);')

for root, _, files in os.walk(sys.argv[1]):
    if 'R.java' not in files:
        continue
    path = os.path.join(root, 'R.java')
    src = open(path, encoding='utf-8').read()
    m = ARRAY.search(src)
    if not m or 'ColorStateListItem_android_lStar' in src:
        continue
    old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    new = sorted(old + [LSTAR])
    body = ' ' + ', '.join('0x%08x' % x for x in new) + ' '
    src = src[:m.start(2)] + body + src[m.end(2):]
    src = INDEX.sub(lambda f: '%s%d;' % (f.group(1), new.index(old[int(f.group(3))])), src)
    last = list(INDEX.finditer(src))[-1]
    field = '\n        public static final int ColorStateListItem_android_lStar = %d;' % new.index(LSTAR)
    src = src[:last.end()] + field + src[last.end():]
    open(path, 'w', encoding='utf-8').write(src)
