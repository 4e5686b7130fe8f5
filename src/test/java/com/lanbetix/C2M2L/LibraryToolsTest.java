/*
 * Holds the capture and java helpers used by the other tool tests, and tests FindImperatives and
 * LibraryGraph on the example and faultcases libraries. capture runs a main method in-process and
 * returns everything it printed. java builds a process for a tool in a fresh JVM, for tests that
 * need their own environment or an exit status.
 */
package com.lanbetix.C2M2L;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LibraryToolsTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Like Runnable, but it may throw checked exceptions, so a tool's main can be passed as a
   * lambda.
   */
  interface Main {
    void run() throws Exception;
  }

  /**
   * Both streams go into one buffer with autoflush and are restored in finally. If run throws, the
   * exception propagates and the captured text is not returned.
   */
  static String capture(Main m) throws Exception {
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    System.setOut(new PrintStream(b, true));
    System.setErr(new PrintStream(b, true));
    try {
      m.run();
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    return b.toString();
  }

  /**
   * A JVM that runs the named tool with the test's class path, its error output merged.
   */
  static ProcessBuilder java(String tool, String... args) {
    // Uses the java binary of the running JVM and its class path, so the child sees the same
    // compiled tools; tool is a simple class name in com.lanbetix.C2M2L.
    java.util.List<String> cmd = new java.util.ArrayList<String>(java.util.List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), "com.lanbetix.C2M2L." + tool));
    cmd.addAll(java.util.List.of(args));
    return new ProcessBuilder(cmd).redirectErrorStream(true);
  }

  @Test
  public void findImperativesCountsAndListsTheExample() throws Exception {
    String out = capture(() -> FindImperatives.main(new String[] { "-wordy", "examples/DemoLib" }));
    // Ten classes counted: 3 of 10 is 30.0%, and 2 of 10 is 20.0%.
    assertTrue(out, out.startsWith("3 out of 10 (30.0%) use imperatives, 2 (20.0%) have algorithms directly, 2 (20.0%) have or inherit algorithms:\n"));
    assertTrue(out, out.contains("DemoLib.Examples.RCCircuit: calls functions 'DemoLib.Functions.limit'\n"));
    assertTrue(out, out.contains("   DemoLib.Components.Switch (model) (directly)\n"));
  }

  @Test
  public void libraryGraphWritesResolvedFacts() throws Exception {
    File f = tmp.newFile("facts");
    capture(() -> LibraryGraph.main(new String[] { "-outputfile=" + f, "-modelicapath=examples/ModelicaPath", "examples/DemoLib" }));
    String facts = new String(Files.readAllBytes(f.toPath()));
    assertTrue(facts, facts.contains("(model :name \"DemoLib.Components.Switch\" :has-algorithms t)\n"));
    assertTrue(facts, facts.contains("(has-superclass \"DemoLib.Components.Resistor\" \"DemoLib.Interfaces.OnePort\")\n"));
    assertTrue(facts, facts.contains("(uses-function \"DemoLib.Examples.RCCircuit\" \"DemoLib.Functions.limit\")\n"));
    assertTrue(facts, facts.contains("(has-component \"DemoLib.Examples.RCCircuit\" \"Sources.ConstantVoltage\")\n"));

    // without the library path the reference resolves nowhere and gives no fact
    ProcessBuilder pb = java("LibraryGraph", "examples/DemoLib");
    pb.environment().remove("MODELICAPATH");
    pb.environment().remove("BELMENO_HOME");
    String out = new String(pb.start().getInputStream().readAllBytes());
    // A component type from the library itself still resolves, while the Sources component gives
    // no fact at all.
    assertTrue(out, out.contains("(has-component \"DemoLib.Examples.RCCircuit\" \"DemoLib.Components.Ground\")"));
    assertFalse(out, out.contains("Sources"));

    String missing = capture(() -> LibraryGraph.main(new String[] { "examples/Nope" }));
    // A missing library is logged at error level rather than thrown, since capture returned
    // normally.
    assertTrue(missing, missing.contains("(error)  java.io.FileNotFoundException: Specified input library 'examples/Nope' doesn't exist!"));
  }

  @Test
  public void callsInIfTestsElseBranchesAndCallArgumentsAreFound() throws Exception {
    String lib = "src/test/resources/faultcases/CaseLib";
    String out = capture(() -> FindImperatives.main(new String[] { "-wordy", lib }));
    String facts = capture(() -> LibraryGraph.main(new String[] { lib }));
    // Each of CaseLib's functions f, g and h must be found as called by Calls, both by
    // FindImperatives and by LibraryGraph.
    for (String f : new String[] { "f", "g", "h" }) {
      assertTrue(out, out.contains("'CaseLib." + f + "'"));
      assertTrue(facts, facts.contains("(uses-function \"CaseLib.Calls\" \"CaseLib." + f + "\")\n"));
    }
  }
}
