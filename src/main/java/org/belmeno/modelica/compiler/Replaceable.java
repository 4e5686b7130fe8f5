package org.belmeno.modelica.compiler;

/**
 * A childless marker node that fills a declaration's replaceable Opt.
 */
public class Replaceable extends ASTNode implements Cloneable {
  public Replaceable() {
    super();
  }
  public Replaceable fullCopy() {
    return (Replaceable) super.fullCopy();
  }
}
