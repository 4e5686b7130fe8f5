package org.belmeno.modelica.compiler;

/**
 * A childless marker node that fills a declaration's redeclare Opt.
 */
public class Redeclare extends ASTNode implements Cloneable {
  public Redeclare() {
    super();
  }
  public Redeclare fullCopy() {
    return (Redeclare) super.fullCopy();
  }
}
