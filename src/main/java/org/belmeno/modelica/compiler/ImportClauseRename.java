/*
 * An import that binds a new name to a package. The IdDecl in slot 2 grows the array to three, and
 * the clause prints as "import N = A.B" followed by the comment and ";".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ImportClauseRename extends ImportClause implements Cloneable {
  public ImportClauseRename(Access p0, Comment p1, IdDecl p2) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
  }
  public void init$Children() {
    children = new ASTNode[3];
  }
  protected int numChildren() {
    return 3;
  }
  public ImportClauseRename fullCopy() {
    return (ImportClauseRename) super.fullCopy();
  }
  public IdDecl getIdDecl() {
    return (IdDecl) getChild(2);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    // The new name is written as raw token text inside the same string as the keyword, before the
    // imported name.
    p.print(s, indent + "import " + getIdDecl().getID() + " = ");
    getPackageName().prettyPrint(p, s, "");
    getComment().prettyPrint(p, s, "");
    p.print(s, ";");
  }
}
