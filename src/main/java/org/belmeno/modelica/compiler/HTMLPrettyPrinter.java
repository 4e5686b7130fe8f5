package org.belmeno.modelica.compiler;

import java.io.PrintStream;

/**
 * Writes the source as PrettyPrinter does, XML-escaped for an XHTML page: each class
 * declaration gets an anchor named by its full name (within path included), and each class
 * reference for which the FormURI answers a link becomes that link.
 */
public class HTMLPrettyPrinter extends PrettyPrinter {
  private final FormURI uri;

  public HTMLPrettyPrinter(FormURI uri) {
    this.uri = uri;
  }
  static String escape(String text) {
    // The ampersand must go first; replaced later, it would turn "&lt;" into "&amp;lt;".
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
  public void print(PrintStream str, String text) {
    str.print(escape(text));
  }
  /**
   * The anchor name of a class declaration: its full name, within path included.
   */
  public static String anchorName(ClassDecl cd) {
    String within = ASTNode.withinPath(cd);
    return within.isEmpty() ? cd.qualifiedName() : within + "." + cd.qualifiedName();
  }
  public void printClassName(PrintStream str, ClassDecl cd) {
    // The id uses the full name so same-named classes in different packages get distinct anchors.
    // The visible text is the short name.
    str.print("<a class=\"typedef\" id=\"" + escape(anchorName(cd)) + "\">" + escape(cd.name()) + "</a>");
  }
  public void printTypeReference(PrintStream str, Access access) {
    String link = uri.form(access);
    // With no link, the reference prints exactly as in the plain printer.
    if (link == null) {
      super.printTypeReference(str, access);
    } else {
      str.print("<span class=\"typerefs\"><a class=\"typerefa\" href=\"" + escape(link) + "\">");
      super.printTypeReference(str, access);
      str.print("</a></span>");
    }
  }
}
