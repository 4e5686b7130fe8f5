/*
 * Class modification that keeps its arguments in a List in slot 0. The count, adder and getters go
 * through that list, and printing writes the arguments comma-separated in parentheses.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ClassModification extends Modification implements Cloneable {
  public ClassModification() {
    super();
  }
  public ClassModification(List<Argument> p0) {
    setChild(p0, 0);
  }
  /**
   * Slot 0 starts as an empty List, so addArgument works before any list is set, and an empty
   * modification prints as "()".
   */
  public void init$Children() {
    children = new ASTNode[1];
    setChild(new List(), 0);
  }
  protected int numChildren() {
    return 1;
  }
  public ClassModification fullCopy() {
    return (ClassModification) super.fullCopy();
  }
  public void setArgumentList(List<Argument> list) {
    setChild(list, 0);
  }
  public int getNumArgument() {
    return getArgumentList().getNumChild();
  }
  public void addArgument(Argument node) {
    getArgumentList().addChild(node);
  }
  public List<Argument> getArguments() {
    return getArgumentList();
  }
  /**
   * Reads slot 0 without rewriting it.
   */
  public List<Argument> getArgumentsNoTransform() {
    return (List<Argument>) getChildNoTransform(0);
  }
  @SuppressWarnings("unchecked")
  public List<Argument> getArgumentList() {
    return (List<Argument>) getChild(0);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "(");
    printList(p, s, getArguments(), ", ");
    p.print(s, ")");
  }
}
