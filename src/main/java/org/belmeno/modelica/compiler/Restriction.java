/*
 * Abstract base of the class kinds. Each subclass supplies its keyword, and prettyPrint writes
 * that keyword alone. The is-methods test the concrete subclass with instanceof.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public abstract class Restriction extends ASTNode implements Cloneable {
  public Restriction() {
    super();
  }
  public boolean isPackage() {
    return this instanceof MPackage;
  }
  public boolean isModel() {
    return this instanceof Model;
  }
  public boolean isBlock() {
    return this instanceof Block;
  }
  protected abstract String keyword();
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, keyword());
  }
}
