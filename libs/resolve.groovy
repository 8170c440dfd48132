// Resolves the libraries named in libraries.txt with Maven's own resolver, AARs and jars alike, and unpacks
// their classes into target/classes (the class path of the app module) and each AAR's res/ and manifest into
// target/aar/<group>_<artifact>/ (read by the app's resource step). Plain Maven puts no AAR on a class path,
// and many POMs name AARs without <type>aar</type>, so each artifact is tried as .aar, then as .jar.
// The highest version of each group:artifact wins, unless libraries.txt pins one.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

def base = project.basedir
def target = new File(project.build.directory)
def listFile = new File(base, 'libraries.txt')
def text = listFile.text
def stamp = new File(target, 'libraries.stamp')
def digest = MessageDigest.getInstance('SHA-1').digest((text + new File(base, 'resolve.groovy').text).bytes).encodeHex().toString()
if (stamp.exists() && stamp.text == digest) {
    log.info('libraries unchanged: ' + target)
    return
}

def roots = []           // [ga, version, test]
def pins = [:]
def excluded = [] as Set
def classesOnly = [] as Set   // "classes g:a": an AAR whose res/ and manifest stay out (resources the app doesn't use)
text.eachLine { raw ->
    def line = raw.replaceAll('#.*', '').trim()
    if (!line) return
    def words = line.split(/\s+/)
    if (words[0] == 'pin') { def c = words[1].split(':'); pins[c[0] + ':' + c[1]] = c[2] }
    else if (words[0] == 'exclude') { excluded << words[1] }
    else if (words[0] == 'classes') { classesOnly << words[1] }
    else { def c = words[0].split(':'); roots << [c[0] + ':' + c[1], c[2], words.length > 1 && words[1] == 'test'] }
}

RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories

def cmp = { String a, String b ->
    def pa = a.split(/[.\-]/), pb = b.split(/[.\-]/)
    for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
        def x = i < pa.length ? pa[i] : '', y = i < pb.length ? pb[i] : ''
        if (x == y) continue
        if (x.isInteger() && y.isInteger()) return Integer.compare(x as int, y as int)
        if (x == '') return y.isInteger() ? -1 : 1      // 1.0 < 1.0.1, 1.0-rc1 < 1.0
        if (y == '') return x.isInteger() ? 1 : -1
        if (x.isInteger()) return 1
        if (y.isInteger()) return -1
        return x <=> y
    }
    return 0
}
def plain = { String v ->   // [2.6.1] or [1.0,2.0) -> a concrete version
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) {
        def parts = v.substring(1, v.length() - 1).split(',', -1)
        return parts[0].trim() ?: parts[-1].trim()
    }
    return v
}

def chosen = [:]            // ga -> version
def testOnly = [:]          // ga -> true when reached only from test roots
def queue = new ArrayDeque()
roots.each { r ->
    def v = pins[r[0]] ?: r[1]
    chosen[r[0]] = v; testOnly[r[0]] = r[2]; queue << [r[0], v, r[2]]
}
def visited = [] as Set
def deps = [:]              // ga:v -> list of ga
while (queue) {
    def (ga, v, test) = queue.poll()
    def key = ga + ':' + v + ':' + test
    if (!visited.add(key)) continue
    def (g, a) = ga.split(':')
    def list = []           // [groupId, artifactId, version, scope, optional]
    try {
        system.readArtifactDescriptor(repoSession,
                new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)).dependencies.each { d ->
            list << [d.artifact.groupId, d.artifact.artifactId, d.artifact.version, d.scope, d.optional]
        }
    } catch (Exception e) {
        // a POM that imports a BOM the registry lacks: read its own dependency list plainly
        log.warn("${ga}:${v}: ${e.message}; reading its POM's dependencies as written")
        def pom = new groovy.xml.XmlSlurper().parse(system.resolveArtifact(repoSession,
                new ArtifactRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)).artifact.file)
        pom.dependencies.dependency.each { d ->
            def dv = d.version.text().replace('${project.version}', v)
            def dga0 = d.groupId.text() + ':' + d.artifactId.text()
            if (!dv || dv.contains('$')) dv = chosen[dga0]
            if (dv) list << [d.groupId.text(), d.artifactId.text(), dv, d.scope.text() ?: 'compile', d.optional.text() == 'true']
        }
    }
    def children = []
    list.each { dg, da, dver, dscope, dopt ->
        if (dopt || !(dscope in ['compile', 'runtime', ''])) return
        def dga = dg + ':' + da
        if (dga in excluded || excluded.any { it.endsWith(':*') && dga.startsWith(it[0..-2]) }) return
        children << dga
        def dv = pins[dga] ?: plain(dver)
        def known = chosen[dga]
        if (known == null || (!pins[dga] && cmp(dv, known) > 0)) { chosen[dga] = dv }
        if (!test) testOnly[dga] = false else if (!testOnly.containsKey(dga)) testOnly[dga] = true
        queue << [dga, chosen[dga], testOnly[dga]]
    }
    deps[ga] = children
}

def classes = new File(target, 'classes'), aarDir = new File(target, 'aar')
[classes, aarDir].each { it.deleteDir(); it.mkdirs() }
def services = [:]          // path -> text
def report = new StringBuilder()

def unpackJar
unpackJar = { InputStream input, File into, String tag ->
    def zip = new ZipInputStream(input)
    ZipEntry e
    while ((e = zip.nextEntry) != null) {
        if (e.directory) continue
        def name = e.name
        if (name == 'module-info.class' || name.endsWith('/module-info.class')) continue
        if (name.startsWith('META-INF/') && (name.endsWith('.SF') || name.endsWith('.RSA') || name.endsWith('.DSA')
                || name == 'META-INF/MANIFEST.MF' || name.startsWith('META-INF/versions/'))) continue
        def bytes = zip.readAllBytes()
        if (name.startsWith('META-INF/services/')) {
            services[name] = (services[name] ?: '') + new String(bytes, 'UTF-8') + '\n'
            continue
        }
        if (name.endsWith('.kotlin_module')) name = name.replace('.kotlin_module', '_' + tag + '.kotlin_module')
        def out = new File(into, name)
        if (out.exists()) continue
        out.parentFile.mkdirs()
        out.bytes = bytes
    }
}

chosen.keySet().sort().each { ga ->
    def v = chosen[ga]
    def (g, a) = ga.split(':')
    // a Kotlin-multiplatform root whose platform artifact is among its dependencies brings no classes of its own
    if ((deps[ga] ?: []).any { it.startsWith(g + ':' + a + '-') && (it.endsWith('-android') || it.endsWith('-jvm')) }) {
        report << "${ga}:${v} (multiplatform root)\n"; return
    }
    def file = null, ext = null
    for (x in ['aar', 'jar']) {
        try {
            file = system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, x, v), repos, null)).artifact.file
            ext = x; break
        } catch (Exception ignored) { }
    }
    if (file == null) { report << "${ga}:${v} (no aar or jar: pom only)\n"; return }
    def into = classes
    def tag = (g + '_' + a).replaceAll(/[^A-Za-z0-9_]/, '_')
    report << "${ga}:${v} ${ext}${testOnly[ga] ? ' test' : ''}\n"
    if (ext == 'jar') { file.withInputStream { unpackJar(it, into, tag) }; return }
    def zip = new java.util.zip.ZipFile(file)
    zip.entries().each { ZipEntry e ->
        if (e.directory) return
        if (e.name == 'classes.jar' || (e.name.startsWith('libs/') && e.name.endsWith('.jar'))) {
            zip.getInputStream(e).withStream { unpackJar(it, into, tag + '_' + e.name.replaceAll(/[^A-Za-z0-9]/, '_')) }
        } else if (!(ga in classesOnly) && (e.name == 'AndroidManifest.xml' || e.name.startsWith('res/') || e.name == 'R.txt')) {
            def out = new File(aarDir, tag + '/' + e.name)
            out.parentFile.mkdirs()
            zip.getInputStream(e).withStream { out.bytes = it.readAllBytes() }
        }
    }
    zip.close()
}
services.each { name, body -> def out = new File(classes, name); out.parentFile.mkdirs(); out.text = body }
new File(target, 'libraries-resolved.txt').text = report.toString()
stamp.text = digest
log.info("unpacked ${chosen.size()} libraries into ${classes}")
