/*
 * Subscript node that prints as a bare colon, as in the subscript list of a[:, 1].
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ColonSubscript extends Subscript implements Cloneable {
  public ColonSubscript() {
    super();
  }
  public ColonSubscript fullCopy() {
    return (ColonSubscript) super.fullCopy();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, ":");
  }
}
