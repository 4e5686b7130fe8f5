/*
 * An abstract modification by name with three slots: slots 0 and 1 start as empty Opts, and slot 2
 * holds the name.
 */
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
  public Access getName() {
    return (Access) getChild(2);
  }
}
