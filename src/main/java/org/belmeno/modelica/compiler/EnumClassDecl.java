/*
 * Enumeration class declaration kept as a FullClassDecl whose literals are stored as components.
 * base builds the template class named enumeration with six parameter attributes. printDecl writes
 * a declaration back as "= enumeration(...)", listing only the literal components, then the string
 * comment, annotations and constraining clause.
 */
package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class EnumClassDecl extends FullClassDecl implements Cloneable {
  public EnumClassDecl() {
    super();
  }
  public EnumClassDecl fullCopy() {
    return (EnumClassDecl) super.fullCopy();
  }
  /**
   * A new enumeration class holding the attributes every enumeration type has; its literals
   * are the components of class EnumType that are not parameters.
   */
  public static EnumClassDecl base() {
    EnumClassDecl e = new EnumClassDecl();
    e.setVisibilityType(new PublicVisibilityType());
    e.setRestriction(new MType());
    e.setName(new IdDecl("enumeration"));
    e.setEndDecl(new EndDecl("enumeration"));
    // Each pair is a class name followed by a component name; all six become parameters, so
    // printDecl lists none of them as literals.
    String[][] attributes = { { "IntegerType", "value" }, { "StringType", "quantity" }, { "EnumType", "min" },
        { "EnumType", "max" }, { "EnumType", "start" }, { "BooleanType", "fixed" } };
    for (String[] a : attributes)
      e.addComponentDecl(new ComponentDecl(true, a[0], a[1], ""));
    return e;
  }
  public void printDecl(Printer p, PrintStream s, String indent, boolean redeclare) {
    p.print(s, indent);
    printHeader(p, s, redeclare);
    p.print(s, " = enumeration(");
    String sep = "";
    for (ComponentDecl c : getComponentDecls()) {
      // Skips parameters and any component whose class is not EnumType. For literals red and green
      // the output is "red, green", since sep is empty before the first literal.
      if (c.isParameter() || !c.getClassName().name().equals("EnumType"))
        continue;
      p.print(s, sep + c.name());
      c.getComment().prettyPrint(p, s, "");
      sep = ", ";
    }
    p.print(s, ")");
    if (hasStringComment())
      getStringComment().prettyPrint(p, s, "");
    // Each annotation gets its own leading space after the closing parenthesis or string comment.
    for (Annotation a : getAnnotations()) {
      p.print(s, " ");
      a.prettyPrint(p, s, "");
    }
    printConstrainingClause(p, s);
  }
}
