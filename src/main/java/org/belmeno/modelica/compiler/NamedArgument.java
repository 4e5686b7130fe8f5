/*
 * A "name = value" argument with the name in slot 0 and the expression in slot 1.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class NamedArgument extends ASTNode implements Cloneable {
  public NamedArgument(Access p0, Exp p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public void init$Children() {
    // Both slots stay null until the constructor fills them.
    children = new ASTNode[2];
  }
  protected int numChildren() {
    return 2;
  }
  public NamedArgument fullCopy() {
    return (NamedArgument) super.fullCopy();
  }
  public Access getName() {
    return (Access) getChild(0);
  }
  public Exp getExp() {
    return (Exp) getChild(1);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    // The name and the value both receive the caller's indent.
    getName().prettyPrint(p, s, indent);
    p.print(s, " = ");
    getExp().prettyPrint(p, s, indent);
  }
}
