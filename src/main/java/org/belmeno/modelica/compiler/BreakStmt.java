/*
 * Break statement: slot 0 holds its comment, and printStatement writes only the keyword "break".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class BreakStmt extends Statement implements Cloneable {
  public BreakStmt(Comment p0) {
    setChild(p0, 0);
  }
  public BreakStmt fullCopy() {
    return (BreakStmt) super.fullCopy();
  }
  protected void printStatement(Printer p, PrintStream s, String indent) {
    p.print(s, "break");
  }
}
