/*
 * Runs FF5 in-process with -nogui and stubs as the library path, capturing its log through
 * LibraryToolsTest.capture. It writes an augmented copy of a library and a listing file into the
 * temporary folder. The written .mo files are parsed back with ParserHandler, and the tests check
 * component types, rewritten equations, generated fault classes and files left unchanged. The
 * output is also fed to CopyTest and FaultsForModel to show that it parses and counts its faults.
 * Further cases cover the Cases test library and renaming of the top package.
 */
package com.lanbetix.C2M2L;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.belmeno.modelica.compiler.ClassDecl;
import org.belmeno.modelica.compiler.ComponentDecl;
import org.belmeno.modelica.compiler.FullClassDecl;
import org.belmeno.modelica.compiler.ParserHandler;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FF5Test {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The caller's options go after the fixed ones, and the library path examples/DemoLib is always
   * the last argument. The result is the captured stdout and stderr text.
   */
  String augment(File out, File listing, String... options) throws Exception {
    java.util.List<String> args = new java.util.ArrayList<String>(java.util.List.of("-nogui", "-outputdirectory=" + out,
        "-listing-file=" + listing, "-modelicapath=stubs"));
    args.addAll(java.util.List.of(options));
    args.add("examples/DemoLib");
    return LibraryToolsTest.capture(() -> FF5.main(args.toArray(new String[0])));
  }

  static FullClassDecl parse(File f) throws Exception {
    // Casts the first element of the file's first entity, so a file whose first class is not a
    // full class declaration throws ClassCastException.
    return (FullClassDecl) new ParserHandler().parseFile(f.getPath()).getProgram().getUnstructuredEntity(0).getElements().getChild(0);
  }

  /**
   * Returns the declared type name of the first component with that name, or null if none matches.
   */
  static String type(FullClassDecl cd, String component) {
    for (ComponentDecl c : cd.components())
      if (c.name().equals(component))
        return c.getClassName().name();
    return null;
  }

  @Test
  public void augmentsTheExampleWithShells() throws Exception {
    File out = new File(tmp.getRoot(), "DemoLib"), listing = new File(tmp.getRoot(), "listing.txt");
    String log = augment(out, listing, "-faults=examples/faults.csv");
    assertTrue(log, log.contains("Error parsing equation on line 3 of examples/faults.csv.  Ignoring it."));
    // Every written file starts with the processed-by header, including Examples.mo, which is
    // otherwise copied through.
    for (File f : new File[] { new File(out, "package.mo"), new File(out, "Components/Switch.mo"), new File(out, "Examples.mo") })
      assertTrue(f + "", new String(Files.readAllBytes(f.toPath())).startsWith("// processed by FAME Modelica Library Fault-Augmentor [version unknown]\n"));

    FullClassDecl resistor = parse(new File(out, "Components/Resistor.mo"));
    // In Resistor, port p gets the damper for ports without connect equations. The bridge between
    // n and p is named n__p, and parameter R gets its own fault class _famefaults_R.
    assertEquals("FAME.Dampers.ElectricalWithoutConnectEquations", type(resistor, "_famefault_p"));
    assertEquals("FAME.Bridges.Electrical", type(resistor, "_famefault_n__p"));
    assertEquals("_famefaults_R", type(resistor, "_famefault_R"));
    // No superclasses are left, so OnePort's contents are folded into Resistor itself; the port
    // equation checked below comes from them.
    assertTrue(resistor.superClasses().isEmpty());
    String text = resistor.toString();
    // The fault component takes R as its input u.
    assertTrue(text, text.contains("  _famefaults_R _famefault_R(u = R);\n"));
    // Uses of R are replaced by the fault's output y, and uses of a port by its damper's port_b.
    // Each port is connected to its damper's port_a. For the bridge lines only the end is checked.
    for (String line : new String[] { "v = _famefault_R.y * i;", "v = _famefault_p.port_b.v - _famefault_n.port_b.v;",
        "connect(p, _famefault_p.port_a);", "connect(n, _famefault_n.port_a);", "_famefault_n__p.port_a);", "_famefault_n__p.port_b);" })
      assertTrue(line + " in " + text, text.contains(line + "\n"));
    // The fault class is declared inside Resistor and found by a member lookup there.
    ClassDecl fault = resistor.simpleLookupClassMemberScope("_famefaults_R");
    assertEquals("FAME.Parametric.BaseParametricFault", fault.superClasses().get(0).getSuper().name());
    // In Drift mode, y = u * (1 + amount), so with amount 0.1 and R = 100 the resistance used
    // becomes 110; in Nominal mode y equals u.
    assertTrue(fault.toString(), fault.toString().contains("type Modes = enumeration(Nominal, Drift);\n  parameter Modes mode = Modes.Nominal;\n"
        + "equation\n  if mode == Modes.Drift then\n    y = u * (1 + amount);\n  else\n    y = u;\n  end if;\n"));

    // a port used in connect equations gets the other damper; uses in else-branches are redirected too
    assertEquals("FAME.Dampers.ElectricalWithConnectEquations", type(parse(new File(out, "Components/Lamp.mo")), "_famefault_p"));
    String sw = parse(new File(out, "Components/Switch.mo")).toString();
    // In Switch, the port current in the else branch is rewritten to go through the damper as
    // well.
    assertTrue(sw, sw.contains("    v = Ron * _famefault_p.port_b.i;\n  else\n    _famefault_p.port_b.i = g * v;\n"));
    // Star's array port p[3] gets a damper array of the same size, with each amount = 0.0.
    assertTrue(parse(new File(out, "Components/Star.mo")).toString().contains("_famefault_p[3](each amount = 0.0);"));

    // the scan leaves alone partial models, models with only connect equations and single ports
    String lines = new String(Files.readAllBytes(listing.toPath()));
    // One listing line per augmented model, so five models of the example are augmented.
    assertEquals(lines, 5, lines.split("\n").length);
    String resistorLine = lines.substring(lines.indexOf("DemoLib.Components.Resistor: "));
    // Cutting at the next newline assumes each listing line ends with one; without it, indexOf
    // returns -1 and substring throws.
    resistorLine = resistorLine.substring(0, resistorLine.indexOf("\n"));
    for (String f : new String[] { "p(OpenConnection, BadConnection, ShortToGround)", "n(OpenConnection, BadConnection, ShortToGround)", "R(Drift)", "n__p(Shorted)" })
      assertTrue(resistorLine, resistorLine.contains(f));
    // The models with no faults (partial OnePort, single-port Ground, connect-only Divider and
    // RCCircuit) must not appear in the listing.
    assertFalse(lines, lines.contains("OnePort:") || lines.contains("Ground:") || lines.contains("Divider:") || lines.contains("RCCircuit:"));
    for (String unchanged : new String[] { "Interfaces/OnePort.mo", "Components/Ground.mo", "Faulty.mo" }) {
      byte[] copied = Files.readAllBytes(new File(out, unchanged).toPath());
      byte[] source = Files.readAllBytes(new File("examples/DemoLib", unchanged).toPath());
      // The written file is the header, a blank line and then the source, so everything after the
      // first "\n\n" must match the original byte for byte.
      String body = new String(copied).substring(new String(copied).indexOf("\n\n") + 2);
      assertArrayEquals(unchanged, source, body.getBytes());
    }

    // the output parses again, and its faults are listed
    String copy = CopyTest.run(CopyTest.copy(out, new File(tmp.getRoot(), "again")));
    // No file of the augmented library may be reported as not copied when it is copied again.
    assertFalse(copy, copy.contains("not copied"));
    String faults = LibraryToolsTest.capture(() -> FaultsForModel.main(new String[] { "DemoLib.Components.Resistor", out.getPath(), "stubs/FAME" }));
    assertTrue(faults, faults.contains("DemoLib.Components.Resistor._famefaults_R _famefault_R: Drift=2\n"));
    assertTrue(faults, faults.contains("FAME.Bridges.Electrical _famefault_n__p: Shorted=2\n"));
    // Without -dedup, all 8 faults are counted and none are eliminated.
    assertTrue(faults, faults.contains("# faults count: 8 (0 eliminated)"));
  }

  @Test
  public void augmentsTheCasesLibrary() throws Exception {
    // Uses the Cases library from the test resources, with its own faults.csv.
    File out = new File(tmp.getRoot(), "Cases"), listing = new File(tmp.getRoot(), "listing.txt");
    String log = LibraryToolsTest.capture(() -> FF5.main(new String[] { "-nogui", "-outputdirectory=" + out, "-listing-file=" + listing,
        "-modelicapath=stubs", "-faults=src/test/resources/ff5cases/faults.csv", "src/test/resources/ff5cases/Cases" }));
    FullClassDecl cases = parse(new File(out, "package.mo"));
    // fault rows naming a variable or an Integer parameter are reported and skipped; the class's other rows stay
    assertTrue(log, log.contains("Component x of Cases.Drifting is not constant or parameter!  Ignoring it."));
    // Both rows are rejected: x because it is not a parameter, and N because it is an Integer.
    // Drifting's R row still appears in the listing.
    assertTrue(log, log.contains("Component N has type Integer.  Only know how to attenuate Real parameters."));
    assertTrue(new String(Files.readAllBytes(listing.toPath())).contains("Cases.Drifting: R(Drift)\n"));
    // Each pair is a class of the Cases package and a line its printout must contain; Drifting's N
    // must stay an ordinary parameter.
    String[][] expected = { { "Drifting", "_famefaults_R _famefault_R(u = R);" }, { "Drifting", "parameter Integer N = 1;" },
        // a modification of a modified superclass wins over the superclass's own
        { "ModAgain", "parameter Real R(min = 2) = 7;" },
        // the extends clauses after a short superclass are folded in too
        { "M", "v = _famefault_p.port_b.v - _famefault_n.port_b.v;" },
        // a bridge from a scalar to an array port has the array's dimensions; ':' is measured from dimension 1
        { "Bus", "FAME.Bridges.Electrical _famefault_n__p[2](each amount = 0.0);" }, { "Open", "1:size(_famefault_p, 1) loop" },
        // a bridge between two array ports is indexed in the order of its dimensions
        { "Pair", "_famefault_n__p[_fame_lhs_0, _fame_rhs_0].port_a);" }, { "Pair", "_famefault_n__p[_fame_rhs_0, _fame_lhs_0].port_b);" },
        // the second port's ':' measures its own dimension of the bridge, whichever port is second
        { "Opens", "1:size(_famefault_n__p, 2) loop" } };
    for (String[] x : expected) {
      // Each class is looked up as a member of the parsed Cases package.
      String text = cases.simpleLookupClassMemberScope(x[0]).toString();
      assertTrue(x[1] + " in " + text, text.contains(x[1]));
    }
  }

  @Test
  public void renamesTheTopPackage() throws Exception {
    File listing = new File(tmp.getRoot(), "listing.txt");
    // The output lands in a directory named after the renamed package (F_ + DemoLib + _x), beside
    // the -outputdirectory path rather than in it.
    augment(new File(tmp.getRoot(), "DemoLib"), listing, "-renames=DemoLib", "-rename_prefix=F_", "-rename_suffix=_x");
    File out = new File(tmp.getRoot(), "F_DemoLib_x");
    assertEquals("F_DemoLib_x", parse(new File(out, "package.mo")).name());
    String lamp = parse(new File(out, "Components/Lamp.mo")).toString();
    // References inside the library are renamed as well, and the listing uses the new package
    // name.
    assertTrue(lamp, lamp.contains("  F_DemoLib_x.Components.Resistor r(R = 50);\n"));
    assertTrue(new String(Files.readAllBytes(listing.toPath())).startsWith("F_DemoLib_x.Components."));
  }
}
