/*
 * An external clause with four optional parts held in Opt slots: language, output Access, function
 * call and annotation. Printing writes "external", then each part that is present with single
 * spaces between them. The output is printed only as the left side of "output = call". The clause
 * ends with ";" and a newline.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class ExternalClause extends ASTNode implements Cloneable {
  public ExternalClause(Opt<StringLitExp> p0, Opt<Access> p1, Opt<FunctionCall> p2, Opt<Annotation> p3) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
    setChild(p3, 3);
  }
  public void init$Children() {
    children = new ASTNode[4];
    // All four slots start empty, so a clause with nothing set prints just "external;" and a
    // newline.
    setChild(new Opt(), 0);
    setChild(new Opt(), 1);
    setChild(new Opt(), 2);
    setChild(new Opt(), 3);
  }
  protected int numChildren() {
    return 4;
  }
  public ExternalClause fullCopy() {
    return (ExternalClause) super.fullCopy();
  }
  public boolean hasLanguage() {
    return getLanguageOpt().getNumChild() != 0;
  }
  public StringLitExp getLanguage() {
    return getLanguageOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<StringLitExp> getLanguageOpt() {
    return (Opt<StringLitExp>) getChild(0);
  }
  public boolean hasOutput() {
    return getOutputOpt().getNumChild() != 0;
  }
  public Access getOutput() {
    return getOutputOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Access> getOutputOpt() {
    return (Opt<Access>) getChild(1);
  }
  public boolean hasCall() {
    return getCallOpt().getNumChild() != 0;
  }
  public FunctionCall getCall() {
    return getCallOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<FunctionCall> getCallOpt() {
    return (Opt<FunctionCall>) getChild(2);
  }
  public boolean hasAnnotation() {
    return getAnnotationOpt().getNumChild() != 0;
  }
  public Annotation getAnnotation() {
    return getAnnotationOpt().getChild(0);
  }
  @SuppressWarnings("unchecked")
  public Opt<Annotation> getAnnotationOpt() {
    return (Opt<Annotation>) getChild(3);
  }
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    p.print(s, indent + "external");
    if (hasLanguage()) {
      p.print(s, " ");
      getLanguage().prettyPrint(p, s, "");
    }
    // The output is printed only inside this branch, so an output without a call does not appear
    // at all.
    if (hasCall()) {
      p.print(s, " ");
      // Example: language, output y and call f(x) all present print "external", a space, the
      // language, a space, "y = " and then the call.
      if (hasOutput()) {
        getOutput().prettyPrint(p, s, "");
        p.print(s, " = ");
      }
      getCall().prettyPrint(p, s, "");
    }
    if (hasAnnotation()) {
      p.print(s, " ");
      getAnnotation().prettyPrint(p, s, "");
    }
    // This ends its own line, unlike ExtendsClause, so callers do not add a newline after it.
    p.print(s, ";\n");
  }
}
