/*
 * A childless marker node that fills a declaration's partial Opt.
 */
package org.belmeno.modelica.compiler;

public class Partial extends ASTNode implements Cloneable {
  public Partial() {
    super();
  }
  public Partial fullCopy() {
    return (Partial) super.fullCopy();
  }
}
