/*
 * Modification made of a required class modification in slot 0 and an optional value modification
 * in slot 1. prettyPrint writes the class modification and then the value part, adding no
 * separator between them.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class CompleteModification extends Modification implements Cloneable {
  public CompleteModification(ClassModification p0, Opt<ValueModification> p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  /**
   * Only the optional slot gets an empty Opt; slot 0 stays empty until the constructor or
   * setClassModification fills it.
   */
  public void init$Children() {
    children = new ASTNode[2];
    setChild(new Opt(), 1);
  }
  protected int numChildren() {
    return 2;
  }
  public CompleteModification fullCopy() {
    return (CompleteModification) super.fullCopy();
  }
  public void setClassModification(ClassModification node) {
    setChild(node, 0);
  }
  public ClassModification getClassModification() {
    return (ClassModification) getChild(0);
  }
  public boolean hasValueModification() {
    return getValueModificationOpt().getNumChild() != 0;
  }
  public ValueModification getValueModification() {
    return getValueModificationOpt().getChild(0);
  }
  /**
   * Puts the node into the Opt already in slot 1 instead of replacing that Opt, so
   * hasValueModification then returns true.
   */
  public void setValueModification(ValueModification node) {
    getValueModificationOpt().setChild(node, 0);
  }
  @SuppressWarnings("unchecked")
  public Opt<ValueModification> getValueModificationOpt() {
    return (Opt<ValueModification>) getChild(1);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    getClassModification().prettyPrint(p, s, indent);
    if (hasValueModification())
      getValueModification().prettyPrint(p, s, indent);
  }
}
