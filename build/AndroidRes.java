// Android resource step for a Maven-only build; run by exec-maven-plugin as
//   java build/AndroidRes.java <basedir> <target>        (JDK 11+ single-file launch, no compile step)
// 1. unzips target/aar-files/*.aar (from dependency:copy-dependencies) to target/aar/<name>/
// 2. copies each AAR's res/ to target/aar-res/<name>/ and rewrites what aapt 1 (Debian, API 29) rejects
// 3. runs aapt once: R.java for the app package + target/<apk> (binary manifest + resources.arsc) for Robolectric
// 4. writes R.java for each library package with only the symbols in its AAR R.txt, using the app ids
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Group 1 is the macro name and group 2 its body; the lazy body with DOTALL stops at the first
 * closing tag, so each macro is matched on its own even when it spans lines.
 */
public class AndroidRes {
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Matches both the self-closing form and an empty open/close pair, but not an id tag with text
   * inside, which is left as it is.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern EMPTY_ATTR = Pattern.compile("<attr\\s+([^>]*?)/>");
  static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
  /**
   * Matches a resource directory name ending in -v30 through -v99, e.g. values-v31 or
   * values-night-v34, but not drawable-v21 or values-v29; fixResources deletes matching
   * directories from the copies.
   */
  static final Pattern NEW_API_DIR = Pattern.compile(".*-v(3\\d|[4-9]\\d)$");

  public static void main(String[] a) throws Exception {
    // base locates the app manifest and res; every input and output of this step lives under
    // target.
    Path base = Paths.get(a[0]), target = Paths.get(a[1]);
    String fw = env("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
    String aapt = env("AAPT", "aapt");
    String apkName = a.length > 2 ? a[2] : "app-res.apk";
    if (!Files.exists(Paths.get(fw))) fail("missing " + fw + " (apt-get install android-framework-res)");

    Path aarFiles = target.resolve("aar-files"), aar = target.resolve("aar"), res = target.resolve("aar-res"),
        gen = target.resolve("generated-sources/r");
    // The resource copies and generated sources are rebuilt from scratch on each run, while
    // target/aar is kept so that unchanged AARs need not be unzipped again.
    deleteTree(res); deleteTree(gen);
    Files.createDirectories(res); Files.createDirectories(gen); Files.createDirectories(aar);

    // 1. unzip AARs
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarFiles)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    for (Path f : aars) {
      Path dest = aar.resolve(f.getFileName().toString().replaceAll("\\.aar$", ""));
      // An AAR is extracted again only when its file is newer than its extracted directory;
      // otherwise the earlier extraction is reused.
      if (Files.isDirectory(dest) && Files.getLastModifiedTime(dest).compareTo(Files.getLastModifiedTime(f)) >= 0) continue;
      deleteTree(dest);
      unzip(f, dest);
    }
    // Names without the .aar suffix, matching the directory names created above, so any directory
    // in target/aar not listed here is removed.
    Set<String> current = aars.stream().map(f -> f.getFileName().toString().replaceAll("\\.aar$", "")).collect(Collectors.toSet());
    try (Stream<Path> s = Files.list(aar)) {  // drop AARs no longer depended on (target/aar-files is not pruned: mvn clean)
      for (Path d : s.collect(Collectors.toList())) if (!current.contains(d.getFileName().toString())) deleteTree(d);
    }

    // 2. order: material first, appcompat next, others, core last (first -S wins in aapt)
    List<String> names;
    // Sorting by name first and then stably by rank keeps alphabetical order inside each rank.
    try (Stream<Path> s = Files.list(aar)) { names = s.map(p -> p.getFileName().toString()).sorted().collect(Collectors.toList()); }
    names.sort(Comparator.comparingInt(AndroidRes::rank));
    // The app's own res is the first -S, so its values win over every library's;
    // --auto-add-overlay lets later directories add resources the app does not define.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", fw,
        "-S", base.resolve("src/main/res").toString()));
    List<Path> libRes = new ArrayList<>();
    for (String n : names) {
      Path r = aar.resolve(n).resolve("res");
      // A library with no res directory, or an empty one, adds no -S and never reaches
      // fixResources.
      if (!Files.isDirectory(r) || isEmpty(r)) continue;
      Path copy = res.resolve(n);
      // Copying leaves the extracted AAR unchanged, since fixResources rewrites and deletes files
      // in place and the extraction is reused on later runs.
      copyTree(r, copy);
      libRes.add(copy);
      cmd.add("-S"); cmd.add(copy.toString());
    }
    // Runs only after every copy exists, because a macro defined in one library may be referenced
    // from another.
    fixResources(libRes);
    Path symbols = target.resolve("aapt-symbols");
    Files.createDirectories(symbols);
    // aapt writes its symbol table as R.txt into this directory; it is read back below to number
    // the library R classes.
    cmd.addAll(List.of("--output-text-symbols", symbols.toString(), "-J", gen.toString(),
        "-F", target.resolve(apkName).toString()));

    // 3. aapt
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) fail("aapt failed (" + rc + "): " + String.join(" ", cmd));
    // library R classes: only the symbols in each AAR's R.txt, with the app's final ids (as AGP does)
    Map<String, String> appSymbols = readSymbols(symbols.resolve("R.txt"));
    int libs = 0;
    for (String n : names) {
      Path d = aar.resolve(n), rtxt = d.resolve("R.txt"), man = d.resolve("AndroidManifest.xml");
      // A library needs a non-empty R.txt and a manifest with a package attribute; otherwise it
      // gets no R class.
      if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(man)) continue;
      Matcher m = Pattern.compile("<manifest[^>]*?package=\"([^\"]+)\"", Pattern.DOTALL).matcher(read(man));
      if (!m.find()) continue;
      writeLibraryR(m.group(1), rtxt, appSymbols, gen);
      libs++;
    }
    System.out.println("[AndroidRes] " + libs + " library R classes, " + libRes.size()
        + " res dirs -> " + target.resolve(apkName) + " and R.java under " + gen);
  }

  // R.txt line: "<int|int[]> <type> <name> <value>"; key "type name" -> "javaType|value"
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    Map<String, String> map = new HashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      // The limit of 4 keeps an int[] value such as { 0x7f010001, 0x7f010002 } whole in f[3]. E.g.
      // int id button 0x7f0a0012 gives key "id button" and value "int|0x7f0a0012"; shorter lines
      // are skipped.
      String[] f = line.split(" ", 4);
      if (f.length == 4) map.put(f[1] + " " + f[2], f[0] + "|" + f[3]);
    }
    return map;
  }

  /**
   * Each symbol in the library's R.txt takes its Java type and value from the app table, so
   * library code sees the same ids as the resources packed into the APK; symbols the app lacks are
   * counted and left out.
   */
  static void writeLibraryR(String pkg, Path rtxt, Map<String, String> app, Path gen) throws IOException {
    // The TreeMap emits the nested classes in name order, so the same input gives the same file.
    Map<String, StringBuilder> byType = new TreeMap<>();
    int missing = 0;
    for (String line : Files.readAllLines(rtxt)) {
      String[] f = line.split(" ", 4);
      if (f.length != 4) continue;
      String v = app.get(f[1] + " " + f[2]);
      if (v == null) { missing++; continue; }  // e.g. only defined in a dropped -v31 folder
      String jt = v.substring(0, v.indexOf('|')), val = v.substring(v.indexOf('|') + 1);
      // For int[] the spaces inside the braces are removed, turning { 0x1, 0x2 } into {0x1, 0x2};
      // int values are copied unchanged.
      byType.computeIfAbsent(f[1], k -> new StringBuilder())
          .append("    public static final ").append(jt).append(' ').append(f[2]).append(" = ")
          .append(jt.equals("int[]") ? val.replace("{ ", "{").replace(" }", "}") : val).append(";\n");
    }
    StringBuilder sb = new StringBuilder("/* generated from R.txt by build/AndroidRes.java */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
      sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
          .append("() {}\n").append(e.getValue()).append("  }\n");
    }
    sb.append("}\n");
    // The file lands at gen/<package path>/R.java, e.g. androidx.core gives androidx/core/R.java.
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb);
    if (missing > 0) System.out.println("[AndroidRes] " + pkg + ": " + missing + " R.txt symbols not in the app table (skipped)");
  }

  /**
   * Lower ranks come first. Only core followed by a digit is rank 3, so core-1.9.0 comes last
   * while core-ktx-1.9.0 stays at rank 2 with the others.
   */
  static int rank(String n) {
    if (n.startsWith("material-")) return 0;
    if (n.startsWith("appcompat-")) return 1;
    if (n.matches("core-\\d.*")) return 3;
    return 2;
  }

  static void fixResources(List<Path> dirs) throws IOException {
    // macros (aapt2-only <macro>): collect from all libraries, then inline @macro/ references
    Map<String, String> macros = new HashMap<>();
    List<Path> xmls = new ArrayList<>();
    // Deleting the high-API directories before listing XML files keeps their contents out of both
    // passes below.
    for (Path d : dirs) {
      try (Stream<Path> s = Files.list(d)) {
        for (Path sub : s.collect(Collectors.toList())) {
          if (NEW_API_DIR.matcher(sub.getFileName().toString()).matches()) { deleteTree(sub); continue; }
          try (Stream<Path> w = Files.walk(sub)) { w.filter(x -> x.toString().endsWith(".xml")).forEach(xmls::add); }
        }
      }
    }
    // Every definition from every file is collected and stripped before any reference is resolved,
    // so a reference may name a macro from another library; a later definition with the same name
    // replaces an earlier one.
    for (Path x : xmls) {
      String t = read(x);
      if (!t.contains("<macro")) continue;
      Matcher m = MACRO.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      Files.writeString(x, MACRO.matcher(t).replaceAll(""));
    }
    for (Path x : xmls) {
      String t = read(x), o = t;
      // Up to five rounds, so a macro whose body refers to another macro is resolved too; a
      // reference to an undefined macro stops the build with IllegalStateException.
      for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
        t = MACRO_REF.matcher(t).replaceAll(mr -> {
          String v = macros.get(mr.group(1));
          if (v == null) throw new IllegalStateException("unknown macro " + mr.group(1) + " in " + x);
          return Matcher.quoteReplacement(v);
        });
      }
      // Tag rewrites apply only to XML under values directories; other files get attribute
      // rewrites.
      if (x.getParent().getFileName().toString().startsWith("values")) {
        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // aapt2 allows <dimen>30%</dimen>; aapt 1 only as an item with format=fraction
        t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>",
            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // Each declare-styleable body is cleaned on its own, so one attr may still appear in two
        // different styleables.
        t = STYLEABLE.matcher(t).replaceAll(m -> Matcher.quoteReplacement(m.group(1) + dedupe(m.group(2)) + m.group(3)));
        // android:lStar (API 31) is not in API-29 framework-res: a local attr named android_lStar keeps the
        // field R.styleable.ColorStateListItem_android_lStar that androidx.core reads
        t = t.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
      } else {
        // Removes the attribute together with its leading whitespace.
        t = t.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        // aapt2 accepts forward references to ids declared later in the file; aapt 1 needs @+id
        t = t.replace("\"@id/", "\"@+id/");
      }
      // A file is written back only when something changed.
      if (!t.equals(o)) Files.writeString(x, t);
    }
  }

  // inside one declare-styleable: drop repeated self-closing <attr name=X/>; android:* refs lose format=
  static String dedupe(String body) {
    Set<String> seen = new HashSet<>();
    // Names of attrs written as an opening tag with content, such as enum or flag values; a
    // self-closing attr with such a name is dropped so the full definition remains.
    Matcher full = Pattern.compile("<attr\\s+[^>]*?name=\"([^\"]+)\"[^>]*?[^/]>").matcher(body);
    while (full.find()) seen.add(full.group(1));
    StringBuilder sb = new StringBuilder();
    Matcher m = EMPTY_ATTR.matcher(body);
    Set<String> emitted = new HashSet<>();
    while (m.find()) {
      Matcher n = NAME.matcher(m.group(1));
      String name = n.find() ? n.group(1) : "";
      String rep;
      // A self-closing attr survives once: e.g. two <attr name="a"/> become one, and none survives
      // when a full definition of a exists in the body.
      if (seen.contains(name) || !emitted.add(name)) rep = "";
      else if (name.startsWith("android:")) rep = "<attr name=\"" + name + "\"/>";
      else rep = m.group();
      m.appendReplacement(sb, Matcher.quoteReplacement(rep));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // Normalizing and then checking the prefix rejects an entry whose name climbs out of dest,
        // e.g. ../x, with an IOException before anything is written.
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        // Files.walk lists a directory before its children, so each target directory exists before
        // its files are copied.
        Path q = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(q); else Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse path order lists children before their parents, so each directory is already empty
      // when it is deleted.
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }

  static boolean isEmpty(Path d) throws IOException { try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); } }
  static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }
  /**
   * An empty value counts as unset, so the default applies.
   */
  static String env(String k, String d) { String v = System.getenv(k); return v == null || v.isEmpty() ? d : v; }
  static void fail(String msg) { System.err.println("[AndroidRes] " + msg); System.exit(1); }
}
