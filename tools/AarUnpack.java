/*
 * Turns the AAR lists written under targetDir into plain class folders and R sources that a javac
 * build can use. main reads the runtime and test lists, then unzips each AAR under target/aars and
 * copies its jar entries. It then runs aapt once, app resources first, and reads aapt's R.txt for
 * the final ids. Each library's own R.txt is rewritten with those ids into one R.java per package.
 * The written sets are shared across AARs, so list order decides which copy of a duplicate class
 * is kept. Last it writes compile-classpath.txt.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build helper run by exec-maven-plugin: Maven resolves AARs but never puts them on a class path.
 * Unzips each AAR listed by dependency:build-classpath, copies the classes of classes.jar and
 * libs/*.jar into target/classes (test-only AARs into target/test-classes; the first one wins on
 * duplicates), runs aapt once over the app's and the AARs' resources, and writes one R class per
 * library package holding that library's symbols with the ids aapt gave them.
 *
 * Arguments: targetDir manifest appResDir frameworkResApk rPackage
 */
public class AarUnpack {
    /**
     * Takes the first package attribute in a library manifest; only double-quoted values match, so
     * a manifest quoting it otherwise gets no R class.
     */
    private static final Pattern PACKAGE = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

    /**
     * Expects the five arguments in the order given above; with fewer it throws
     * ArrayIndexOutOfBoundsException before any file is touched.
     */
    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]);
        String manifest = args[1];
        String appRes = args[2];
        String frameworkRes = args[3];
        String rPackage = args[4];

        // Each list is one file of path-separator-joined AAR paths; a missing file gives an empty
        // list, and the run goes on without AARs of that kind.
        List<String> runtime = readList(target.resolve("aars-runtime.txt"));
        List<String> test = readList(target.resolve("aars-test.txt"));
        // An AAR on both lists counts as runtime only: its classes go to target/classes and are
        // not copied again into test-classes.
        test.removeAll(runtime);
        Path aars = target.resolve("aars");
        Path gen = target.resolve("generated-sources/r");

        List<Path> unpackedRuntime = new ArrayList<>();
        // One set spans all runtime AARs, so an entry name already copied from an earlier AAR is
        // skipped in later ones; the test AARs get their own set, so a class they share with a
        // runtime AAR is still written to test-classes.
        Set<String> written = new HashSet<>();
        for (String aar : runtime) {
            Path dir = unzip(Path.of(aar), aars);
            // Kept in the same order as runtime, because the aapt loop below pairs the two lists
            // by index.
            unpackedRuntime.add(dir);
            copyClasses(dir, target.resolve("classes"), written);
        }
        Set<String> writtenTest = new HashSet<>();
        for (String aar : test) {
            copyClasses(unzip(Path.of(aar), aars), target.resolve("test-classes"), writtenTest);
        }

        // aapt: app resources first (the first -S wins). The pre-AndroidX support AARs (only there
        // for Glide) redefine attributes AndroidX changed, so their res/ is left out.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest, "-I", frameworkRes, "-S", appRes));
        for (int i = 0; i < runtime.size(); i++) {
            // Separators become '/' so the folder checks below also match paths on Windows;
            // android/arch AARs are left out along with the support ones, and an AAR without res/
            // adds no -S.
            String path = runtime.get(i).replace(File.separatorChar, '/');
            Path res = unpackedRuntime.get(i).resolve("res");
            if (Files.isDirectory(res) && !path.contains("/com/android/support/")
                    && !path.contains("/android/arch/")) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
        }
        Path symbols = target.resolve("aapt-symbols");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -J writes aapt's own R.java into gen, -F the packaged resources, and
        // --output-text-symbols the R.txt read just below.
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString()));
        // inheritIO puts aapt's messages in the build log; a non-zero exit stops the build with
        // the full command line in the message.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        }

        // Maps "type name" to the id aapt finally assigned; e.g. the line "int string app_name
        // 0x7f0b0001" gives key "string app_name" and value "0x7f0b0001".
        Map<String, String> ids = new LinkedHashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // The limit of 4 keeps an int[] value such as "{ 0x7f010001, 0x7f010002 }" whole
            // despite its spaces; shorter lines are ignored.
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) {
                ids.put(parts[1] + " " + parts[2], parts[3]);
            }
        }
        // One R per library package, with that library's symbols and the ids aapt gave them.
        Map<String, Map<String, Map<String, String[]>>> libraries = new LinkedHashMap<>();
        for (Path dir : unpackedRuntime) {
            Path rTxt = dir.resolve("R.txt");
            Path libManifest = dir.resolve("AndroidManifest.xml");
            // An AAR lacking R.txt or a manifest gets no R class, though its classes were still
            // copied.
            if (!Files.exists(rTxt) || !Files.exists(libManifest)) {
                continue;
            }
            Matcher m = PACKAGE.matcher(Files.readString(libManifest));
            // A manifest without a package attribute is skipped, and so is one whose package is
            // rPackage, so no R is written here for rPackage.
            if (!m.find() || m.group(1).equals(rPackage)) {
                continue;
            }
            Map<String, Map<String, String[]>> types =
                    libraries.computeIfAbsent(m.group(1), k -> new LinkedHashMap<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] parts = line.split(" ", 4);
                if (parts.length < 4) {
                    continue;
                }
                // Uses aapt's id where aapt emitted the symbol; otherwise the library's own R.txt
                // value is kept.
                String value = ids.getOrDefault(parts[1] + " " + parts[2], parts[3]);
                types.computeIfAbsent(parts[1], k -> new LinkedHashMap<>())
                        .put(parts[2], new String[] {parts[0], value});
            }
        }
        for (Map.Entry<String, Map<String, Map<String, String[]>>> lib : libraries.entrySet()) {
            StringBuilder src = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String[]>> type : lib.getValue().entrySet()) {
                src.append("    public static final class ").append(type.getKey()).append(" {\n");
                for (Map.Entry<String, String[]> symbol : type.getValue().entrySet()) {
                    // A braced value is an int[] initializer, so "{ 0x7f010001 }" becomes "new
                    // int[] { 0x7f010001 }"; the fields are static but not final, so they are not
                    // constant expressions and compiled code reads them at run time.
                    String value = symbol.getValue()[1];
                    src.append("        public static ").append(symbol.getValue()[0]).append(' ')
                            .append(symbol.getKey()).append(" = ")
                            .append(value.startsWith("{") ? "new int[] " + value : value).append(";\n");
                }
                src.append("    }\n");
            }
            src.append("}\n");
            // Written under gen by package path, e.g. package androidx.appcompat goes to
            // androidx/appcompat/R.java; an existing file is overwritten.
            Path out = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.toString());
        }

        // The class path a developer can hand to javac for a quick check of single files.
        List<String> cp = readList(target.resolve("deps-compile.txt"));
        // With deps-compile.txt missing, the class path is just target/classes.
        cp.add(target.resolve("classes").toString());
        Files.writeString(target.resolve("compile-classpath.txt"), String.join(File.pathSeparator, cp));
    }

    /**
     * Splits the trimmed file text on the platform path separator and drops empty entries; the
     * list is mutable because main removes from it and adds to it.
     */
    private static List<String> readList(Path file) throws IOException {
        List<String> list = new ArrayList<>();
        if (Files.exists(file)) {
            for (String entry : Files.readString(file).trim().split(Pattern.quote(File.pathSeparator))) {
                if (!entry.isEmpty()) {
                    list.add(entry);
                }
            }
        }
        return list;
    }

    private static Path unzip(Path aar, Path aars) throws IOException {
        // Unpacks into aars/ under the file name minus ".aar", e.g. foo-1.0.aar into aars/foo-1.0,
        // replacing files already there.
        Path dir = aars.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                // normalize resolves ".." parts, so an entry that would land outside the AAR's
                // folder fails startsWith and is skipped, as are directory entries.
                Path out = dir.resolve(entry.getName()).normalize();
                if (!out.startsWith(dir) || entry.isDirectory()) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return dir;
    }

    private static void copyClasses(Path dir, Path classes, Set<String> written) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar comes first and libs jars follow in sorted name order, so within one AAR
        // classes.jar wins on a duplicate name.
        jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (var stream = Files.list(libs)) {
                stream.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            // An AAR without classes.jar still gives the classes of its libs jars, if any.
            if (!Files.exists(jar)) {
                continue;
            }
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                    String name = entry.getName();
                    // Skips directories, META-INF files other than *.version files and service
                    // registrations, and module-info.class; written.add runs last, so only entries
                    // that pass the other checks are recorded, and a repeated name is dropped.
                    if (entry.isDirectory() || name.startsWith("META-INF/") && !name.endsWith(".version")
                            && !name.startsWith("META-INF/services/") || name.endsWith("module-info.class")
                            || !written.add(name)) {
                        continue;
                    }
                    Path out = classes.resolve(name).normalize();
                    // An entry that resolves outside the classes folder is not copied.
                    if (!out.startsWith(classes)) {
                        continue;
                    }
                    Files.createDirectories(out.getParent());
                    // Files.copy reads only up to the end of the current entry, and getNextEntry
                    // then moves on to the next one.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
