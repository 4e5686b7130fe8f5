/*
 * Tests the parser and the text printer together. Source is parsed, its first top-level entity
 * printed, and the printed text parsed again; both trees must dump alike and print the same text.
 * parse writes the source to a temporary .mo file because ParserHandler reads from a path;
 * LookupTest and HTMLPrettyPrinterTest reuse it. dump captures dumpTree output by redirecting
 * System.out. Most tests also require the printed text to equal the input, so their sources are
 * written in the printer's own layout. The last test checks file, line and column in syntax error
 * messages.
 */
package org.belmeno.modelica.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Test;

/**
 * Parse, print, parse again: the second tree dumps as the first and prints the same text.
 */
public class RoundTripTest {
  static SourceRoot parse(String source) throws Exception {
    // Each call makes a new file named roundtrip…mo, which the syntax error test matches in
    // messages; deleteOnExit removes it only when the JVM exits.
    File f = File.createTempFile("roundtrip", ".mo");
    f.deleteOnExit();
    Files.write(f.toPath(), source.getBytes("UTF-8"));
    return new ParserHandler().parseFile(f.getPath());
  }

  static String dump(ASTNode node) {
    // dumpTree writes to System.out, so output goes into a buffer; the finally block restores the
    // previous stream even if dumping throws, keeping later output on the console.
    PrintStream old = System.out;
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    System.setOut(new PrintStream(b));
    try {
      node.dumpTree("");
    } finally {
      System.setOut(old);
    }
    return b.toString();
  }

  /**
   * Returns the printed text after checking that it parses to the same tree and prints again
   * unchanged.
   */
  static String roundTrip(String source) throws Exception {
    SourceRoot first = parse(source);
    // Only the first unstructured entity is printed and compared, so each test source holds a
    // single top-level class, optionally after a within clause.
    String printed = first.getProgram().getUnstructuredEntity(0).toString();
    SourceRoot second = parse(printed);
    // Comparing dumps checks structure as well as text, so printing must not drop or regroup nodes
    // even where the text alone looks right.
    assertEquals(dump(first.getProgram().getUnstructuredEntity(0)), dump(second.getProgram().getUnstructuredEntity(0)));
    // The second print must match the first, so one pass of printing already reaches a stable
    // text.
    assertEquals(printed, second.getProgram().getUnstructuredEntity(0).toString());
    return printed;
  }

  @Test
  public void classForms() throws Exception {
    // Covers within, class prefixes, the three import forms, extends with modification and
    // annotation, short type and enumeration definitions, replaceable short and long classes with
    // constrainedby, an external function and a class annotation.
    String src = "within A.B;\n"
        + "encapsulated partial model M \"doc\"\n"
        + "  import SI = Modelica.SIunits;\n"
        + "  import Modelica.Constants.*;\n"
        + "  import Modelica.Math.sin;\n"
        + "  extends Base(p = 2) annotation(Icon());\n"
        + "  type T = input Real[3](each unit = \"m\") \"t\";\n"
        + "  type E = enumeration(a \"first\", b) \"e\";\n"
        + "  replaceable package Medium = Lib.Water constrainedby Lib.PartialMedium;\n"
        + "  replaceable model Sub = Lib.Inner \"own\" constrainedby Lib.Base(k = 1) \"sub\" annotation(Dialog(group = \"g\"));\n"
        + "  replaceable block L\n"
        + "  end L constrainedby Lib.Base \"l\";\n"
        + "  record R\n"
        + "    Real x;\n"
        + "  end R;\n"
        + "  function f\n"
        + "    input Real u;\n"
        + "    output Real y;\n"
        + "    external \"C\" y = cf(u) annotation(Library = \"m\");\n"
        + "  end f;\n"
        + "  expandable connector Bus\n"
        + "  end Bus;\n"
        + "  annotation(Documentation(info = \"<html></html>\"));\n"
        + "end M;\n";
    assertEquals(src, roundTrip(src));
  }

  @Test
  public void declarationsAndModifications() throws Exception {
    String src = "model M\n"
        + "  parameter Real p(min = 0, max = 10) = 1 \"p\" annotation(Dialog(group = \"g\"));\n"
        + "  constant Integer n = 3;\n"
        + "  discrete input Boolean b;\n"
        + "  flow Real i[n, 2];\n"
        + "  stream Real h;\n"
        + "  output Real[2] y;\n"
        + "  inner outer Real io;\n"
        + "  final Real f = 2;\n"
        + "  C c(redeclare package Medium = Lib.Air, redeclare Real x(start = 1), each final k = 3, v.start = 2) if p > 0;\n"
        + "  replaceable C2 c2 \"c2\" constrainedby C(k = 1) \"cc\";\n"
        + "  D d(x(start = 1) = 2, s = \"a\\\"b\" \"comment\");\n"
        + "protected\n"
        + "  Real hidden := 4;\n"
        + "end M;\n";
    String printed = roundTrip(src);
    // A declaration binding written with := prints with =, so the expected text differs from the
    // input only there.
    assertEquals(src.replace(":= 4", "= 4"), printed);
    // several declarations in one clause become one component each
    assertEquals("model N\n  Real a;\n  Real b = 1;\nend N;\n", roundTrip("model N Real a, b = 1; end N;"));
  }

  @Test
  public void equations() throws Exception {
    String src = "model M\n"
        + "equation\n"
        + "  x = if a then 1 else if b then 2 else 3;\n"
        + "  if a > 1 then\n"
        + "    y = 1;\n"
        + "  elseif a < 0 then\n"
        + "    y = 2;\n"
        + "  else\n"
        + "    y = 3;\n"
        + "  end if;\n"
        + "  when sample(0, 1) then\n"
        + "    reinit(x, 0);\n"
        + "  elsewhen initial() then\n"
        + "    z = pre(z);\n"
        + "  end when;\n"
        + "  for i in 1:n, j in 1:2 loop\n"
        + "    connect(a[i].p, b[j].n) \"wire\";\n"
        + "  end for;\n"
        + "  (u, , w) = f(x);\n"
        + "  assert(x > 0, \"positive\");\n"
        + "initial equation\n"
        + "  der(x) = 0;\n"
        + "end M;\n";
    assertEquals(src, roundTrip(src));
  }

  @Test
  public void algorithms() throws Exception {
    String src = "function f\n"
        + "algorithm\n"
        + "  y := x;\n"
        + "  (a, b) := g(x);\n"
        + "  if x > 0 then\n"
        + "    y := 1;\n"
        + "  elseif x < 0 then\n"
        + "    y := -1;\n"
        + "  else\n"
        + "    return;\n"
        + "  end if;\n"
        + "  for i in 1:3 loop\n"
        + "    s := s + i;\n"
        + "  end for;\n"
        + "  while s > 0 loop\n"
        + "    s := s - 1;\n"
        + "    break;\n"
        + "  end while;\n"
        + "  when x > 1 then\n"
        + "    terminate(\"done\");\n"
        + "  elsewhen x < 1 then\n"
        + "    y := 0;\n"
        + "  end when;\n"
        + "initial algorithm\n"
        + "  y := 0;\n"
        + "end f;\n";
    assertEquals(src, roundTrip(src));
  }

  @Test
  public void expressions() throws Exception {
    // Each line is already in printed form, so the printer must keep exactly these parentheses,
    // such as those around a + b before * and around -c after +, and must keep the literals 1. and
    // 2.5e-3 as written.
    String src = "model M\n"
        + "equation\n"
        + "  x = (a + b) * c - d / (e - f) ^ 2;\n"
        + "  x = -a * b + (-c);\n"
        + "  x = -(a + b);\n"
        + "  x = a ^ (b ^ c);\n"
        + "  x = a .* b ./ c .+ d .- e .^ 2;\n"
        + "  x = not (a or b) and c <> d;\n"
        + "  x = (if a then b else c) + 1;\n"
        + "  x = 1:2:10;\n"
        + "  x = {i * 2 for i in 1:3};\n"
        + "  x = [1, 2; 3, 4];\n"
        + "  x = v[end, :];\n"
        + "  x = f(1, 2.5e-3, 1., \"s\\n\", true, false, k = 2);\n"
        + "  x = sum(y[i] for i in 1:n);\n"
        + "  x = 'quoted name'.y;\n"
        + "end M;\n";
    assertEquals(src, roundTrip(src));
  }

  @Test
  public void syntaxErrorNamesFileLineAndColumn() throws Exception {
    try {
      parse("model M\n  Real x\nequation\nend M;\n");
      fail("no syntax error");
    } catch (beaver.Parser.Exception e) {
      assertTrue(e.getMessage(), e.getMessage().matches(".*roundtrip.*\\.mo:3:1: syntax error.*"));
    }
    try {
      parse("model M\nend N;\n");
      fail("no error for a wrong end name");
    } catch (beaver.Parser.Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains(":2:5:"));
    }
  }
}
