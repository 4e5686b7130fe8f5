/*
 * Tests the Epub tool by running it in a child JVM. The input is a copy of the example library
 * with three additions: a one-byte image under a directory holding no .mo file, and a package
 * whose package.mo does not parse but has a class below it. The first test opens the written zip
 * and checks its entry layout. It then parses every .xhtml page and follows every link to its page
 * and anchor. The second test checks the exit status and message when BELMENO_HOME is unset or an
 * argument is missing. Each run gets its environment from epub().
 */
package com.lanbetix.C2M2L;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class EpubTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * BELMENO_HOME is removed first, so a value inherited from the shell never reaches the child; it
   * is set only when home is true. MODELICAPATH always points at the temporary folder. Error
   * output is merged, so callers read the one input stream before waitFor.
   */
  Process epub(boolean home, String... args) throws Exception {
    ProcessBuilder pb = LibraryToolsTest.java("Epub", args);
    pb.environment().remove("BELMENO_HOME");
    if (home)
      pb.environment().put("BELMENO_HOME", tmp.getRoot().getPath());
    pb.environment().put("MODELICAPATH", tmp.getRoot().getPath());
    return pb.start();
  }

  @Test
  public void writesAnEpubWhosePagesParseAndLink() throws Exception {
    // a copy of the example, with a directory that holds no .mo file and so gets no page, and a
    // package whose package.mo does not parse: its page and the pages below it are still written
    File lib = new File(tmp.getRoot(), "DemoLib"), out = new File(tmp.getRoot(), "demo.epub");
    // Files.walk yields the root first, which relativizes to the empty path, and it yields parents
    // before children. Each directory is therefore created by Files.copy before anything is copied
    // into it.
    for (Path f : (Iterable<Path>) Files.walk(Paths.get("examples/DemoLib"))::iterator)
      Files.copy(f, lib.toPath().resolve(Paths.get("examples/DemoLib").relativize(f)));
    // Resources/Images holds only logo.png, so it is the directory without a .mo file that must
    // get no page.
    Files.createDirectories(lib.toPath().resolve("Resources/Images"));
    Files.write(lib.toPath().resolve("Resources/Images/logo.png"), new byte[] { 1 });
    Files.createDirectories(lib.toPath().resolve("Broken"));
    // The component line has no semicolon, so this package.mo fails to parse, while Part.mo
    // beneath it is valid and must still get a page.
    Files.write(lib.toPath().resolve("Broken/package.mo"), "within DemoLib;\npackage Broken\n  Real x\nend Broken;\n".getBytes());
    Files.write(lib.toPath().resolve("Broken/Part.mo"), "within DemoLib.Broken;\nmodel Part\n  DemoLib.Interfaces.Pin p;\nend Part;\n".getBytes());
    Process p = epub(true, lib.getPath(), out.getPath());
    // The merged output is drained before waitFor so the child never blocks on a full pipe.
    p.getInputStream().readAllBytes();
    assertEquals(0, p.waitFor());
    Map<String, Document> pages = new HashMap<String, Document>();
    try (ZipFile zip = new ZipFile(out)) {
      // The EPUB container format requires the first entry to be named mimetype and to be stored
      // uncompressed.
      ZipEntry first = zip.entries().nextElement();
      assertEquals("mimetype", first.getName());
      assertEquals(ZipEntry.STORED, first.getMethod());
      for (String name : new String[] { "META-INF/container.xml", "OEBPS/content.opf", "OEBPS/toc.ncx", "OEBPS/style.css",
          "OEBPS/DemoLib.xhtml", "OEBPS/DemoLib.Interfaces.xhtml", "OEBPS/DemoLib.Functions.xhtml", "OEBPS/DemoLib.Units.xhtml",
          "OEBPS/DemoLib.Broken.Part.xhtml" })
        assertNotNull(name, zip.getEntry(name));
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      for (ZipEntry e : java.util.Collections.list(zip.entries()))
        if (e.getName().endsWith(".xhtml"))
          pages.put(e.getName().substring(6), f.newDocumentBuilder().parse(zip.getInputStream(e)));
    }
    assertEquals(18, pages.size());
    XPath xp = XPathFactory.newInstance().newXPath();
    int links = 0;
    for (Map.Entry<String, Document> page : pages.entrySet()) {
      NodeList hrefs = (NodeList) xp.evaluate("//a/@href", page.getValue(), XPathConstants.NODESET);
      // links counts every href on every page; the total is checked after the loop.
      for (int i = 0; i < hrefs.getLength(); i++, links++) {
        // An href of "X.xhtml#Y" splits into page X.xhtml and anchor Y. A same-page "#Y" would
        // give an empty page name and fail, so every link must name its page.
        String[] link = hrefs.item(i).getNodeValue().split("#");
        assertNotNull(page.getKey() + " links to " + link[0], pages.get(link[0]));
        if (link.length > 1)
          assertEquals(page.getKey() + " links to " + link[1], "1", xp.evaluate("count(//*[@id='" + link[1] + "'])", pages.get(link[0])));
      }
    }
    assertEquals(48, links);
    // The type reference to OnePort on the Resistor page must point at OnePort's own page and its
    // anchor, and that anchor's element carries the class typedef.
    String href = (String) XPathFactory.newInstance().newXPath().evaluate("//*[@class='typerefa'][.='DemoLib.Interfaces.OnePort']/@href",
        pages.get("DemoLib.Components.Resistor.xhtml"), XPathConstants.STRING);
    assertEquals("DemoLib.Interfaces.OnePort.xhtml#DemoLib.Interfaces.OnePort", href);
    String anchor = (String) XPathFactory.newInstance().newXPath().evaluate("//*[@id='DemoLib.Interfaces.OnePort']/@class",
        pages.get("DemoLib.Interfaces.OnePort.xhtml"), XPathConstants.STRING);
    assertEquals("typedef", anchor);
  }

  @Test
  public void needsBelmenoHomeAndTwoArguments() throws Exception {
    // With BELMENO_HOME removed, the tool prints its message and exits with 1 before it looks at
    // the arguments.
    Process p = epub(false, "examples/DemoLib", new File(tmp.getRoot(), "x.epub").getPath());
    String out = new String(p.getInputStream().readAllBytes());
    assertTrue(out, out.contains("The environment variable BELMENO_HOME has not been set."));
    assertEquals(1, p.waitFor());
    // With BELMENO_HOME set but only one argument, the output starts with the usage line.
    p = epub(true, "examples/DemoLib");
    out = new String(p.getInputStream().readAllBytes());
    assertEquals(1, p.waitFor());
    assertTrue(out, out.startsWith("Usage: epub INPUT-TREE OUTPUT-FILE"));
  }
}
