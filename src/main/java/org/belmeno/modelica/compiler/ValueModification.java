/*
 * A modification that binds a value. Its one child is the expression, printed after " = ", so a
 * name followed by it reads "x = 5".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ValueModification extends Modification implements Cloneable {
  public ValueModification(Exp p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    // No default child is set, so the expression comes only from the constructor.
    children = new ASTNode[1];
  }
  protected int numChildren() {
    return 1;
  }
  public ValueModification fullCopy() {
    return (ValueModification) super.fullCopy();
  }
  public Exp getExp() {
    return (Exp) getChild(0);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, " = ");
    getExp().prettyPrint(p, s, indent);
  }
}
