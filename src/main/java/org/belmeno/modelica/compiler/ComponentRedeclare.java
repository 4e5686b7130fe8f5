/*
 * Redeclaration inside a modification list: optional each and final, a name access in slot 2 and
 * the replacing ComponentDecl in slot 3. Printing writes "redeclare ", then each and final, then
 * the declaration.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ComponentRedeclare extends NamedModification implements Cloneable {
  public ComponentRedeclare(Opt<Each> p0, Opt<Final> p1, Access p2, ComponentDecl p3) {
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
  public ComponentRedeclare fullCopy() {
    return (ComponentRedeclare) super.fullCopy();
  }
  public ComponentDecl getComponentDecl() {
    return (ComponentDecl) getChild(3);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "redeclare ");
    if (hasEach())
      p.print(s, "each ");
    if (hasFinal())
      p.print(s, "final ");
    // Passing false keeps printDecl from writing redeclare a second time; unlike
    // ComponentDecl.prettyPrint, no semicolon follows.
    getComponentDecl().printDecl(p, s, "", false);
  }
}
