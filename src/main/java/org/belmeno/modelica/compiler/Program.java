package org.belmeno.modelica.compiler;

import java.io.PrintStream;

public class Program extends ASTNode implements Cloneable {
  public Program() {
    super();
  }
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
  public void setUnstructuredEntityList(List<StoredDefinition> list) {
    setChild(list, 0);
  }
  public int getNumUnstructuredEntity() {
    return getUnstructuredEntityList().getNumChild();
  }
  public StoredDefinition getUnstructuredEntity(int i) {
    return (StoredDefinition) getUnstructuredEntityList().getChild(i);
  }
  public void addUnstructuredEntity(StoredDefinition node) {
    getUnstructuredEntityListNoTransform().addChild(node);
  }
  public void addUnstructuredEntityNoTransform(StoredDefinition node) {
    getUnstructuredEntityListNoTransform().addChild(node);
  }
  public List<StoredDefinition> getUnstructuredEntitys() {
    return getUnstructuredEntityList();
  }
  public List<StoredDefinition> getUnstructuredEntitysNoTransform() {
    return getUnstructuredEntityListNoTransform();
  }
  @SuppressWarnings("unchecked")
  public List<StoredDefinition> getUnstructuredEntityList() {
    return (List<StoredDefinition>) getChild(0);
  }
  @SuppressWarnings("unchecked")
  public List<StoredDefinition> getUnstructuredEntityListNoTransform() {
    return (List<StoredDefinition>) getChildNoTransform(0);
  }
  public void setPredefinedTypeList(List<ClassDecl> list) {
    setChild(list, 1);
  }
  public int getNumPredefinedType() {
    return getPredefinedTypeList().getNumChild();
  }
  public ClassDecl getPredefinedType(int i) {
    return (ClassDecl) getPredefinedTypeList().getChild(i);
  }
  public void addPredefinedType(ClassDecl node) {
    getPredefinedTypeListNoTransform().addChild(node);
  }
  public void addPredefinedTypeNoTransform(ClassDecl node) {
    getPredefinedTypeListNoTransform().addChild(node);
  }
  public List<ClassDecl> getPredefinedTypes() {
    return getPredefinedTypeList();
  }
  public List<ClassDecl> getPredefinedTypesNoTransform() {
    return getPredefinedTypeListNoTransform();
  }
  @SuppressWarnings("unchecked")
  public List<ClassDecl> getPredefinedTypeList() {
    return (List<ClassDecl>) getChild(1);
  }
  @SuppressWarnings("unchecked")
  public List<ClassDecl> getPredefinedTypeListNoTransform() {
    return (List<ClassDecl>) getChildNoTransform(1);
  }
  public void setLibClassDeclList(List<ClassDecl> list) {
    setChild(list, 2);
  }
  public int getNumLibClassDecl() {
    return getLibClassDeclList().getNumChild();
  }
  public ClassDecl getLibClassDecl(int i) {
    return (ClassDecl) getLibClassDeclList().getChild(i);
  }
  public void addLibClassDecl(ClassDecl node) {
    getLibClassDeclListNoTransform().addChild(node);
  }
  public void addLibClassDeclNoTransform(ClassDecl node) {
    getLibClassDeclListNoTransform().addChild(node);
  }
  public List<ClassDecl> getLibClassDecls() {
    return getLibClassDeclList();
  }
  public List<ClassDecl> getLibClassDeclsNoTransform() {
    return getLibClassDeclListNoTransform();
  }
  @SuppressWarnings("unchecked")
  public List<ClassDecl> getLibClassDeclList() {
    return (List<ClassDecl>) getChild(2);
  }
  @SuppressWarnings("unchecked")
  public List<ClassDecl> getLibClassDeclListNoTransform() {
    return (List<ClassDecl>) getChildNoTransform(2);
  }
  /**
   * Prints the stored definitions; the predefined and library classes are held for lookup only.
   */
  public void prettyPrint(Printer p, PrintStream s, String indent) {
    for (StoredDefinition sd : getUnstructuredEntitys())
      sd.prettyPrint(p, s, indent);
  }
}
