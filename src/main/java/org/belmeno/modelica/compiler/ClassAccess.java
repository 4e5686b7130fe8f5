/*
 * Access to a class name: the ID is stored directly and slot 0 holds optional subscripts. The
 * one-argument form supplies an empty Opt.
 */
package org.belmeno.modelica.compiler;

public class ClassAccess extends ParseAccess implements Cloneable {
  public ClassAccess(String p0, Opt<ArraySubscripts> p1) {
    setID(p0);
    setChild(p1, 0);
  }
  public ClassAccess fullCopy() {
    return (ClassAccess) super.fullCopy();
  }
  public ClassAccess(String id) {
    this(id, new Opt<ArraySubscripts>());
  }
}
