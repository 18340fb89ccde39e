// The Android part of the Maven build, run at generate-sources (see pom.xml):
// 1. puts the classes of every resolved AAR on the class path (Maven itself puts no AAR there);
// 2. compiles the resources with Debian's aapt 1 into target/resources.ap_, keeping the ids of the
//    committed R.java, and writes the R classes of the libraries with the ids of that table;
// 3. tells Robolectric where the manifest, the resources and the assets are.
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import groovy.xml.XmlSlurper

def base = project.basedir
def target = new File(project.build.directory)
def fail = { String msg -> throw new org.apache.maven.plugin.MojoExecutionException(msg) }

// ---- 1. AAR classes ----
def onClassPath = new DefaultArtifactHandler('aar')
onClassPath.addedToClasspath = true
onClassPath.extension = 'jar'
onClassPath.language = 'java'
def aars = []
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(e).bytes
            }
        }
    }
    aars << dir
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        new ZipOutputStream(new FileOutputStream(classes)).close()
    }
    a.artifactHandler = onClassPath
    a.file = classes
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jar ->
        def lib = new DefaultArtifact(a.groupId, "${a.artifactId}-${jar.name - '.jar'}", a.version, a.scope, 'jar', null, onClassPath)
        lib.file = jar
        extra << lib
    }
}
project.artifacts.addAll(extra)

// ---- 2. resources ----
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def rJava = new File(base, 'src/main/java/com/evdano/R.java')
def apk = new File(target, 'resources.ap_')
def symbols = new File(target, 'symbols/R.txt')
def inputs = [manifest, rJava, new File(base, 'build/android.groovy'), new File(base, 'pom.xml')] + (appRes.exists() ? appRes.listFiles().collectMany { it.listFiles() as List } : [])
def upToDate = apk.exists() && symbols.exists() && inputs.every { it.lastModified() < apk.lastModified() }

// aapt 1 wants attr as type 0x01; R.java has anim at 0x01 and attr at 0x04: compile with the two
// swapped, then swap them back in the table, the compiled XML and the symbols.
int ANIM = 0x01, ATTR = 0x04
def swapId = { int id ->
    if ((id >>> 24) != 0x7f) return id
    int t = (id >>> 16) & 0xff
    t == ANIM ? (id & 0xff00ffff) | (ATTR << 16) : t == ATTR ? (id & 0xff00ffff) | (ANIM << 16) : id
}

if (!upToDate) {
    if (!new File('/usr/bin/aapt').exists()) fail('aapt is missing: apt-get install aapt android-framework-res')
    def resDir = new File(target, 'res')
    resDir.deleteDir()

    // the app's resources, with a public.xml that pins the ids of R.java
    def app = new File(resDir, '0-app')
    app.mkdirs()
    copyTree(appRes, app)
    def existing = [] as Set
    def names = [:]
    def layoutIds = [] as Set
    app.eachDir { d ->
        def type = d.name.split('-')[0]
        if (type == 'values') {
            d.eachFile { f ->
                def xml = new XmlSlurper().parse(f)
                xml.children().each { n ->
                    def tag = n.name()
                    def name = n.@name.text()
                    def t = tag == 'item' ? n.@type.text() : tag in ['string-array', 'integer-array'] ? 'array' : tag
                    names["$t/${name.replace('.', '_')}".toString()] = name
                    name = name.replace('.', '_')
                    if (tag == 'declare-styleable') {
                        n.attr.findAll { !it.@name.text().startsWith("android:") }.each { existing << "attr/${it.@name.text()}".toString() }
                    } else {
                        existing << "$t/$name".toString()
                    }
                }
            }
        } else {
            d.eachFile { f ->
                existing << "$type/${f.name.replaceAll(/\..*$/, '')}".toString()
                if (type == 'layout') (f.text =~ /@\+id\/(\w+)/).each { layoutIds << it[1] }
            }
        }
    }
    def rFields = [:]
    def current = null
    rJava.eachLine { l ->
        def c = l =~ /static final class (\w+)/
        if (c) current = c[0][1]
        def f = l =~ /public static int (\w+) = (\d+);/
        if (f && current != 'styleable') rFields["$current/${f[0][1]}".toString()] = f[0][2] as long
    }
    new File(app, 'values').mkdirs()
    // aapt 1 pins only ids that values declare, not the @+id of layouts
    new File(app, 'values/layout_ids.xml').text = '<resources>\n' + layoutIds.findAll { !("id/$it".toString() in existing) }.collect {
        "  <item type=\"id\" name=\"$it\"/>"
    }.join('\n') + '\n</resources>\n'
    existing.addAll(layoutIds.collect { "id/$it".toString() })
    new File(app, 'values/public.xml').text = '<resources>\n' + rFields.findAll { it.key in existing }.collect { k, v ->
        def (t, n) = k.split('/')
        n = names[k] ?: n
        "  <public type=\"$t\" name=\"$n\" id=\"0x${Integer.toHexString(swapId((int) v) as int)}\"/>"
    }.join('\n') + '\n</resources>\n'

    // the libraries' resources, in aapt 1's syntax
    def macros = [:]
    aars.findAll { new File(it, 'res').exists() }.each { dir ->
        new File(dir, 'res').eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
            }
        }
    }
    aars.eachWithIndex { dir, i ->
        def res = new File(dir, 'res')
        if (!res.exists()) return
        def copy = new File(resDir, "${i + 1}-${dir.name}")
        copyTree(res, copy)
        copy.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def text = f.text
            def fixed = text.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros[name] ?: all }
            if (f.parentFile.name.startsWith('values')) {
                fixed = fixed.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
                        .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                        .replaceAll(/<attr\b[^>]*>/) { String tag -> tag.contains('name="android:') ? tag.replaceAll(/\s+format="[^"]*"/, '') : tag }
                fixed = fixed.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
                    def seen = [] as Set
                    block.replaceAll(/(?s)\s*<attr\b([^>]*?)(\/>|>.*?<\/attr>)/) { String all, String attrs, String rest ->
                        seen.add((attrs =~ /name="([^"]+)"/)[0][1]) ? all : ''
                    }
                }
            } else {
                fixed = fixed.replaceAll(/"@id\//, '"@+id/')
            }
            if (fixed != text) f.text = fixed
        }
    }

    // a tiny "android" package with the framework resources newer than framework-res.apk (API 29)
    def frameworkStub = makeFrameworkStub(target, resDir, project, fail)

    def cmd = ['/usr/bin/aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', '/usr/share/android-framework-res/framework-res.apk', '-I', frameworkStub.path,
               '-F', apk.path, '-J', new File(target, 'symbols/java').path, '--output-text-symbols', symbols.parentFile.path]
    new File(target, 'symbols/java').mkdirs()
    resDir.listFiles().sort { (it.name.split('-')[0] as int) }.each { cmd += ['-S', it.path] }
    def proc = cmd.execute()
    def err = new StringBuilder()
    proc.consumeProcessErrorStream(err)
    proc.inputStream.text
    if (proc.waitFor() != 0) fail("aapt failed:\n$err")

    // swap anim and attr back
    def tmp = new File(target, 'resources.tmp')
    new ZipFile(apk).withCloseable { zip ->
        new ZipOutputStream(new FileOutputStream(tmp)).withCloseable { out ->
            zip.entries().each { e ->
                byte[] data = zip.getInputStream(e).bytes
                if (e.name == 'resources.arsc') data = swapTable(data, swapId, ANIM, ATTR)
                else if (e.name.endsWith('.xml')) data = swapXml(data, swapId)
                out.putNextEntry(new ZipEntry(e.name))
                out.write(data)
                out.closeEntry()
            }
        }
    }
    apk.delete()
    tmp.renameTo(apk)
    symbols.text = symbols.text.replaceAll(/0x7f0[14][0-9a-f]{4}/) { String id -> String.format('0x%08x', swapId(Integer.parseUnsignedInt(id.substring(2), 16))) }

    // every resource of R.java that res/ holds has R.java's id
    def table = [:]
    symbols.eachLine { l -> def m = l =~ /^int (\w+) (\w+) (0x[0-9a-f]+)$/; if (m) table["${m[0][1]}/${m[0][2]}".toString()] = Long.decode(m[0][3]) }
    def wrong = rFields.findAll { k, v -> k in existing && table[k] != v }
    if (wrong) fail("resource ids differ from R.java: ${wrong.keySet().take(20)}")

    // the libraries' R classes, with the ids of the final table
    def gen = new File(target, 'generated-sources/r')
    gen.deleteDir()
    def all = [:].withDefault { [] }
    symbols.eachLine { l -> def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/; if (m) all["${m[0][2]}/${m[0][3]}".toString()] = m[0] }
    aars.each { dir ->
        def txt = new File(dir, 'R.txt')
        if (!txt.exists() || txt.length() == 0) return
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        if (pkg == 'com.evdano') return
        def byType = [:].withDefault { [] }
        txt.eachLine { l ->
            def m = l =~ /^int(?:\[\])? (\w+) (\w+) /
            if (m && all["${m[0][1]}/${m[0][2]}".toString()]) {
                def s = all["${m[0][1]}/${m[0][2]}".toString()]
                byType[s[2]] << "        public static ${s[1]} ${s[3]} = ${s[1] == 'int[]' ? 'new int[]' + s[4] : s[4]};"
            }
        }
        def file = new File(gen, pkg.replace('.', '/') + '/R.java')
        file.parentFile.mkdirs()
        file.text = "package $pkg;\n\npublic final class R {\n" + byType.collect { t, lines ->
            "    public static final class $t {\n${lines.join('\n')}\n    }\n"
        }.join() + "}\n"
    }
}

// ---- 3. Robolectric's test config ----
def assets = new File(base, 'src/main/assets')
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_merged_assets=${assets.path}
android_custom_package=com.evdano
"""

// ---- helpers ----

static void copyTree(File from, File to) {
    from.eachFileRecurse { f ->
        if (f.isFile()) {
            def out = new File(to, from.toPath().relativize(f.toPath()).toString())
            out.parentFile.mkdirs()
            Files.copy(f.toPath(), out.toPath())
        }
    }
}

// A stand-in "android" package (id 0x01) for the framework resources that the libraries name and
// framework-res.apk (API 29) lacks, each with its real id from android-all's android.R.
static File makeFrameworkStub(File target, File resDir, project, fail) {
    def out = new File(target, 'framework-stub.apk')
    if (out.exists()) return out
    def jar = project.artifacts.find { it.artifactId == 'android-all' }.file
    def loader = new URLClassLoader([jar.toURI().toURL()] as URL[], (ClassLoader) null)
    // what framework-res.apk holds
    def dump = ['/usr/bin/aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'].execute()
    def known = [] as Set
    dump.inputStream.eachLine { l -> def m = l =~ /spec resource 0x\w+ android:(\w+)\/(\w+)/; if (m) known << "${m[0][1]}/${m[0][2]}" }
    dump.waitFor()
    // what the libraries name
    def used = [] as Set
    resDir.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.text
        (text =~ /\?android:(?:attr\/)?(\w+)|<item name="android:(\w+)"|\sandroid:(\w+)=|<attr name="android:(\w+)"/).each { used << "attr/${it[1] ?: it[2] ?: it[3] ?: it[4]}" }
        (text =~ /@android:(\w+)\/(\w+)/).each { used << "${it[1]}/${it[2]}" }
    }
    used.removeAll(known)
    def dir = new File(target, 'framework-stub')
    dir.deleteDir()
    new File(dir, 'res/values').mkdirs()
    def publics = []
    def defs = []
    def old = [:]
    ['attr', 'color', 'style', 'dimen', 'string'].each { t ->
        def cls = loader.loadClass("android.R\$$t")
        used.findAll { it.startsWith(t + '/') }.collect { it.substring(t.length() + 1) }.each { name ->
            try {
                def id = cls.getField(name).getInt(null)
                publics << "  <public type=\"$t\" name=\"$name\" id=\"0x${Integer.toHexString(id)}\"/>"
                defs << (t == 'attr' ? "  <attr name=\"$name\" format=\"reference|color|float|boolean|integer|dimension|string|enum\"/>" :
                        t == 'color' ? "  <color name=\"$name\">#ff000000</color>" : t == 'dimen' ? "  <dimen name=\"$name\">0dp</dimen>" :
                        t == 'string' ? "  <string name=\"$name\"></string>" : "  <style name=\"$name\"/>")
            } catch (NoSuchFieldException ignored) {
            }
        }
    }
    new File(dir, 'res/values/values.xml').text = "<resources>\n${defs.join('\n')}\n</resources>\n"
    new File(dir, 'res/values/public.xml').text = "<resources>\n${publics.join('\n')}\n</resources>\n"
    new File(dir, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    def p = ['/usr/bin/aapt', 'package', '-f', '-x', '-M', "$dir/AndroidManifest.xml", '-S', "$dir/res", '-F', out.path].execute()
    def err = new StringBuilder()
    p.consumeProcessErrorStream(err)
    p.inputStream.text
    if (p.waitFor() != 0) fail("aapt (framework stub) failed:\n$err")
    out
}

static int u16(ByteBuffer b, int at) { b.getShort(at) & 0xffff }

static void swapValue(ByteBuffer b, int at, Closure swap) {
    // Res_value: size(2) res0(1) dataType(1) data(4); references and attributes carry ids
    int type = b.get(at + 3) & 0xff
    if (type in [0x01, 0x02, 0x07, 0x08]) b.putInt(at + 4, swap(b.getInt(at + 4)) as int)
}

static byte[] swapTable(byte[] data, Closure swap, int a, int b2) {
    def b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
    int pos = u16(b, 2)
    while (pos < data.length) {
        int type = u16(b, pos), header = u16(b, pos + 2), size = b.getInt(pos + 4)
        if (type == 0x0200) {
            int typeStrings = b.getInt(pos + 8 + 4 + 256)
            int sp = pos + typeStrings
            int offsets = sp + u16(b, sp + 2)
            int first = b.getInt(offsets + (a - 1) * 4)
            b.putInt(offsets + (a - 1) * 4, b.getInt(offsets + (b2 - 1) * 4))
            b.putInt(offsets + (b2 - 1) * 4, first)
            int c = pos + header
            while (c < pos + size) {
                int ct = u16(b, c), ch = u16(b, c + 2), cs = b.getInt(c + 4)
                if (ct == 0x0202 || ct == 0x0201) {
                    int id = b.get(c + 8) & 0xff
                    if (id == a || id == b2) b.put(c + 8, (byte) (id == a ? b2 : a))
                }
                if (ct == 0x0201) {
                    int count = b.getInt(c + 12), start = b.getInt(c + 16)
                    for (int i = 0; i < count; i++) {
                        int off = b.getInt(c + ch + i * 4)
                        if (off == -1) continue
                        int e = c + start + off
                        int flags = u16(b, e + 2)
                        if (flags & 0x0001) {
                            b.putInt(e + 8, swap(b.getInt(e + 8)) as int)
                            int n = b.getInt(e + 12)
                            int m = e + u16(b, e)
                            for (int j = 0; j < n; j++) {
                                b.putInt(m, swap(b.getInt(m)) as int)
                                swapValue(b, m + 4, swap)
                                m += 12
                            }
                        } else {
                            swapValue(b, e + u16(b, e), swap)
                        }
                    }
                }
                c += cs
            }
        }
        pos += size
    }
    data
}

static byte[] swapXml(byte[] data, Closure swap) {
    def b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
    if (data.length < 8 || u16(b, 0) != 0x0003) return data
    int pos = u16(b, 2)
    while (pos < data.length) {
        int type = u16(b, pos), header = u16(b, pos + 2), size = b.getInt(pos + 4)
        if (type == 0x0180) {
            for (int i = pos + header; i < pos + size; i += 4) b.putInt(i, swap(b.getInt(i)) as int)
        } else if (type == 0x0102) {
            int ext = pos + header
            int start = u16(b, ext + 8), attrSize = u16(b, ext + 10), count = u16(b, ext + 12)
            for (int i = 0; i < count; i++) swapValue(b, ext + start + i * attrSize + 12, swap)
        }
        pos += size
    }
    data
}
