package org.belmeno.modelica.compiler;

public abstract class NamedModification extends Argument implements Cloneable {
  public NamedModification() {
    super();
  }
  public void init$Children() {
    children = new ASTNode[3];
    setChild(new Opt(), 0);
    setChild(new Opt(), 1);
  }
  protected int numChildren() {
    return 3;
  }
  public void setName(Access node) {
    setChild(node, 2);
  }
  public Access getName() {
    return (Access) getChild(2);
  }
  public Access getNameNoTransform() {
    return (Access) getChildNoTransform(2);
  }
}
