/*
 * Boolean literal false: a childless expression whose prettyPrint writes "false" and ignores
 * indent.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class BooleanLitExpFalse extends BooleanLitExp implements Cloneable {
  public BooleanLitExpFalse() {
    super();
  }
  public BooleanLitExpFalse fullCopy() {
    return (BooleanLitExpFalse) super.fullCopy();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "false");
  }
}
