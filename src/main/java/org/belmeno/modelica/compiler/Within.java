/*
 * The within clause of a file, with an optional package name in slot 0. An empty Opt stands for a
 * bare "within;". StoredDefinition prints the keyword itself and calls prettyPrint here only when
 * a name exists.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class Within extends ASTNode implements Cloneable {
  public Within(Opt<Access> p0) {
    setChild(p0, 0);
  }
  public void init$Children() {
    children = new ASTNode[1];
    setChild(new Opt(), 0);
  }
  protected int numChildren() {
    return 1;
  }
  public Within fullCopy() {
    return (Within) super.fullCopy();
  }
  public boolean hasPackageName() {
    return getPackageNameOpt().getNumChild() != 0;
  }
  public Access getPackageName() {
    return getPackageNameOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Access> getPackageNameOpt() {
    return (Opt<Access>) getChild(0);
  }
  /**
   * Prints the package name alone, so toString() gives the package path.
   */
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    // With no package name nothing is printed, so an empty within clause gives an empty string.
    if (hasPackageName())
      getPackageName().prettyPrint(p, s, indent);
  }
}
