package org.belmeno.modelica.compiler;

import java.io.PrintStream;

/**
 * Inherits precedence 10, so printOperand never puts parentheses around it.
 */
public class EmptyExp extends Exp implements Cloneable {
  public EmptyExp() {
    super();
  }
  public EmptyExp fullCopy() {
    return (EmptyExp) super.fullCopy();
  }
  /**
   * An output left out of an output list, as in "(a, , b)".
   */
  public void prettyPrint(Printer p, PrintStream s, String indent) {
  }
}
