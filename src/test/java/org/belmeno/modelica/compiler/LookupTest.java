/*
 * Exercises how class names resolve in a parsed program: member classes inherited through extends
 * and through short class definitions, the three import forms together with lookup in enclosing
 * scopes, the unknown class as the result of failed lookups, and libraries found on disk. Each
 * test parses source, then compares resolved ClassDecl objects by identity against those found by
 * dotted lookup. The library test writes its files under a temporary folder that the JUnit rule
 * creates before each test and removes after it.
 */
package org.belmeno.modelica.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LookupTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Writes text as UTF-8 below the temporary root and creates missing parent directories first, so
   * nested library paths can be written in any order.
   */
  File write(String path, String text) throws Exception {
    File f = new File(tmp.getRoot(), path);
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes("UTF-8"));
    return f;
  }

  /**
   * The class of the named component of the named class, as its declaration's type resolves.
   */
  static ClassDecl typeOf(Program p, String cls, String component) {
    // Scans only the components declared by the class the dotted name finds; if no component
    // matches, the test fails instead of returning null.
    for (ComponentDecl c : p.simpleLookupClassDotted(cls).components())
      if (c.name().equals(component))
        return c.getClassName().findClassDecl();
    throw new AssertionError("no component " + component);
  }

  Program program(String source) throws Exception {
    return RoundTripTest.parse(source).getProgram();
  }

  @Test
  public void inheritedMemberClassesThroughLongAndShortClasses() throws Exception {
    Program p = program("package P\n"
        + "  package Base\n    model Inner end Inner;\n  end Base;\n"
        + "  package Derived\n    extends Base;\n  end Derived;\n"
        + "  package Alias = Derived;\n"
        + "  model M\n    Derived.Inner a;\n    Alias.Inner b;\n  end M;\n"
        + "end P;\n");
    // assertSame checks identity, so both component types and the alias member lookup must reach
    // this one declaration.
    ClassDecl inner = p.simpleLookupClassDotted("P.Base.Inner");
    assertEquals("P.Base.Inner", inner.qualifiedName());
    assertSame(inner, typeOf(p, "P.M", "a"));
    // b reaches Inner through Alias, a short class naming Derived, which in turn inherits it from
    // Base.
    assertSame(inner, typeOf(p, "P.M", "b"));
    assertSame(inner, p.simpleLookupClassDotted("P.Alias").simpleLookupClassMemberScope("Inner"));
  }

  @Test
  public void importFormsAndEnclosingScopes() throws Exception {
    Program p = program("package P\n"
        + "  package Lib\n    model A end A;\n    model B end B;\n  end Lib;\n"
        + "  model M\n"
        + "    import P.Lib.A;\n    import L = P.Lib;\n    import P.Lib.*;\n"
        + "    A a;\n    L.A la;\n    B b;\n    Lib.B enclosing;\n    Real r;\n  end M;\n"
        + "end P;\n");
    ClassDecl a = p.simpleLookupClassDotted("P.Lib.A"), b = p.simpleLookupClassDotted("P.Lib.B");
    assertSame(a, typeOf(p, "P.M", "a"));
    assertSame(a, typeOf(p, "P.M", "la"));
    // B is reachable only through the wildcard import, while enclosing names Lib relative to P,
    // the scope that encloses M.
    assertSame(b, typeOf(p, "P.M", "b"));
    assertSame(b, typeOf(p, "P.M", "enclosing"));
    // Real resolves to a built-in class declaration rather than to the unknown class.
    assertTrue(typeOf(p, "P.M", "r") instanceof RealClassDecl);
  }

  @Test
  public void unknownNamesGiveTheUnknownClass() throws Exception {
    Program p = program("model M\n  Nowhere.X x;\n  extends M2;\nend M;\n");
    // An unresolvable component type, an unresolvable extends clause and a dotted lookup of a
    // missing member all yield the program's single unknown class.
    assertSame(p.getUnknownClassDecl(), typeOf(p, "M", "x"));
    assertSame(p.getUnknownClassDecl(), p.simpleLookupClassDotted("M").superClasses().get(0).findClassDecl());
    assertTrue(p.simpleLookupClassDotted("M.Nothing").isUnknown());
  }

  @Test
  public void librariesFromDirectoryAndFileWithinAndOwnClassesFirst() throws Exception {
    write("libs/DirLib/package.mo", "within;\npackage DirLib\n  constant Real c = 1;\nend DirLib;\n");
    write("libs/DirLib/Sub/package.mo", "within DirLib;\npackage Sub\nend Sub;\n");
    write("libs/DirLib/Sub/Base.mo", "within DirLib.Sub;\nmodel Base\nend Base;\n");
    write("libs/DirLib/User.mo", "within DirLib;\nmodel User\n  extends Sub.Base;\nend User;\n");
    write("libs/FileLib 1.0.mo", "package FileLib\n  model F end F;\nend FileLib;\n");
    write("libs/Shadow.mo", "package Shadow\n  model FromLibrary end FromLibrary;\nend Shadow;\n");
    write("libs/README.txt", "not a library");

    // a file of the library parsed on its own resolves its names through within and the path
    SourceRoot sr = new ParserHandler().parseFile(new File(tmp.getRoot(), "libs/DirLib/User.mo").getPath());
    Program p = sr.getProgram();
    // A directory that does not exist and a null path are added before the real one; the test
    // expects neither to add libraries or to stop the later addition.
    p.getLibraryList().addLibraryDirectory(new File(tmp.getRoot(), "nope").getPath());
    p.getLibraryList().addLibraryDirectory(null);
    p.getLibraryList().addLibraryDirectory(new File(tmp.getRoot(), "libs").getPath());
    // DirLib comes from a directory with package.mo, and FileLib from a file whose name adds a
    // space and version to the library name. Shadow comes from a plain file, and README.txt is not
    // listed.
    assertEquals("[DirLib, FileLib, Shadow]", String.valueOf(p.getLibraryList().availableLibraries()));

    // User extends Sub.Base; the within clause makes Sub resolve inside DirLib, loaded from its
    // own directory, and Base from its own file.
    ClassDecl base = p.simpleLookupClassDotted("User").superClasses().get(0).findClassDecl();
    assertEquals("DirLib.Sub.Base", base.qualifiedName());
    assertTrue(base.fileName().endsWith("Base.mo"));
    assertEquals("FileLib.F", p.simpleLookupClassDotted("FileLib.F").qualifiedName());

    Program own = program("package Shadow\n  model Own end Own;\nend Shadow;\n");
    own.getLibraryList().addLibraryDirectory(new File(tmp.getRoot(), "libs").getPath());
    // The program's own Shadow package hides the library of the same name, so a class that only
    // the library defines stays unknown.
    assertTrue(own.simpleLookupClassDotted("Shadow.FromLibrary").isUnknown());
    assertEquals("Shadow.Own", own.simpleLookupClassDotted("Shadow.Own").qualifiedName());
  }
}
