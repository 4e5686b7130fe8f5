/*
 * Runs FaultsForModel and FaultsForTree on the example library and the faultcases test library,
 * with stubs/FAME as the FAME library. The tests check the printed fault lines, the duplicate
 * marks added by -dedup, and the closing count. Output is mostly captured in-process. Exit
 * statuses are read from child JVMs started through LibraryToolsTest.java.
 */
package com.lanbetix.C2M2L;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class FaultsTest {
  /**
   * Every damper line starts with this type name and a space.
   */
  static final String DAMPER = "FAME.Dampers.ElectricalWithConnectEquations ";

  /**
   * Makes the check independent of the order in which a line lists its faults, by splitting on ",
   * ", sorting and joining again.
   */
  static String sorted(String faults) {
    List<String> l = new ArrayList<String>(List.of(faults.split(", ")));
    java.util.Collections.sort(l);
    return String.join(", ", l);
  }

  @Test
  public void faultsForModelListsEveryFaultAndMarksTheDuplicate() throws Exception {
    String out = LibraryToolsTest.capture(() -> FaultsForModel.main(new String[] { "-dedup", "DemoLib.Faulty.Divider", "examples/DemoLib", "stubs/FAME" }));
    String[] lines = out.trim().split("\n");
    // Four damper lines and the count line.
    assertEquals(out, 5, lines.length);
    int duplicates = 0;
    for (int i = 0; i < 4; i++) {
      // At most one line carries the duplicate mark; removing it leaves the same form as the
      // others, and any change in the line marks it as the duplicate.
      String line = lines[i].replace("# duplicate [connect(r1.n, r2.p);] ", "");
      duplicates += line.equals(lines[i]) ? 0 : 1;
      assertTrue(line, line.matches(DAMPER.replace(".", "\\.") + "r[12]\\._famefault_[pn]: .*"));
      assertEquals("BadConnection=3, OpenConnection=2, ShortToGround=4", sorted(line.substring(line.indexOf(": ") + 2)));
    }
    assertEquals(1, duplicates);
    // Four lines of three faults give 12, and the marked duplicate's three are the ones
    // eliminated.
    assertEquals("# faults count: 12 (3 eliminated)", lines[4]);
  }

  @Test
  public void faultsForModelDedupsOnAShortSuperclassAndAtTheTop() throws Exception {
    // Pair is deduplicated through a short superclass and Top at the top level; each entry gives
    // the model name and the connect arguments expected in the mark.
    for (String[] c : new String[][] { { "Pair", "q.p, r.p" }, { "Top", "p, r.p" } }) {
      String out = LibraryToolsTest.capture(() -> FaultsForModel.main(new String[] { "-dedup", "CaseLib." + c[0], "src/test/resources/faultcases/CaseLib", "stubs/FAME" }));
      assertTrue(out, out.contains("# duplicate [connect(" + c[1] + ");] "));
      assertTrue(out, out.contains("(3 eliminated)"));
    }
  }

  @Test
  public void aComponentsOwnModificationRedeclaresInItsClass() throws Exception {
    String out = LibraryToolsTest.capture(() -> FaultsForModel.main(new String[] { "CaseLib.Swapped", "src/test/resources/faultcases/CaseLib", "stubs/FAME" }));
    // Without -dedup all four faults are counted, and r's port p is bridged as given by the
    // component's own modification.
    assertTrue(out, out.contains("FAME.Bridges.Electrical r._famefault_p: Shorted=2\n"));
    assertTrue(out, out.contains("# faults count: 4 (0 eliminated)"));
  }

  @Test
  public void faultsForTreeGroupsByModel() throws Exception {
    String out = LibraryToolsTest.capture(() -> FaultsForTree.main(new String[] { "DemoLib.Faulty", "examples/DemoLib", "stubs/FAME" }));
    assertTrue(out, out.contains("DemoLib.Faulty.FaultyResistor:\n    " + DAMPER + "_famefault_"));
    assertTrue(out, out.contains("DemoLib.Faulty.Divider:\n    " + DAMPER + "r"));
    // Counts "_famefault_" occurrences as the number of split parts minus one, so the tree output
    // names six faulty components in all.
    assertEquals(out, 6, out.split("_famefault_").length - 1);
  }

  @Test
  public void missingOrForeignLibrariesExit1() throws Exception {
    // Each case gives the tool, the library path and the expected message;
    // examples/ModelicaPath/.. exists but is not a Modelica library.
    for (String[] c : new String[][] { { "FaultsForModel", "examples/Nope", "Missing library: examples/Nope" },
        { "FaultsForTree", "examples/Nope", "Missing library: examples/Nope" },
        { "FaultsForModel", "examples/ModelicaPath/..", "not a Modelica library" } }) {
      // A child JVM is used so the exit status of 1 can be read without ending the test JVM.
      Process p = LibraryToolsTest.java(c[0], "DemoLib.Faulty", c[1]).start();
      String out = new String(p.getInputStream().readAllBytes());
      assertEquals(out, 1, p.waitFor());
      assertTrue(out, out.contains(c[2]));
    }
  }
}
