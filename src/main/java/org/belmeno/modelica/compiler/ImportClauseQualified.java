/*
 * An import of one named class or package, printed at the given indent as "import A.B", then the
 * comment, then ";". The name and the comment get empty indent because they follow inline.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ImportClauseQualified extends ImportClause implements Cloneable {
  public ImportClauseQualified(Access p0, Comment p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  public ImportClauseQualified fullCopy() {
    return (ImportClauseQualified) super.fullCopy();
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, indent + "import ");
    getPackageName().prettyPrint(p, s, "");
    getComment().prettyPrint(p, s, "");
    p.print(s, ";");
  }
}
