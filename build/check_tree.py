#!/usr/bin/env python3
"""The whole-tree check: compiles src/main/java and src/pending/java (and stubs/java, if there)
together, Kotlin with kotlinc and Java with javac, in a folder of its own (target/check by
default) so that the normal build's output is left alone. Writes every error to
<dir>/errors.txt and prints a count per file and the total.

kotlinc writes nothing while it has errors, so after reporting them the check compiles the Kotlin
files again without the ones that failed (a few rounds) and gives javac what that produced; the
errors of those later rounds go to <dir>/errors-later.txt.

  python3 build/check_tree.py [--dir DIR] [--rounds N]
  python3 build/check_tree.py --promote   also git-mv into src/main/java every pending file that
                                          compiles with main alone (the largest such set)
"""
import argparse, collections, glob, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MAIN = os.path.join(ROOT, 'src', 'main', 'java')
PENDING = os.path.join(ROOT, 'src', 'pending', 'java')
STUBS = os.path.join(ROOT, 'stubs', 'java')
KOTLIN = '2.1.21'
KOTLINC_POM = '''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>check</groupId><artifactId>kotlinc</artifactId><version>1</version>
<dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler</artifactId>
<version>%s</version></dependency></dependencies></project>''' % KOTLIN
KT_ERROR = re.compile(r'^(?:e: (?:file://)?)?([^:\s]+\.kt):(\d+):(\d+):? (?:error: )?(.*)$')
KT_OTHER = re.compile(r'^[^:\s]+\.(kt|java):\d+:\d+: (warning|info): ')
JAVA_ERROR = re.compile(r'^(/[^:]+\.java):(\d+): error: (.*)$')


def sources(folder, ext):
    return sorted(glob.glob(os.path.join(folder, '**', '*' + ext), recursive=True)) if os.path.isdir(folder) else []


def mvn(*args):
    result = subprocess.run(['mvn', '-B', '-q'] + list(args), cwd=ROOT, capture_output=True, text=True)
    if result.returncode:
        sys.exit('mvn %s failed:\n%s%s' % (' '.join(args), result.stdout[-4000:], result.stderr[-4000:]))


def prepare(work):
    """The libraries' classes, the R classes and the class paths, made in the check's folder."""
    os.makedirs(work, exist_ok=True)
    mvn('-Daxle.build.dir=' + work, 'generate-sources', 'dependency:build-classpath',
        '-Dmdep.outputFile=' + os.path.join(work, 'classpath.txt'))
    kotlinc_dir = os.path.join(work, 'kotlinc')
    os.makedirs(kotlinc_dir, exist_ok=True)
    with open(os.path.join(kotlinc_dir, 'pom.xml'), 'w') as f:
        f.write(KOTLINC_POM)
    mvn('-f', os.path.join(kotlinc_dir, 'pom.xml'), 'dependency:build-classpath',
        '-Dmdep.outputFile=' + os.path.join(kotlinc_dir, 'classpath.txt'))
    with open(os.path.join(work, 'classpath.txt')) as f:
        libs = [p for p in f.read().strip().split(':') if p and not p.endswith('.aar')]
    with open(os.path.join(kotlinc_dir, 'classpath.txt')) as f:
        compiler = f.read().strip()
    compiler += ':' + os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/kotlin-compiler/%s/kotlin-compiler-%s.jar' % (KOTLIN, KOTLIN))
    r_files = sources(os.path.join(work, 'generated-sources', 'r'), '.java')
    return [os.path.join(work, 'classes')] + libs, compiler, r_files


def kotlinc(work, compiler, libs, kt_files, java_files, out):
    """Compiles kt_files (java_files only for resolution); returns {file: [errors]}."""
    errors = collections.defaultdict(list)
    if not kt_files:
        return errors
    args_file = os.path.join(work, 'kotlinc.args')
    with open(args_file, 'w') as f:
        f.write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
                           '-Xnullability-annotations=@android.annotation:warn', '-d', out,
                           '-cp', ':'.join(libs)] + kt_files + java_files))
    result = subprocess.run(['java', '-Xmx4g', '-cp', compiler, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                             '@' + args_file], capture_output=True, text=True, cwd=ROOT)
    current = None
    for line in (result.stdout + result.stderr).splitlines():
        m = KT_ERROR.match(line)
        if m and ': warning: ' not in line[:len(m.group(1)) + 30]:
            current = os.path.join(ROOT, m.group(1))
            errors[current].append('%s:%s:%s: error: %s' % (current, m.group(2), m.group(3), m.group(4)))
        elif KT_OTHER.match(line):
            current = None
        elif line.startswith(('e: ', 'exception: ')):
            current = None
            errors['(kotlinc)'].append(line)
        elif current and errors[current]:
            errors[current][-1] += '\n' + line
    if result.returncode and not errors:
        errors['(kotlinc)'].append((result.stdout + result.stderr)[-4000:])
    return errors


def javac(work, libs, java_files, out):
    errors = collections.defaultdict(list)
    if not java_files:
        return errors
    args_file = os.path.join(work, 'javac.args')
    with open(args_file, 'w') as f:
        f.write('\n'.join(['-d', out, '-cp', ':'.join(libs), '-encoding', 'UTF-8', '-proc:none',
                           '-nowarn', '-Xlint:none', '-Xmaxerrs', '1000000', '-Xmaxwarns', '0',
                           '-XDshould-stop.ifError=FLOW', '-implicit:none'] + java_files))
    result = subprocess.run(['javac', '-J-Xmx4g', '@' + args_file], capture_output=True, text=True)
    current = None
    for line in (result.stdout + result.stderr).splitlines():
        m = JAVA_ERROR.match(line)
        if m:
            current = m.group(1)
            errors[current].append(line)
        elif current and not re.match(r'^\d+ errors?$', line) and not line.startswith('Note: '):
            errors[current][-1] += '\n' + line
    if result.returncode and not errors:
        errors['(javac)'].append((result.stdout + result.stderr)[-4000:])
    return errors


def compile_set(work, compiler, libs, r_files, kt_files, java_files, rounds):
    """Kotlin first (its errors), then rounds without the failing Kotlin files so that javac
    gets Kotlin classes; returns the errors of both."""
    kt_out = os.path.join(work, 'kotlin-out')
    subprocess.run(['rm', '-rf', kt_out])
    first = kotlinc(work, compiler, libs, kt_files, java_files + r_files, kt_out)
    left = [f for f in kt_files if f not in first]
    later = {}
    for _ in range(rounds):
        if not first or not left:
            break
        subprocess.run(['rm', '-rf', kt_out])
        more = kotlinc(work, compiler, libs, left, java_files + r_files, kt_out)
        if not more:
            break
        later.update(more)
        left = [f for f in left if f not in more]
    with open(os.path.join(work, 'errors-later.txt'), 'w') as f:
        f.write(''.join(e + '\n' for path in sorted(later) for e in later[path]))
    java_out = os.path.join(work, 'java-out')
    subprocess.run(['rm', '-rf', java_out])
    errors = dict(first)
    errors.update(javac(work, libs + [kt_out], java_files + r_files, java_out))
    return errors


def report(work, errors, name='errors.txt'):
    with open(os.path.join(work, name), 'w') as f:
        for path in sorted(errors):
            for e in errors[path]:
                f.write(e + '\n')
    total = 0
    for path in sorted(errors, key=lambda p: (-len(errors[p]), p)):
        print('%5d  %s' % (len(errors[path]), os.path.relpath(path, ROOT) if path.startswith('/') else path))
        total += len(errors[path])
    print('%5d  errors in %d files (all in %s)' % (total, len(errors), os.path.relpath(os.path.join(work, name), ROOT)))


def promote(work, compiler, libs, r_files, errors, rounds):
    """Finds the largest set of pending files that compiles with main (and stubs) alone, and
    moves it into main."""
    fixed = sources(MAIN, '.kt') + sources(MAIN, '.java') + sources(STUBS, '.kt') + sources(STUBS, '.java')
    candidates = [f for f in sources(PENDING, '.kt') + sources(PENDING, '.java') if f not in errors]
    while candidates:
        files = fixed + candidates
        bad = compile_set(work, compiler, libs, r_files, [f for f in files if f.endswith('.kt')],
                          [f for f in files if f.endswith('.java')], rounds)
        if any(not f.startswith('/') for f in bad):
            sys.exit('the compilers failed: see ' + os.path.join(work, 'errors.txt'))
        report(work, bad, 'promote-errors.txt')
        broken = [f for f in candidates if f in bad]
        if not broken:
            break
        candidates = [f for f in candidates if f not in bad]
    with open(os.path.join(work, 'promoted.txt'), 'w') as out:
        out.write(''.join(f + '\n' for f in candidates))
    for f in candidates:
        target = os.path.join(MAIN, os.path.relpath(f, PENDING))
        os.makedirs(os.path.dirname(target), exist_ok=True)
        subprocess.run(['git', 'add', '--', f], cwd=ROOT, check=True)
        subprocess.run(['git', 'mv', f, target], cwd=ROOT, check=True)
    print('moved %d files into src/main/java' % len(candidates))


def main():
    parser = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    parser.add_argument('--dir', default=os.path.join(ROOT, 'target', 'check'))
    parser.add_argument('--rounds', type=int, default=15)
    parser.add_argument('--promote', action='store_true')
    args = parser.parse_args()
    work = os.path.abspath(args.dir)
    libs, compiler, r_files = prepare(work)
    roots = [MAIN, PENDING, STUBS]
    kt_files = [f for r in roots for f in sources(r, '.kt')]
    java_files = [f for r in roots for f in sources(r, '.java')]
    errors = compile_set(work, compiler, libs, r_files, kt_files, java_files, args.rounds)
    report(work, errors)
    if any(not f.startswith('/') for f in errors):
        sys.exit('the compilers failed: see ' + os.path.join(work, 'errors.txt'))
    if args.promote:
        promote(work, compiler, libs, r_files, errors, args.rounds)


if __name__ == '__main__':
    main()
