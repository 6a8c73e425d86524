/*
 * Prepares the build tree with the JDK and the aapt command. main first copies the app's sources,
 * leaving out README's list, and loads the framework attribute names, which every library XML file
 * is then filtered against. Each AAR, in sorted order, adds its resource folder and package name
 * to two shared lists, and runAapt reads both lists along with the manifest that writeManifest
 * writes. The merged-assets folder is cleared before the AAR loop because expandAar and runAapt
 * only ever copy over it. addNewerFrameworkAttrs must come last, since runAapt deletes and
 * regenerates the R sources it edits.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs before the compilers (JDK only, started by exec-maven-plugin):
 * 1. copies src/main/java into target/src-in, leaving out the files on README's list;
 * 2. expands the classes of every AAR in target/aars into target/classes;
 * 3. runs aapt over src/main/res and the AARs' resources, giving R for the app and for each
 *    library package, and the resource APK that Robolectric loads (test_config.properties),
 *    with the libraries' assets merged into the app's, from the app's manifest as the build writes
 *    it (target/AndroidManifest.xml: with the version the build file names, its third argument).
 */
public class BuildPrep {
    /**
     * The same APK is aapt's -I include and the source of the attribute list, so sanitize keeps
     * exactly the attributes that aapt can link against.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.velrobex.yunocalendar";

    public static void main(String[] args) throws Exception {
        // Arguments are the project folder, the target folder and the version name that
        // writeManifest puts in when the manifest names none.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        copySources(base, target);
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> frameworkAttrs = frameworkAttrs(target);
        deleteTree(target.resolve("merged-assets"));
        try (Stream<Path> aars = Files.list(target.resolve("aars"))) {
            // Sorting makes resDirs and packages come out in the same order on every run, whatever
            // order the directory listing gives.
            for (Path aar : aars.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                expandAar(aar, target, frameworkAttrs, packages, resDirs);
            }
        }
        runAapt(base, target, packages, resDirs, writeManifest(base, target, args[2]));
        addNewerFrameworkAttrs(target.resolve("generated-sources/r"));
    }

    /**
     * Framework attributes newer than aapt's API 29 that the libraries' code reads by their R
     * index (android:lStar, read by androidx.core whenever it inflates a colour state list): each
     * is put into its styleable's array under its real id (the run-time framework has it), in id
     * order, with the indices after it moved on.
     */
    static final String[][] NEWER_FRAMEWORK_ATTRS = {{"ColorStateListItem", "lStar", "0x01010647"}};

    /**
     * For each R.java under gen and each listed attribute, the new id is placed in the styleable's
     * array before the first id that is not smaller, every index field of that styleable at or
     * past that slot is raised by one, and a field holding the slot is added. Example: for ids
     * {0x010101a5, 0x0101031f, 0x7f040027}, 0x01010647 gets slot 2, a field that was 2 becomes 3,
     * and the new field is 2.
     */
    static void addNewerFrameworkAttrs(Path gen) throws IOException {
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(gen)) {
            rFiles = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path r : rFiles) {
            String java = new String(Files.readAllBytes(r), "UTF-8");
            for (String[] attr : NEWER_FRAMEWORK_ATTRS) {
                String styleable = attr[0], field = styleable + "_android_" + attr[1];
                Matcher array = Pattern.compile("(public static final int\\[\\] " + styleable + " = \\{)([^}]*)(\\};)").matcher(java);
                // The spaces around the name keep a longer field that merely starts with it from
                // counting as present; a file without the styleable's array is left alone.
                if (java.contains(" " + field + " ") || !array.find()) continue;
                List<String> ids = new ArrayList<>();
                // Blank pieces are skipped, so an empty array gives a one-entry list with the new
                // id at slot 0.
                for (String id : array.group(2).split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
                // Long.decode reads the 0x-prefixed hex that R.java uses.
                long newId = Long.decode(attr[2]);
                int at = 0;
                while (at < ids.size() && Long.decode(ids.get(at)) < newId) at++;
                ids.add(at, attr[2]);
                StringBuffer sb = new StringBuffer();
                Matcher index = Pattern.compile("(public static final int " + styleable + "_\\w+ = )(\\d+);").matcher(java);
                while (index.find()) {
                    int i = Integer.parseInt(index.group(2));
                    index.appendReplacement(sb, Matcher.quoteReplacement(index.group(1) + (i >= at ? i + 1 : i) + ";"));
                }
                index.appendTail(sb);
                java = sb.toString();
                // The index rewrite moved every offset, so the array has to be found again before
                // it is spliced.
                array = Pattern.compile("(public static final int\\[\\] " + styleable + " = \\{)([^}]*)(\\};)").matcher(java);
                array.find();
                // The ids go back in place of the old list, the closing brace is kept, and the new
                // field is declared right after the array.
                java = java.substring(0, array.start(2)) + "\n            " + String.join(", ", ids) + "\n        "
                        + java.substring(array.end(2), array.end()) + "\n        public static final int " + field + " = " + at + ";"
                        + java.substring(array.end());
            }
            // Each file is written once, after all attributes are applied.
            Files.write(r, java.getBytes("UTF-8"));
        }
    }

    /** The files that README lists between the two markers stay out of the build. */
    static Set<String> excluded(Path base) throws IOException {
        // Only lines between the two markers are read, and only those starting with a dash and a
        // backticked path count; the marker lines themselves add nothing.
        Set<String> out = new HashSet<>();
        boolean in = false;
        Pattern item = Pattern.compile("^- `([^`]+)`");
        for (String line : Files.readAllLines(base.resolve("README.md"))) {
            if (line.contains("<!-- not-in-build:start -->")) in = true;
            else if (line.contains("<!-- not-in-build:end -->")) in = false;
            else if (in) {
                Matcher m = item.matcher(line);
                if (m.find()) out.add(m.group(1));
            }
        }
        return out;
    }

    static void copySources(Path base, Path target) throws IOException {
        Path src = base.resolve("src/main/java"), dest = target.resolve("src-in");
        // Clearing the folder first drops files that were removed or newly excluded, and lets the
        // plain copy below run without a replace option.
        deleteTree(dest);
        Set<String> out = excluded(base);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Forward slashes make the path match README's entries on any platform.
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (out.contains(rel)) continue;
                Path to = dest.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
            }
        }
    }

    static void expandAar(Path aar, Path target, Set<String> frameworkAttrs, List<String> packages,
                          List<Path> resDirs) throws IOException {
        // Each AAR keeps its own resource folder and its own stamp, both named after the file.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path classes = target.resolve("classes"), res = target.resolve("aar-res").resolve(name);
        Path stamp = classes.resolve(".aar-stamps").resolve(name + ".done");
        // A stamp left by an earlier run skips the costly steps: unpacking jars and resources. The
        // manifest, R.txt and assets are still read each run because packages, resDirs and
        // merged-assets start empty.
        boolean fresh = !Files.exists(stamp);
        boolean hasR = false;
        String pkg = null;
        if (fresh) deleteTree(res);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            // Macros are gathered in a first pass over the archive, so an XML file that comes
            // before the values files in the zip is still expanded.
            Map<String, String> macros = new HashMap<>();
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (fresh && e.getName().startsWith("res/values")) {
                    Matcher m = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>")
                            .matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("AndroidManifest.xml")) {
                    String text = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                    if (m.find()) pkg = m.group(1);
                } else if (n.startsWith("assets/") && !e.isDirectory()) {
                    // The libraries' assets (fonts) go into the app's, as an Android build merges them.
                    Path to = target.resolve("merged-assets").resolve(n.substring("assets/".length()));
                    Files.createDirectories(to.getParent());
                    Files.copy(zip.getInputStream(e), to, StandardCopyOption.REPLACE_EXISTING);
                } else if (n.equals("R.txt")) {
                    // An empty R.txt means the library defines no resources, so its package gets
                    // no R class.
                    hasR = e.getSize() != 0;
                } else if (fresh && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                    expandJar(zip.getInputStream(e), classes);
                } else if (fresh && n.startsWith("res/") && !e.isDirectory() && !n.matches("res/[^/]*-v(3\\d|[4-9]\\d)/.*")) {
                    Path to = res.resolve(n);
                    Files.createDirectories(to.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML is rewritten; images and other binary files are copied byte for
                    // byte.
                    if (n.endsWith(".xml")) data = sanitize(new String(data, "UTF-8"), frameworkAttrs, macros).getBytes("UTF-8");
                    Files.write(to, data);
                }
            }
        }
        if (fresh) {
            Files.createDirectories(stamp.getParent());
            Files.write(stamp, new byte[0]);
        }
        // A folder unpacked on an earlier run is still added, because it survives when the stamp
        // is present.
        if (Files.isDirectory(res.resolve("res"))) resDirs.add(res.resolve("res"));
        // A package shared by several AARs is listed only once.
        if (hasR && pkg != null && !packages.contains(pkg)) packages.add(pkg);
    }

    static void expandJar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // Directory entries and the jar's manifest and signature files are skipped; a later
            // jar's class replaces an earlier one with the same path.
            if (e.isDirectory() || e.getName().matches("META-INF/(MANIFEST\\.MF|.*\\.(SF|RSA|DSA))")) continue;
            Path to = classes.resolve(e.getName());
            Files.createDirectories(to.getParent());
            Files.copy(jar, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * aapt knows the framework of API 29 only: folders and attributes of later APIs, and tags it
     * can't read, are dropped from the libraries' resources; macros are put in where used.
     */
    static String sanitize(String xml, Set<String> frameworkAttrs, Map<String, String> macros) {
        // Macro definitions go, id tags become typed items, format is dropped where an android:
        // attribute is redeclared, @id/ turns into @+id/, and a percent dimen is rewritten, e.g.
        // <dimen name="x">50%</dimen> becomes <item name="x" type="dimen">50%</item>.
        xml = xml.replaceAll("(?s)<macro\\b.*?</macro>", "").replaceAll("<id name=", "<item type=\"id\" name=")
                .replaceAll("<attr format=\"\\w+\" name=\"android:", "<attr name=\"android:")
                .replace("\"@id/", "\"@+id/").replaceAll("<dimen name=\"(\\w+)\">([\\d.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        // Only references standing as element text, followed by '<', or as a whole quoted value
        // are replaced.
        for (Map.Entry<String, String> macro : macros.entrySet()) xml = xml.replace("@macro/" + macro.getKey() + "<", macro.getValue() + "<")
                .replace("\"@macro/" + macro.getKey() + "\"", "\"" + macro.getValue() + "\"");
        StringBuffer sb = new StringBuffer();
        // The three alternatives catch an android: style item, an android: attr declaration and an
        // android: XML attribute; each is kept whole when the framework knows the name and removed
        // otherwise, as android:lStar="…" is.
        Matcher m = Pattern.compile("(?s)<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)"
                + "|<attr\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</attr>)"
                + "|\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"").matcher(xml);
        while (m.find()) {
            // Only the alternative that matched has its group set.
            String attr = m.group(1) != null ? m.group(1) : m.group(3) != null ? m.group(3) : m.group(5);
            m.appendReplacement(sb, frameworkAttrs.contains(attr) ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static Set<String> frameworkAttrs(Path target) throws Exception {
        Path cache = target.resolve("framework-attrs.txt");
        // The attribute list is worked out once and cached in target; deleting framework-attrs.txt
        // makes the next run rebuild it.
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            Set<String> attrs = new TreeSet<>();
            Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher("");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) if (m.reset(line).find()) attrs.add(m.group(1));
            }
            // The exit code is checked only after all output has been read; on failure no cache is
            // written, so the next run tries again.
            if (p.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
            Files.createDirectories(target);
            Files.write(cache, attrs);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /** The app's manifest with android:versionName set to [versionName], unless it names one. */
    static Path writeManifest(Path base, Path target, String versionName) throws IOException {
        String text = new String(Files.readAllBytes(base.resolve("src/main/AndroidManifest.xml")), "UTF-8");
        if (!text.contains("android:versionName=")) {
            // The attribute goes into the opening manifest tag before its closing '>', and
            // quoteReplacement keeps a '$' or '\' in the version from being read as a group
            // reference.
            text = text.replaceFirst("(<manifest\\b[^>]*?)(\\s*>)",
                    "$1\n    android:versionName=\"" + Matcher.quoteReplacement(versionName) + "\"$2");
        }
        Path manifest = target.resolve("AndroidManifest.xml");
        Files.createDirectories(target);
        Files.write(manifest, text.getBytes("UTF-8"));
        return manifest;
    }

    static void runAapt(Path base, Path target, List<String> packages, List<Path> resDirs, Path manifest) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        // Clearing gen first means no R class from an earlier run survives.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.apk");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", gen.toString(), "-M", manifest.toString(), "-I", FRAMEWORK, "-F", apk.toString()));
        Path assets = target.resolve("merged-assets"), appAssets = base.resolve("src/main/assets");
        // The app's assets are copied last and replace library files with the same path, so the
        // app's own copy wins.
        if (Files.isDirectory(appAssets)) {
            try (Stream<Path> files = Files.walk(appAssets)) {
                for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path to = assets.resolve(appAssets.relativize(f).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        // App resources come first in -S order, followed by each library folder in sorted order;
        // --auto-add-overlay allows the later folders to add new resources.
        for (Path res : resDirs) cmd.addAll(List.of("-S", res.toString()));
        // The app's own package already gets its R from the manifest, so it is dropped from the
        // extra packages.
        packages.remove(APP_PACKAGE);
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The properties file is written under target/classes, on the test classpath, where
        // Robolectric reads it.
        Path props = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.write(props, List.of(
                "android_resource_apk=" + apk,
                "android_merged_manifest=" + manifest,
                "android_merged_assets=" + assets,
                "android_custom_package=" + APP_PACKAGE));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every child before its parent, so each folder is empty by the
            // time it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
