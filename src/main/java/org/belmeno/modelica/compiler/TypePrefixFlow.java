/*
 * The flow prefix node. It prints "flow " with a trailing space to separate the type name that
 * follows, and Stream overrides this.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class TypePrefixFlow extends ASTNode implements Cloneable {
  public TypePrefixFlow() {
    super();
  }
  public TypePrefixFlow fullCopy() {
    return (TypePrefixFlow) super.fullCopy();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, "flow ");
  }
}
