/*
 * A when equation. Its children and printing come from IfWhenEquation; only the keyword "when" is
 * its own. The expression sits in slot 3, and an optional else part sits in slot 4.
 */
package org.belmeno.modelica.compiler;

public class WhenEquation extends IfWhenEquation implements Cloneable {
  public WhenEquation(Opt<AbstractEquationModifier> p0, Comment p1, List<AbstractEquation> p2, Exp p3, Opt<IfWhenElseEquation> p4) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
    setChild(p3, 3);
    setChild(p4, 4);
  }
  public WhenEquation fullCopy() {
    return (WhenEquation) super.fullCopy();
  }
  protected String keyword() {
    return "when";
  }
}
