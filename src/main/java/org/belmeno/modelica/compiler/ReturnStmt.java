/*
 * A return statement with only its comment child. Statement.prettyPrint puts the indent before the
 * word and the comment and semicolon after it.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ReturnStmt extends Statement implements Cloneable {
  public ReturnStmt(Comment p0) {
    setChild(p0, 0);
  }
  public ReturnStmt fullCopy() {
    return (ReturnStmt) super.fullCopy();
  }
  protected void printStatement(Printer p, PrintStream s, String indent) {
    p.print(s, "return");
  }
}
