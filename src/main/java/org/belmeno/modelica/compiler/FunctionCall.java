/*
 * A call expression: an Access naming the function in slot 0 and optional arguments in slot 1.
 * Printing writes the name through the Printer's type-reference hook, then the arguments in
 * parentheses.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class FunctionCall extends Exp implements Cloneable {
  public FunctionCall(Access p0, Opt<FunctionArguments> p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public void init$Children() {
    children = new ASTNode[2];
    // Slot 1 starts as an empty Opt, so a call built without arguments reports
    // hasFunctionArguments() false.
    setChild(new Opt(), 1);
  }
  protected int numChildren() {
    return 2;
  }
  public FunctionCall fullCopy() {
    return (FunctionCall) super.fullCopy();
  }
  public void setName(Access node) {
    setChild(node, 0);
  }
  public Access getName() {
    return (Access) getChild(0);
  }
  public Access getNameNoTransform() {
    // This reads slot 0 through getChildNoTransform, unlike getName.
    return (Access) getChildNoTransform(0);
  }
  public boolean hasFunctionArguments() {
    return getFunctionArgumentsOpt().getNumChild() != 0;
  }
  public FunctionArguments getFunctionArguments() {
    return getFunctionArgumentsOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<FunctionArguments> getFunctionArgumentsOpt() {
    return (Opt<FunctionArguments>) getChild(1);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.printTypeReference(s, getName());
    // The parentheses are printed even when there are no arguments, giving "f()".
    p.print(s, "(");
    if (hasFunctionArguments())
      getFunctionArguments().prettyPrint(p, s, indent);
    p.print(s, ")");
  }
}
