package org.belmeno.modelica.compiler;

import java.io.PrintStream;

/**
 * Base of binary expressions, with the left operand in slot 0 and the right in slot 1.
 */
public abstract class BinExp extends Exp implements Cloneable {
  public BinExp() {
    super();
  }
  public void init$Children() {
    children = new ASTNode[2];
  }
  protected int numChildren() {
    return 2;
  }
  public Exp getLeft() {
    return (Exp) getChild(0);
  }
  public Exp getRight() {
    return (Exp) getChild(1);
  }
  public abstract String operator();
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    int prec = precedence();
    // For precedences 5 and 8, both operands get prec + 1. For any other precedence, such as
    // AddExp's 6, the left operand gets 6 and the right gets 7.
    boolean leftAssoc = prec != 5 && prec != 8;
    printOperand(p, s, getLeft(), leftAssoc ? prec : prec + 1);
    p.print(s, " " + operator() + " ");
    printOperand(p, s, getRight(), prec + 1);
  }
}
