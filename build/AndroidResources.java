// Android build step for Maven. exec-maven-plugin runs it in generate-sources (JDK 11+ single-file launch):
//   java build/AndroidResources.java <basedir> <buildDir> <aapt> <platformDir> <rClasses> [extraAppPackages]
// rClasses: "copies"     - aapt --extra-packages writes a full R.java for every package (plain; slower: 79 MB of R.java)
//           "subclasses" - aapt writes the app's R.java only; every other package gets an R whose nested classes
//                          extend the app's (R.attr extends <app>.R.attr ...): the JVM and javac find inherited
//                          static fields, so library bytecode and sources work unchanged
// Inputs, written by maven-dependency-plugin just before:
//   <buildDir>/aar/main.txt, <buildDir>/aar/test.txt  paths of the resolved AARs (runtime scope / test-only)
//   <platform>                                         framework resources for aapt -I: Debian's framework-res.apk (API 29)
//   build/exclude.txt                                  files of src/main/java that do not compile yet, one path a line
// Steps:
//   0. src/main/java less the files that build/exclude.txt names is mirrored (symbolic links) into
//      <buildDir>/included-sources, the source directory of kotlinc and javac alike;
//   1. the classes of every AAR (classes.jar and libs/*.jar) go to target/classes (main) or target/test-classes (test);
//   2. each main AAR's res/ goes to <buildDir>/android/aar-res/<aar>/, rewritten where aapt v1 cannot read it;
//   3. aapt v1 writes R.java for the app package, the extra app packages and each AAR package with a non-empty R.txt
//      (see rClasses) to <buildDir>/generated-sources/aapt, and the resource APK to <buildDir>/android/resources.ap_;
//   4. target/test-classes/com/android/tools/test_config.properties tells Robolectric where the APK and manifest are.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
  static final int PLATFORM_API = 29; // API level of the framework-res.apk given to aapt -I

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath(), build = Paths.get(args[1]).toAbsolutePath();
    String aapt = args[2];
    Path platform = Paths.get(args[3]).toAbsolutePath();
    String rClasses = args[4];
    if (!rClasses.equals("copies") && !rClasses.equals("subclasses")) throw new IllegalArgumentException("rClasses: " + rClasses);
    String extraApp = args.length > 5 ? args[5].trim() : "";
    Path manifest = base.resolve("src/main/AndroidManifest.xml"), appRes = base.resolve("src/main/res");
    Path assets = base.resolve("src/main/assets");
    Path androidDir = build.resolve("android"), fixedRes = androidDir.resolve("aar-res");
    Path gen = build.resolve("generated-sources/aapt"), apk = androidDir.resolve("resources.ap_");
    deleteTree(fixedRes);
    deleteTree(gen);
    Files.createDirectories(gen);
    mirrorSources(base.resolve("src/main/java"), build.resolve("included-sources"), base.resolve("build/exclude.txt"));

    // 1 + 2: classes and resources of the AARs
    List<Path> resDirs = new ArrayList<>();
    Set<String> packages = new TreeSet<>();
    for (Path aar : aarList(build.resolve("aar/test.txt"))) extractClasses(aar, build.resolve("test-classes"));
    for (Path aar : aarList(build.resolve("aar/main.txt"))) {
      extractClasses(aar, build.resolve("classes"));
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        Map<String, byte[]> res = new TreeMap<>();
        for (ZipEntry e : Collections.list(zip.entries())) {
          if (!e.isDirectory() && e.getName().startsWith("res/")) res.put(e.getName().substring(4), zip.getInputStream(e).readAllBytes());
        }
        // The old support libraries (for SlidingUpPanelLayout and SmartRefreshLayout) repeat their androidx
        // successors' resources: their classes only
        if (!res.isEmpty() && !aar.toString().contains("/com/android/support/")) {
          Path out = fixedRes.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
          writeFixed(res, out);
          resDirs.add(out);
        }
        ZipEntry rtxt = zip.getEntry("R.txt");
        if (rtxt != null && rtxt.getSize() != 0) {
          packages.add(manifestPackage(new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes(), StandardCharsets.UTF_8), aar));
        }
      }
    }
    String appPackage = manifestPackage(Files.readString(manifest), manifest);
    packages.remove(appPackage);
    for (String p : extraApp.split("[:,\\s]+")) if (!p.isEmpty()) packages.add(p);

    // 3: aapt v1
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", platform.toString(), "-J", gen.toString(), "-F", apk.toString()));
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); } // first -S wins over later ones
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    if (!packages.isEmpty() && rClasses.equals("copies")) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    Files.createDirectories(androidDir);
    Files.writeString(androidDir.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p;
    try {
      p = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run '" + aapt + "': install Debian's aapt (apt-get install -y aapt)", e);
    }
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed; its command is in " + androidDir.resolve("aapt-command.txt"));

    if (rClasses.equals("subclasses")) writeSubclassRs(gen, appPackage, packages, base.resolve("src/main/java"));

    // 4: Robolectric's build-system properties (binary resources mode)
    Path props = build.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Files.writeString(props, String.join("\n",
        "android_merged_manifest=" + manifest,
        "android_merged_assets=" + assets,
        "android_resource_apk=" + apk,
        "android_custom_package=" + appPackage, ""));
    System.out.println("[android] " + resDirs.size() + " AAR res dirs; R for " + appPackage + " and " + packages.size()
        + " more packages; " + apk);
  }

  /** Mirrors src (symbolic links) into dest, less the files that the exclusion list names ('#' starts a comment). */
  static void mirrorSources(Path src, Path dest, Path excludeList) throws IOException {
    Set<String> excluded = new HashSet<>();
    if (Files.exists(excludeList)) for (String line : Files.readAllLines(excludeList)) {
      String s = line.replaceFirst("#.*", "").trim();
      if (!s.isEmpty()) excluded.add(s);
    }
    deleteTree(dest);
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
      if (excluded.remove(rel)) continue;
      Path link = dest.resolve(rel);
      Files.createDirectories(link.getParent());
      Files.createSymbolicLink(link, f.toAbsolutePath());
    }
    if (!excluded.isEmpty()) throw new IllegalStateException("build/exclude.txt names files that do not exist: " + excluded);
  }

  static void writeSubclassRs(Path gen, String appPackage, Set<String> packages, Path sources) throws IOException {
    Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
    String src = Files.readString(appR).replace("public static final class ", "public static class ");
    Files.writeString(appR, src);
    List<String> types = new ArrayList<>();
    Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(src);
    while (m.find()) types.add(m.group(1));
    for (String pkg : packages) {
      StringBuilder sb = new StringBuilder("/* Generated by build/AndroidResources.java: the ids are those of " + appPackage
          + ".R */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
      for (String t : types) if (!Files.exists(sources.resolve(pkg.replace('.', '/')).resolve("R$" + t + ".java"))) sb.append("  public static final class ").append(t).append(" extends ").append(appPackage)
          .append(".R.").append(t).append(" { private ").append(t).append("() {} }\n");
      Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.append("}\n").toString());
    }
  }

  // ---- resources: what aapt2 accepts and aapt v1 does not ----------------------------------------------------
  static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");

  static void writeFixed(Map<String, byte[]> res, Path out) throws IOException {
    Map<String, String> macros = new HashMap<>();
    for (Map.Entry<String, byte[]> e : res.entrySet()) if (e.getKey().endsWith(".xml")) {
      Matcher m = MACRO_DEF.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Map.Entry<String, byte[]> e : res.entrySet()) {
      String name = e.getKey();
      String dir = name.contains("/") ? name.substring(0, name.indexOf('/')) : "";
      Matcher v = VERSION_QUALIFIER.matcher(dir);
      if (v.find() && Integer.parseInt(v.group(1)) > PLATFORM_API) continue; // would need a newer platform than aapt reads
      Path dest = out.resolve(name);
      Files.createDirectories(dest.getParent());
      if (!name.endsWith(".xml")) { Files.write(dest, e.getValue()); continue; }
      String t = new String(e.getValue(), StandardCharsets.UTF_8);
      if (dir.startsWith("values")) {
        t = MACRO_DEF.matcher(t).replaceAll("");                                                  // <macro>: inlined below
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");          // <id name=".."/>
        t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>"); // format on android: attr
        t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
        t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>"); // 30% dimen
        // android:lStar (API 31) is unknown to framework-res.apk (API 29): a local attr keeps the styleable field
        t = t.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
      } else {
        t = t.replace("\"@id/", "\"@+id/"); // aapt v1 wants an id that another file declares to be referenced with @+id
      }
      Files.writeString(dest, replaceMacros(t, macros));
    }
  }

  static String replaceMacros(String t, Map<String, String> macros) {
    for (int i = 0; i < 10 && t.contains("@macro/"); i++) { // macros may name macros
      Matcher m = MACRO_REF.matcher(t);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String val = macros.get(m.group(1));
        if (val == null) throw new IllegalStateException("unknown macro " + m.group(1));
        m.appendReplacement(sb, Matcher.quoteReplacement(val));
      }
      m.appendTail(sb);
      t = sb.toString();
    }
    return t;
  }

  static String manifestPackage(String manifestXml, Object where) {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifestXml);
    if (!m.find()) throw new IllegalStateException("no package in the manifest of " + where);
    return m.group(1);
  }

  // ---- files ---------------------------------------------------------------------------------------------------
  static List<Path> aarList(Path listFile) throws IOException {
    if (!Files.exists(listFile)) return List.of();
    return Arrays.stream(Files.readString(listFile).trim().split(File.pathSeparator))
        .filter(s -> !s.isBlank()).map(Paths::get).collect(Collectors.toList());
  }

  /** classes.jar and libs/*.jar of an AAR, unzipped into dest. */
  static void extractClasses(Path aar, Path dest) throws IOException {
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String n = e.getName();
        if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
        try (ZipInputStream jar = new ZipInputStream(new BufferedInputStream(zip.getInputStream(e)))) {
          for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
            if (c.isDirectory() || c.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path out = dest.resolve(c.getName()).normalize();
            if (!out.startsWith(dest)) throw new IOException("bad entry " + c.getName() + " in " + aar);
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
