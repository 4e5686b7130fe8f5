/*
 * Class redeclaration inside a modification: its slots hold optional each and final markers, the
 * redeclared name and the short class declaration.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ClassRedeclare extends NamedModification implements Cloneable {
  public ClassRedeclare(Opt<Each> p0, Opt<Final> p1, Access p2, ShortClassDecl p3) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
    setChild(p3, 3);
  }
  public void init$Children() {
    children = new ASTNode[4];
    setChild(new Opt(), 0);
    setChild(new Opt(), 1);
  }
  protected int numChildren() {
    return 4;
  }
  public ClassRedeclare fullCopy() {
    return (ClassRedeclare) super.fullCopy();
  }
  public ShortClassDecl getShortClassDecl() {
    return (ShortClassDecl) getChild(3);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "redeclare ");
    if (hasEach())
      p.print(s, "each ");
    if (hasFinal())
      p.print(s, "final ");
    // The redeclare keyword is already printed here, so printDecl gets false to keep the header
    // from printing it a second time.
    getShortClassDecl().printDecl(p, s, "", false);
  }
}
