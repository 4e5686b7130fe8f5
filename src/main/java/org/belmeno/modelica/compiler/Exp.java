package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public abstract class Exp extends ASTNode implements Cloneable {
  public Exp() {
    super();
  }
  /**
   * Binding strength, lowest first: if-expression 0, range 1, or 2, and 3, not 4, relations 5,
   * additive and unary minus 6, multiplicative 7, power 8, primaries 10.
   */
  public int precedence() {
    return 10;
  }
  /**
   * Prints e, in parentheses where it binds less strongly than the place it stands in needs.
   */
  protected static void printOperand(Printer p, PrintStream s, Exp e, int needed) {
    // Parentheses are added only when precedence is strictly lower: with needed 7, a + b at 6
    // prints as (a + b), while a / b at 7 prints bare.
    boolean paren = e.precedence() < needed;
    if (paren)
      p.print(s, "(");
    e.prettyPrint(p, s, "");
    if (paren)
      p.print(s, ")");
  }
}
