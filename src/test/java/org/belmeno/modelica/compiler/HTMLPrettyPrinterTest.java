/*
 * Checks that the HTML pretty printer escapes quotes, angle brackets and ampersands in the class
 * comment, the component comment and the less-than operator, and wraps the declared class name in
 * an anchor.
 */
package org.belmeno.modelica.compiler;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class HTMLPrettyPrinterTest {
  @Test
  public void escapesStringsCommentsAndOperators() throws Exception {
    SourceRoot sr = RoundTripTest.parse("within P;\nmodel M \"a <b> & \\\"c\\\"\"\n  Real x = if a < b then 1 else 2 \"x & y\";\nend M;\n");
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    sr.getProgram().prettyPrint(new HTMLPrettyPrinter(a -> null), new PrintStream(b), "");
    // The within clause makes the anchor id the qualified name P.M, while the name after end stays
    // plain text.
    assertEquals("within P;\n"
        + "model <a class=\"typedef\" id=\"P.M\">M</a> &quot;a &lt;b&gt; &amp; \\&quot;c\\&quot;&quot;\n"
        + "  Real x = if a &lt; b then 1 else 2 &quot;x &amp; y&quot;;\n"
        + "end M;\n", b.toString());
  }
}
