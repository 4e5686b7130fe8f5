package org.belmeno.modelica.compiler;

/**
 * An annotation entry such as Icon(...) or Documentation(info = "..."): a component modification
 * of the annotation's class modification.
 */
public class ComponentModAnnotationNode extends AnnotationNode {
  private final ComponentModification mod;

  public ComponentModAnnotationNode(ComponentModification mod) {
    this.mod = mod;
  }
  /**
   * Always true: this node wraps an entry that is present.
   */
  public boolean exists() {
    return true;
  }
  public String name() {
    return mod.getName().name();
  }
  public boolean isValue() {
    return mod.getModification() instanceof ValueModification;
  }
  /**
   * Null when the entry is a nested modification such as Icon(...) rather than a value
   * modification with an expression.
   */
  public Exp exp() {
    return isValue() ? ((ValueModification) mod.getModification()).getExp() : null;
  }
  public ComponentModification getComponentModification() {
    return mod;
  }
}
