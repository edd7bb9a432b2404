#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): turns the Android libraries into something javac,
kotlinc and Robolectric can use, and makes R and the binary resources with Debian's aapt (v1).

- Every AAR that Maven copied to target/aars/{main,all} is unpacked to target/aar/<name>; its
  classes.jar and libs/*.jar go into target/classes (test-only AARs into target/test-classes).
  Classes still built on android.support.* are relocated to AndroidX with jarjar first.
- The unpacked res/ folders are rewritten where aapt v1 rejects newer syntax.
- aapt makes one id space for every R (com.alvatra.master, com.sellario.library, com.hjq.shape and
  each AAR package with resources), the resource apk that Robolectric loads, and target/assets.
Usage: python3 build/android_prep.py <folder holding the jarjar jars>
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
EXTRA_PACKAGES = ['com.sellario.library', 'com.hjq.shape']
# The support-library classes that old AARs name, and where AndroidX holds them now.
JETIFY = '''
rule android.support.annotation.** androidx.annotation.@1
rule android.support.design.widget.AppBarLayout** com.google.android.material.appbar.AppBarLayout@1
rule android.support.design.widget.CoordinatorLayout** androidx.coordinatorlayout.widget.CoordinatorLayout@1
rule android.support.v4.content.ContextCompat** androidx.core.content.ContextCompat@1
rule android.support.v4.view.ViewPager** androidx.viewpager.widget.ViewPager@1
rule android.support.v4.view.** androidx.core.view.@1
rule android.support.v4.widget.NestedScrollView** androidx.core.widget.NestedScrollView@1
rule android.support.v7.widget.RecyclerView** androidx.recyclerview.widget.RecyclerView@1
rule android.support.v4.app.Fragment** androidx.fragment.app.Fragment@1
'''


def names(folder):
    return sorted(os.path.basename(p) for p in glob.glob(os.path.join(folder, '*.aar')))


def kotlin1(module):
    """Kotlin module files (top-level functions such as core-ktx's) of a Kotlin 1.x build: the
    compiler here (1.7) cannot read those that Kotlin 2 writes."""
    return len(module) >= 8 and struct.unpack('>ii', module[:8])[1] < 2


def unpack_jar(jar, dest, jarjar_cp, work):
    with zipfile.ZipFile(jar) as z:
        support = any(b'android/support/' in z.read(n) for n in z.namelist() if n.endswith('.class'))
    if support:
        rules = os.path.join(work, 'jetify.rules')
        with open(rules, 'w') as f:
            f.write(JETIFY)
        out = jar[:-4] + '-jetified.jar'
        subprocess.run(['java', '-cp', jarjar_cp, 'org.pantsbuild.jarjar.Main', 'process', rules, jar, out], check=True)
        jar = out
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or (n.startswith('META-INF/') and not n.startswith('META-INF/services/')
                                   and not (n.endswith('.kotlin_module') and kotlin1(z.read(n)))):
                continue
            target = os.path.join(dest, n)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as f:
                f.write(z.read(n))


def inline_macros(res):
    macros = {}
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return
    def resolve(value, depth=0):
        m = re.fullmatch(r'@macro/(\S+)', value)
        return resolve(macros[m.group(1)], depth + 1) if m and depth < 10 else value
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: resolve('@macro/' + m.group(1)), new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def fix_res(res):
    """Rewrites what aapt v1 rejects in newer AAR resources (applied to a fresh copy only)."""
    for d in glob.glob(os.path.join(res, '*')):
        m = re.search(r'-v(\d+)$', os.path.basename(d))
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
    inline_macros(res)
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        kind = os.path.basename(os.path.dirname(path)).split('-')[0]
        text = open(path, encoding='utf-8').read()
        new = text
        if kind == 'values':
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r'\1\2', new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        if kind in ('layout', 'menu'):
            new = new.replace('"@id/', '"@+id/')
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def manifest_package(folder):
    text = open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8').read()
    return re.search(r'package="([^"]+)"', text).group(1)


def main():
    jarjar_cp = os.pathsep.join(sorted(glob.glob(os.path.join(sys.argv[1], '*.jar'))))
    main_aars = set(names('target/aars/main'))
    work = 'target/aar'
    os.makedirs(work, exist_ok=True)
    res_dirs, packages = [], []
    for aar in names('target/aars/all'):
        folder = os.path.join(work, aar[:-4])
        dest = 'target/classes' if aar in main_aars else 'target/test-classes'
        marker = os.path.join(folder, '.done')
        if not os.path.exists(marker):
            shutil.rmtree(folder, ignore_errors=True)
            with zipfile.ZipFile(os.path.join('target/aars/all', aar)) as z:
                z.extractall(folder)
            if os.path.isdir(os.path.join(folder, 'res')):
                fix_res(os.path.join(folder, 'res'))
            open(marker, 'w').close()
        for jar in [os.path.join(folder, 'classes.jar')] + sorted(glob.glob(os.path.join(folder, 'libs', '*.jar'))):
            if os.path.exists(jar) and not jar.endswith('-jetified.jar'):
                unpack_jar(jar, dest, jarjar_cp, work)
        rtxt = os.path.join(folder, 'R.txt')
        if aar in main_aars and os.path.isdir(os.path.join(folder, 'res')):
            res_dirs.append(os.path.join(folder, 'res'))
        if aar in main_aars and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            packages.append(manifest_package(folder))

    os.makedirs('target/assets', exist_ok=True)
    if os.path.isdir('src/main/assets'):
        shutil.copytree('src/main/assets', 'target/assets', dirs_exist_ok=True)
    gen = 'target/generated-sources/r'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '-S', 'src/main/res']
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-A', 'target/assets', '-J', gen, '-F', 'target/resources.ap_',
            '--extra-packages', ':'.join(EXTRA_PACKAGES + sorted(set(packages)))]
    subprocess.run(cmd, check=True)
    # androidx.core reads ColorStateListItem_android_lStar, an attribute aapt v1 cannot declare.
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'(\n(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*(\w+);)',
                     r'\1\n\2public static \3int ColorStateListItem_android_lStar = \4;', text)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


if __name__ == '__main__':
    main()
