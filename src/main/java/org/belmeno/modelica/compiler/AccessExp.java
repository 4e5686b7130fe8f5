/*
 * Expression that wraps a single name access in slot 0; printing, copying and the getters all go
 * to that access.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class AccessExp extends Exp implements Cloneable {
  public AccessExp(Access p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
  }
  protected int numChildren() {
    return 1;
  }
  public AccessExp fullCopy() {
    return (AccessExp) super.fullCopy();
  }
  public void setAccess(Access node) {
    setChild(node, 0);
  }
  public Access getAccess() {
    return (Access) getChild(0);
  }
  /**
   * Reads slot 0 without applying a rewrite, unlike getAccess, which may replace the stored child.
   */
  public Access getAccessNoTransform() {
    return (Access) getChildNoTransform(0);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    getAccess().prettyPrint(p, s, indent);
  }
}
