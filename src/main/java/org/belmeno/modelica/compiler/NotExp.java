package org.belmeno.modelica.compiler;

import java.io.PrintStream;

/**
 * Logical negation with precedence 4. It prints "not " and then its operand through printOperand
 * with level 5, the comparison level.
 */
public class NotExp extends Exp implements Cloneable {
  public NotExp(Exp p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
  }
  protected int numChildren() {
    return 1;
  }
  public NotExp fullCopy() {
    return (NotExp) super.fullCopy();
  }
  public Exp getExp() {
    return (Exp) getChild(0);
  }
  public int precedence() {
    return 4;
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "not ");
    printOperand(p, s, getExp(), 5);
  }
}
