package org.belmeno.modelica.compiler;

import java.io.PrintStream;

/**
 * Unary minus with precedence 6. It prints "-" and then its operand through printOperand with
 * level 7, the level MulExp uses.
 */
public class NegExp extends Exp implements Cloneable {
  public NegExp(Exp p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
  }
  protected int numChildren() {
    return 1;
  }
  public NegExp fullCopy() {
    return (NegExp) super.fullCopy();
  }
  public Exp getExp() {
    return (Exp) getChild(0);
  }
  public int precedence() {
    return 6;
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "-");
    // Level 7 is passed here, not the node's own 6.
    printOperand(p, s, getExp(), 7);
  }
}
