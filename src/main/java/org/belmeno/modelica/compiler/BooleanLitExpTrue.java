/*
 * Boolean literal true: childless, printed as "true" whatever indent is given.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class BooleanLitExpTrue extends BooleanLitExp implements Cloneable {
  public BooleanLitExpTrue() {
    super();
  }
  public BooleanLitExpTrue fullCopy() {
    return (BooleanLitExpTrue) super.fullCopy();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "true");
  }
}
