/*
 * Tests Component on Modelica source parsed with RoundTripTest.parse, with stubs/FAME added to the
 * program's library list so FAME names resolve. The tests check elementType, which maps a
 * component's port type to a physical domain. They also check componentsForClass, which merges
 * modifications through extends and replaces a component's contents on redeclaration. Further
 * cases come from the FF5 test library.
 */
package org.belmeno.modelica.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import org.junit.Test;

public class ComponentTest {
  static Program program(String source) throws Exception {
    Program p = RoundTripTest.parse(source).getProgram();
    p.getLibraryList().addLibrary("stubs/FAME");
    return p;
  }

  @Test
  public void elementTypeFollowsThePortUnits() throws Exception {
    Program p = program("model Ports\n"
        + "  FAME.Interfaces.ElectricalPin e;\n  FAME.Interfaces.RotationalFlange r;\n"
        + "  FAME.Interfaces.TranslationalFlange t;\n  FAME.Interfaces.FluidHeatPort fh;\n"
        + "  FAME.Interfaces.HeatPort th;\n  FAME.Interfaces.HydraulicPort h;\n  FAME.Interfaces.FluidPort f;\n"
        + "  Signal s;\n"
        + "  connector Signal\n    FAME.Interfaces.Voltage v;\n    FAME.Interfaces.Current i;\n  end Signal;\n"
        + "end Ports;\n");
    FullClassDecl model = (FullClassDecl) p.simpleLookupClassDotted("Ports");
    String[][] expected = { { "e", "Electrical" }, { "r", "Rotational" }, { "t", "Translational" }, { "fh", "FluidHeat" },
        { "th", "Thermal" }, { "h", "Hydraulic" }, { "f", "Fluid" }, { "s", null } };
    for (String[] x : expected) {
      ComponentDecl c = null;
      // Picks the last component with the name; if none matches, c stays null and the constructor
      // call throws.
      for (ComponentDecl d : model.components())
        if (d.name().equals(x[0]))
          c = d;
      // A Component is built from the declaration, its resolved class and the model that holds it.
      assertEquals(x[0], x[1], new Component(c, c.getClassName().findClassDecl(), model).elementType());
    }
  }

  @Test
  public void modificationsMergeAndRedeclarationsReplace() throws Exception {
    Program p = program("package T\n"
        + "  model Base\n"
        + "    parameter Real k = 1;\n"
        + "    Real x(start = 1, fixed = true);\n"
        + "    replaceable FAME.Interfaces.ElectricalPin pin;\n"
        + "  end Base;\n"
        + "  model Derived\n"
        + "    extends Base(k = 2, x(start = 5), redeclare FAME.Interfaces.HeatPort pin);\n"
        + "  end Derived;\n"
        + "end T;\n");
    Map<String, Component> comps = Component.componentsForClass((FullClassDecl) p.simpleLookupClassDotted("T.Derived"));
    // The inherited k = 1 is replaced by the extends clause's value; the printed binding keeps its
    // leading space.
    assertEquals(" = 2", comps.get("k").comp.getModification().toString());
    String x = comps.get("x").comp.getModification().toString();
    // The start value from the extends clause overrides the inherited one, while the inherited
    // fixed = true is kept.
    assertTrue(x, x.contains("start = 5") && x.contains("fixed = true") && !x.contains("start = 1"));
    // Subcomponents are keyed by dotted name; the redeclared HeatPort's T and Q_flow replace the
    // ElectricalPin's members.
    assertTrue(comps.keySet().toString(), comps.containsKey("pin.T") && comps.containsKey("pin.Q_flow"));
    assertFalse(comps.containsKey("pin.v"));
    // A component with no conditional attribute gives null.
    assertNull(comps.get("k").comp.getConditionalAttribute());
  }

  @Test
  public void casesOfTheFF5Library() throws Exception {
    Program p = program(new String(Files.readAllBytes(Paths.get("src/test/resources/ff5cases/Cases/package.mo"))));
    // an outer modification with a class modification and a value wins over the inherited one
    Map<String, Component> comps = Component.componentsForClass((FullClassDecl) p.simpleLookupClassDotted("Cases.ModVal"));
    // Both the class modification and the value come from the outer modification.
    assertEquals("(min = 1) = 5", comps.get("R").comp.getModification().toString());
    // a connector named as its superclass has its units; the scalar and the flow component must be one
    String[][] expected = { { "Cases.Wrapped.Two", "Electrical" }, { "Cases.TwoC", null } };
    for (String[] x : expected) {
      FullClassDecl model = (FullClassDecl) p.simpleLookupClassDotted(x[0]);
      // Each of these models is checked through its first declared component only.
      ComponentDecl c = model.components().iterator().next();
      assertEquals(x[0], x[1], new Component(c, c.getClassName().findClassDecl(), model).elementType());
    }
  }
}
