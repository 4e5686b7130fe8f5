/*
 * Equation node for an else branch: a modifier, a comment and the branch's equation list in slot
 * 2. printEquation prints only that list, through printEquations.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ElseEquation extends IfWhenElseEquation implements Cloneable {
  public ElseEquation(Opt<AbstractEquationModifier> p0, Comment p1, List<AbstractEquation> p2) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
  }
  public ElseEquation fullCopy() {
    return (ElseEquation) super.fullCopy();
  }
  protected void printEquation(Printer p, PrintStream s, String indent) {
    printEquations(p, s, indent, getAbstractEquations());
  }
}
