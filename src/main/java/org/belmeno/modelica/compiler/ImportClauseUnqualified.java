/*
 * An import of every member of a package, printed as "import A.B.*" then the comment and ";".
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ImportClauseUnqualified extends ImportClause implements Cloneable {
  public ImportClauseUnqualified(Access p0, Comment p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public ImportClauseUnqualified fullCopy() {
    return (ImportClauseUnqualified) super.fullCopy();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, indent + "import ");
    getPackageName().prettyPrint(p, s, "");
    // The wildcard comes right after the name and before the comment.
    p.print(s, ".*");
    getComment().prettyPrint(p, s, "");
    p.print(s, ";");
  }
}
