/*
 * Named reference to a component: the identifier plus an Opt of array subscripts in slot 0.
 */
package org.belmeno.modelica.compiler;

public class ComponentAccess extends ParseAccess implements Cloneable {
  public ComponentAccess(String p0, Opt<ArraySubscripts> p1) {
    setID(p0);
    setChild(p1, 0);
  }
  public ComponentAccess fullCopy() {
    return (ComponentAccess) super.fullCopy();
  }
}
