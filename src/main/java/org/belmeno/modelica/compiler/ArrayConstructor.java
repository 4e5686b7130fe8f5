/*
 * Array constructor expression holding one FunctionArguments child in slot 0, which prettyPrint
 * writes between braces.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ArrayConstructor extends Exp implements Cloneable {
  public ArrayConstructor(FunctionArguments p0) {
    setChild(p0, 0);
  }
  /**
   * The slot array is sized but left empty; the constructor fills slot 0.
   */
  public void init$Children() {
    children = new ASTNode[1];
  }
  protected int numChildren() {
    return 1;
  }
  public ArrayConstructor fullCopy() {
    return (ArrayConstructor) super.fullCopy();
  }
  public FunctionArguments getFunctionArguments() {
    return (FunctionArguments) getChild(0);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "{");
    getFunctionArguments().prettyPrint(p, s, indent);
    p.print(s, "}");
  }
}
