/*
 * The root that wraps one Program as its only child. ParserHandler sets its file name, and
 * printing delegates to the program, which prints only its stored definitions.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class SourceRoot extends Root implements Cloneable {
  public SourceRoot(Program p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
  }
  protected int numChildren() {
    return 1;
  }
  public SourceRoot fullCopy() {
    return (SourceRoot) super.fullCopy();
  }
  public Program getProgram() {
    return (Program) getChild(0);
  }
  public void setFileName(String name) {
    fileName = name;
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    getProgram().prettyPrint(p, s, indent);
  }
}
