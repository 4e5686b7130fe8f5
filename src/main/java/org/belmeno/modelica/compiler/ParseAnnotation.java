/*
 * An annotation node whose one child is a class modification. Printing writes the keyword
 * "annotation" and lets the modification print itself right after it.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ParseAnnotation extends Annotation implements Cloneable {
  public ParseAnnotation(ClassModification p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    // No default child is set here, so the child comes only from the constructor argument.
    children = new ASTNode[1];
  }
  protected int numChildren() {
    return 1;
  }
  public ParseAnnotation fullCopy() {
    return (ParseAnnotation) super.fullCopy();
  }
  public ClassModification getClassModification() {
    return (ClassModification) getChild(0);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "annotation");
    getClassModification().prettyPrint(p, s, indent);
  }
}
