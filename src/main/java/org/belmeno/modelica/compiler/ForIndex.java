/*
 * One loop index: a declaration plus an optional range expression. Printing writes the
 * declaration's name, then " in " and the range only when a range is present.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ForIndex extends ASTNode implements Cloneable {
  public ForIndex(ForIndexDecl p0, Opt<Exp> p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public void init$Children() {
    children = new ASTNode[2];
    // Slot 1 starts as an empty Opt, so an index built without a range reports hasExp() false.
    setChild(new Opt(), 1);
  }
  protected int numChildren() {
    return 2;
  }
  public ForIndex fullCopy() {
    return (ForIndex) super.fullCopy();
  }
  public ForIndexDecl getForIndexDecl() {
    return (ForIndexDecl) getChild(0);
  }
  public boolean hasExp() {
    return getExpOpt().getNumChild() != 0;
  }
  public Exp getExp() {
    return getExpOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Exp> getExpOpt() {
    return (Opt<Exp>) getChild(1);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, getForIndexDecl().name());
    // Without a range only the name is printed, so the loop reads "for i loop".
    if (hasExp()) {
      p.print(s, " in ");
      getExp().prettyPrint(p, s, "");
    }
  }
}
