package org.belmeno.modelica.compiler;

import java.io.PrintStream;

/**
 * Child 0 holds the parsed stored definitions, 1 the predefined types and 2 the library classes;
 * the getters depend on this order.
 */
public class Program extends ASTNode implements Cloneable {
  public Program(List<StoredDefinition> p0, List<ClassDecl> p1, List<ClassDecl> p2) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
  }
  public void init$Children() {
    children = new ASTNode[3];
    setChild(new List(), 0);
    setChild(new List(), 1);
    setChild(new List(), 2);
  }
  protected int numChildren() {
    return 3;
  }
  public Program fullCopy() {
    return (Program) super.fullCopy();
  }
  public StoredDefinition getUnstructuredEntity(int i) {
    return getUnstructuredEntityList().getChild(i);
  }
  public void addUnstructuredEntity(StoredDefinition node) {
    getUnstructuredEntityList().addChild(node);
  }
  public List<StoredDefinition> getUnstructuredEntitys() {
    return getUnstructuredEntityList();
  }
  @SuppressWarnings("unchecked")
  public List<StoredDefinition> getUnstructuredEntityList() {
    return (List<StoredDefinition>) getChild(0);
  }
  public void addPredefinedType(ClassDecl node) {
    getPredefinedTypeList().addChild(node);
  }
  public List<ClassDecl> getPredefinedTypes() {
    return getPredefinedTypeList();
  }
  @SuppressWarnings("unchecked")
  public List<ClassDecl> getPredefinedTypeList() {
    return (List<ClassDecl>) getChild(1);
  }
  public void addLibClassDecl(ClassDecl node) {
    getLibClassDeclList().addChild(node);
  }
  @SuppressWarnings("unchecked")
  public List<ClassDecl> getLibClassDeclList() {
    return (List<ClassDecl>) getChild(2);
  }
  /**
   * The class every failed lookup answers with, where a class is in no program.
   */
  public static final UnknownClassDecl UNKNOWN = unknownClass();
  /**
   * These are set before the body of Program() runs, so enumBaseDecl and unknownClassDecl are not
   * null when added there.
   */
  private final LibraryList libraryList = new LibraryList(this);
  /**
   * A fresh instance per program, distinct from UNKNOWN, so an identity check against one never
   * matches the other.
   */
  private final UnknownClassDecl unknownClassDecl = unknownClass();
  private final EnumClassDecl enumBaseDecl = EnumClassDecl.base();

  /**
   * A program with the predefined types Real, Integer, Boolean and String, whose components
   * are their attributes.
   */
  public Program() {
    this(new List<StoredDefinition>(), new List<ClassDecl>(), new List<ClassDecl>());
    // Added in this order; lookupTop takes the first type with a matching name.
    addPredefinedType(primitive(new RealClassDecl(), "Real", "RealType", "quantity", "unit", "displayUnit", "min", "max", "start", "fixed", "nominal"));
    addPredefinedType(primitive(new IntegerClassDecl(), "Integer", "IntegerType", "quantity", "min", "max", "start", "fixed"));
    addPredefinedType(primitive(new BooleanClassDecl(), "Boolean", "BooleanType", "quantity", "start", "fixed"));
    addPredefinedType(primitive(new StringClassDecl(), "String", "StringType", "quantity", "start"));
    addPredefinedType(enumBaseDecl);
    addPredefinedType(unknownClassDecl);
  }
  private static UnknownClassDecl unknownClass() {
    UnknownClassDecl u = new UnknownClassDecl();
    u.setVisibilityType(new PublicVisibilityType());
    u.setRestriction(new MClass());
    u.setName(new IdDecl("Unknown"));
    u.setEndDecl(new EndDecl("Unknown"));
    return u;
  }
  /**
   * Names the type and adds its attributes as parameters; quantity, unit and displayUnit are
   * strings, fixed is a boolean, the others have the type's own value type.
   */
  private static PrimitiveClassDecl primitive(PrimitiveClassDecl c, String name, String valueType, String... attributes) {
    c.setVisibilityType(new PublicVisibilityType());
    c.setRestriction(new MType());
    c.setName(new IdDecl(name));
    c.setEndDecl(new EndDecl(name));
    for (String a : attributes) {
      // "nit" matches "unit" and "displayUnit", and any other attribute containing it. For
      // Integer, "min" gets "IntegerType" and "fixed" gets "BooleanType".
      String type = a.equals("fixed") ? "BooleanType" : a.equals("quantity") || a.contains("nit") ? "StringType" : valueType;
      c.addComponentDecl(new ComponentDecl(true, type, a, ""));
    }
    return c;
  }
  public UnknownClassDecl getUnknownClassDecl() {
    return unknownClassDecl;
  }
  public EnumClassDecl getEnumBaseDecl() {
    return enumBaseDecl;
  }
  public LibraryList getLibraryList() {
    return libraryList;
  }
  /**
   * A top-level class: one of the program's own, then a predefined type, then a library.
   */
  public ClassDecl lookupTop(String name) {
    // The program's own top-level classes come first, so one named Real hides the predefined Real.
    for (StoredDefinition sd : getUnstructuredEntitys())
      for (Element e : sd.getElements())
        if (e instanceof ClassDecl && ((ClassDecl) e).name().equals(name))
          return (ClassDecl) e;
    for (ClassDecl c : getPredefinedTypes())
      if (c.name().equals(name) && c != unknownClassDecl && c != enumBaseDecl)
        return c;
    ClassDecl lib = libraryList.lookup(name);
    // A name found nowhere gives this program's Unknown class, never null.
    return lib != null ? lib : unknownClassDecl;
  }
  /**
   * Looks up "A.B.C" from the top: A among the top-level classes, the rest as members.
   */
  public ClassDecl simpleLookupClassDotted(String name) {
    return ClassDecl.lookupDotted(null, this, name);
  }
  /**
   * Dumps the stored definitions, the parsed part of the program.
   */
  public void dumpTree(String indent) {
    System.out.println(indent + "Program");
    // Only child 0 is dumped; predefined and library classes are left out.
    getUnstructuredEntityList().dumpTree(indent + "  ");
  }
  /**
   * Prints the stored definitions; the predefined and library classes are held for lookup only.
   */
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    for (StoredDefinition sd : getUnstructuredEntitys())
      sd.prettyPrint(p, s, indent);
  }
}
