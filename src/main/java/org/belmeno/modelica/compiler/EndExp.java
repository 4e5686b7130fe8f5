/*
 * Expression node for the end keyword inside subscripts, as in a[end]; it prints just "end".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class EndExp extends Exp implements Cloneable {
  public EndExp() {
    super();
  }
  public EndExp fullCopy() {
    return (EndExp) super.fullCopy();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "end");
  }
}
