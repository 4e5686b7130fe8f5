/*
 * The base of import clauses: slot 0 holds the imported name and slot 1 the comment, which each of
 * the three import subclasses prints after the name.
 */
package org.belmeno.modelica.compiler;

public abstract class ImportClause extends Element implements Cloneable {
  public ImportClause() {
    super();
  }
  public void init$Children() {
    children = new ASTNode[2];
  }
  protected int numChildren() {
    return 2;
  }
  public Access getPackageName() {
    return (Access) getChild(0);
  }
  public Comment getComment() {
    return (Comment) getChild(1);
  }
}
