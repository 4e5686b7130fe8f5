package org.belmeno.modelica.compiler;

/**
 * An entry of a class's annotation, looked up by name; this one stands for an entry that is not
 * there.
 */
public class AnnotationNode {
  public boolean exists() {
    // Every query answers as for an absent entry: false or null.
    return false;
  }
  public String name() {
    return null;
  }
  public boolean isValue() {
    return false;
  }
  public Exp exp() {
    return null;
  }
}
