package org.belmeno.modelica.compiler;

import java.io.File;
import java.util.ArrayList;

/**
 * The libraries a program may use. A library is parsed when a lookup first needs it, mirroring its
 * directory tree, and hung under the program so that lookups from inside it work.
 */
public class LibraryList {
  public static class LibraryDef {
    public final String name;
    public final File path;
    ClassDecl classDecl;

    LibraryDef(File path) {
      this.path = path;
      String n = path.getName();
      // The name drops ".mo" and anything from the first space on, so "Lib 2.mo" becomes "Lib".
      if (n.endsWith(".mo"))
        n = n.substring(0, n.length() - 3);
      name = n.split(" ")[0];
    }
    public String toString() {
      return name;
    }
  }

  private final Program program;
  private final java.util.List<LibraryDef> libraries = new ArrayList<LibraryDef>();

  public LibraryList(Program program) {
    this.program = program;
  }
  /**
   * Adds each library found in the directories of the path (a .mo file, or a directory holding
   * package.mo); a null path or a missing directory adds nothing.
   */
  public void addLibraryDirectory(String path) {
    if (path == null)
      return;
    for (String dir : path.split(File.pathSeparator)) {
      File[] files = new File(dir).listFiles();
      // listFiles gives null for a missing or unreadable directory; that entry of the path is
      // skipped.
      if (files == null)
        continue;
      // Sorting fixes the order, and so which same-named library lookup finds first.
      java.util.Arrays.sort(files);
      for (File f : files)
        if (isLibrary(f))
          addLibrary(f.getPath());
    }
  }
  /**
   * A .mo file other than package.mo, or a directory holding package.mo.
   */
  private static boolean isLibrary(File f) {
    return LibNode.isStructuredLib(f) || (f.isFile() && f.getName().endsWith(".mo") && !f.getName().equals("package.mo"));
  }
  public void addLibrary(String path) {
    libraries.add(new LibraryDef(new File(path)));
  }
  public Iterable<LibraryDef> availableLibraries() {
    return libraries;
  }
  /**
   * The top class of the first library of that name, parsed on first use; null when none.
   */
  ClassDecl lookup(String name) {
    for (LibraryDef def : libraries) {
      if (!def.name.equals(name))
        continue;
      if (def.classDecl == null) {
        def.classDecl = load(def.path, name);
        // A failed load leaves classDecl null, so a later lookup tries again, and a following
        // library of that name can answer now.
        if (def.classDecl == null)
          continue;
        // The class is added to the program once, on the first successful load, so that lookups
        // from inside the library resolve.
        program.addLibClassDecl(def.classDecl);
      }
      return def.classDecl;
    }
    return null;
  }
  /**
   * The class of that name in a file, or the package of a directory with its members from the
   * other files and subdirectories; null when it cannot be read.
   */
  private ClassDecl load(File path, String name) {
    boolean dir = path.isDirectory();
    ClassDecl found = null;
    try {
      SourceRoot sr = new ParserHandler().parseFile(dir ? new File(path, "package.mo").getPath() : path.getPath());
      for (Element e : sr.getProgram().getUnstructuredEntity(0).getElements())
        if (e instanceof ClassDecl && ((ClassDecl) e).name().equals(name))
          found = (ClassDecl) e;
    } catch (Exception x) {
      System.err.println("Library file " + path + " not read: " + x.getMessage());
    }
    // Only a full class takes members; any other kind is returned without them.
    if (dir && found instanceof FullClassDecl) {
      File[] files = path.listFiles();
      java.util.Arrays.sort(files);
      for (File f : files) {
        String n = f.getName();
        if (n.startsWith(".") || !isLibrary(f))
          continue;
        // A member's name is its file name without ".mo", or its directory name.
        ClassDecl member = load(f, n.endsWith(".mo") ? n.substring(0, n.length() - 3) : n);
        if (member != null)
          ((FullClassDecl) found).addClassDecl(member);
      }
    }
    return found;
  }
}
