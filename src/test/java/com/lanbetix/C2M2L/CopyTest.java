/*
 * Tests the Copy tool, which walks a Modelica source tree and writes each file it can parse
 * through the compiler and a printer. One test copies a scratch copy of examples/DemoLib with an
 * unparseable file added. It checks the log, the output files and open file descriptors, and it
 * checks that copying the copy again gives identical bytes. Another test prints one file to
 * standard output, once with the formatted printer and once with the HTML printer. The last runs
 * the tool as a separate process and expects usage text and exit code 1.
 */
package com.lanbetix.C2M2L;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import org.belmeno.modelica.compiler.FormattedPrettyPrinter;
import org.belmeno.modelica.compiler.HTMLPrettyPrinter;
import org.belmeno.modelica.compiler.ModelicaCompiler;
import org.belmeno.util.OptionRegistry;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CopyTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The log the tests check is whatever capture collects while walk runs.
   */
  static String run(Copy c) throws Exception {
    return LibraryToolsTest.capture(c::walk);
  }

  static Copy copy(File in, File out) {
    // Every copy uses a compiler with an empty option registry and the formatted printer.
    return new Copy(in, out, new ModelicaCompiler(new OptionRegistry()), new FormattedPrettyPrinter());
  }

  @Test
  public void copiesTheTreeAndTheCopyAgainUnchanged() throws Exception {
    File in = tmp.newFolder("DemoLib");
    // Works on a copy in the temporary folder, so adding Broken.mo leaves the examples untouched.
    for (Path p : (Iterable<Path>) Files.walk(new File("examples/DemoLib").toPath())::iterator) {
      Path target = in.toPath().resolve(new File("examples/DemoLib").toPath().relativize(p).toString());
      if (Files.isDirectory(p))
        Files.createDirectories(target);
      else
        Files.copy(p, target);
    }
    // "Real x" lacks its semicolon, so this file fails to parse and must be reported, not copied.
    Files.write(new File(in, "Broken.mo").toPath(), "model Broken\n  Real x\nend Broken;\n".getBytes());
    File out1 = new File(tmp.getRoot(), "out1"), out2 = new File(tmp.getRoot(), "out2");

    // each copied file is closed again
    int open = new File("/proc/self/fd").list().length;
    String log = run(copy(in, out1));
    // Allows fewer than five extra open descriptors after the walk; each copied file left open
    // would raise the count. It reads the Linux /proc/self/fd listing.
    assertTrue(new File("/proc/self/fd").list().length < open + 5);
    assertTrue(log, log.contains("File " + new File(in, "Broken.mo") + " not copied!"));
    assertTrue(log, log.contains("FullClassDecl"));
    assertTrue(new File(out1, "Interfaces/OnePort.mo").isFile());
    assertTrue(new File(out1, "Components/package.mo").isFile());

    // Copying the printed output again checks that printing is stable: printed text, reparsed and
    // printed, gives the same bytes.
    run(copy(out1, out2));
    for (Path p : (Iterable<Path>) Files.walk(in.toPath())::iterator) {
      // Broken.mo is skipped because it was never copied.
      if (Files.isRegularFile(p) && !p.endsWith("Broken.mo")) {
        Path c = out1.toPath().resolve(in.toPath().relativize(p));
        // the copy holds the source's lines: only the order of sections may differ
        assertEquals(p.toString(), sortedLines(p), sortedLines(c));
        // The second copy must match the first byte for byte, not only line for line.
        assertArrayEquals(c.toString(), Files.readAllBytes(c), Files.readAllBytes(out2.toPath().resolve(out1.toPath().relativize(c))));
      }
    }
  }

  /**
   * Sorting makes the comparison ignore line order but still count duplicate lines.
   */
  static List<String> sortedLines(Path p) throws Exception {
    List<String> l = Files.readAllLines(p);
    Collections.sort(l);
    return l;
  }

  @Test
  public void dashPrintsToStandardOutput() throws Exception {
    // An output file named "-" sends the printed text to standard output.
    String log = run(copy(new File("examples/DemoLib/Components/Ground.mo"), new File("-")));
    assertTrue(log, log.contains("model Ground \"Zero potential\"\n  DemoLib.Interfaces.Pin p;\nequation\n  p.v = 0;\nend Ground;"));
    // the printer handed in is the one that prints
    log = run(new Copy(new File("examples/DemoLib/Components/Ground.mo"), new File("-"), new ModelicaCompiler(new OptionRegistry()), new HTMLPrettyPrinter(a -> null)));
    // The HTML printer wraps the class name in an anchor whose id is the full dotted name and
    // escapes the quotes as &quot;.
    assertTrue(log, log.contains("model <a class=\"typedef\" id=\"DemoLib.Components.Ground\">Ground</a> &quot;Zero potential&quot;\n"));
  }

  @Test
  public void wrongArgumentCountPrintsUsageAndExits1() throws Exception {
    // Runs the tool in its own process with only "examples" after the class name, so an exit does
    // not end the test run.
    Process p = LibraryToolsTest.java("Copy", "examples").start();
    String out = new String(p.getInputStream().readAllBytes());
    assertEquals(1, p.waitFor());
    assertTrue(out, out.startsWith("Usage: Copy"));
    // The usage message must come without a stack trace.
    assertFalse(out.contains("Exception"));
  }
}
