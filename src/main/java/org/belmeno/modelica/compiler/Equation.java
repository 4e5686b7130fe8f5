/*
 * Simple equation node with left and right expressions in slots 2 and 3, after the modifier and
 * comment slots. printEquation writes left = right, so operands printing as x and 2*y give "x =
 * 2*y".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class Equation extends AbstractEquation implements Cloneable {
  public Equation(Opt<AbstractEquationModifier> p0, Comment p1, Exp p2, Exp p3) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
    setChild(p3, 3);
  }
  /**
   * Slots 1 to 3 are filled only by the constructor.
   */
  public void init$Children() {
    children = new ASTNode[4];
    setChild(new Opt(), 0);
  }
  protected int numChildren() {
    return 4;
  }
  public Equation fullCopy() {
    return (Equation) super.fullCopy();
  }
  public Exp getLeft() {
    return (Exp) getChild(2);
  }
  public Exp getRight() {
    return (Exp) getChild(3);
  }
  protected void printEquation(Printer p, PrintStream s, String indent) {
    getLeft().prettyPrint(p, s, indent);
    p.print(s, " = ");
    getRight().prettyPrint(p, s, indent);
  }
}
