/*
 * Marker node with no data; its presence in an Opt makes modifications print "each ".
 */
package org.belmeno.modelica.compiler;

public class Each extends ASTNode implements Cloneable {
  public Each() {
    super();
  }
  public Each fullCopy() {
    return (Each) super.fullCopy();
  }
}
