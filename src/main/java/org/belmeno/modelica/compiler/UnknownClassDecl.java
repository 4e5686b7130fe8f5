package org.belmeno.modelica.compiler;

import java.util.LinkedHashMap;
import java.util.Map;

public class UnknownClassDecl extends FullClassDecl implements Cloneable {
  public void flushCache() {
    super.flushCache();
    // Dropping the map forces simpleLookupClassMemberScope to recompute for every name after the
    // tree changes.
    simpleLookupClassMemberScope_String_values = null;
  }
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  @SuppressWarnings({"unchecked", "cast"})
  public UnknownClassDecl clone() throws CloneNotSupportedException {
    UnknownClassDecl node = (UnknownClassDecl)super.clone();
    // The clone must not share the per-name lookup cache, since its results are tied to the
    // original node's position in the tree.
    node.simpleLookupClassMemberScope_String_values = null;
    // The copy starts outside any attribute cycle and as not final, so its cached attributes are
    // recomputed before they are trusted.
    node.in$Circle(false);
    node.is$Final(false);
    return node;
  }
  @SuppressWarnings({"unchecked", "cast"})
  public UnknownClassDecl copy() {
    try {
      UnknownClassDecl node = clone();
      // The copy is detached so it can be inserted elsewhere without its parent pointing back at
      // the original tree.
      node.parent = null;
      if(children != null)
        node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
      // Cloneable is implemented, so this path is reached only if a superclass refuses cloning; it
      // is raised as an Error instead of a checked exception.
      throw new Error("Error: clone not supported for " + getClass().getName());
    }
  }
  @SuppressWarnings({"unchecked", "cast"})
  public UnknownClassDecl fullCopy() {
    UnknownClassDecl res = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = children[i];
        if (child != null) {
          // Each non-null child is copied recursively and set on the result, which gives the child
          // its new parent; null slots stay null.
          child = child.fullCopy();
          res.setChild(child, i);
        }
      }
    }
    return res;
  }
  public UnknownClassDecl() {
    super();
  }
  /**
   * Creates the child array and fills the optional and list slots with empty nodes.
   * @apilevel internal
   */
  public void init$Children() {
    // The 22 slots match numChildren and the constructor order: 0 visibility, 3 restriction, 4
    // name and 21 end declaration are left null here, and the rest hold empty Opt or List nodes.
    children = new ASTNode[22];
    setChild(new Opt(), 1);
    setChild(new Opt(), 2);
    setChild(new Opt(), 5);
    setChild(new Opt(), 6);
    setChild(new Opt(), 7);
    setChild(new Opt(), 8);
    setChild(new Opt(), 9);
    setChild(new Opt(), 10);
    setChild(new Opt(), 11);
    setChild(new Opt(), 12);
    // Slots 13 to 19 are lists, so the getNum and add methods for them work on an empty list and
    // never on null.
    setChild(new List(), 13);
    setChild(new List(), 14);
    setChild(new List(), 15);
    setChild(new List(), 16);
    setChild(new List(), 17);
    setChild(new List(), 18);
    setChild(new List(), 19);
    // Slot 20 is optional, so hasExternalClause is false until a child is added to this Opt.
    setChild(new Opt(), 20);
  }
  /**
   * Arguments go into the slots in the order of their index; an Opt or List argument must be
   * passed even when empty, because the has and getNum methods read it without a null check.
   */
  public UnknownClassDecl(VisibilityType p0, Opt<Encapsulated> p1, Opt<Partial> p2, Restriction p3, IdDecl p4, Opt<Redeclare> p5, Opt<Final> p6, Opt<Inner> p7, Opt<Outer> p8, Opt<Replaceable> p9, Opt<ConstrainingClause> p10, Opt<Comment> p11, Opt<StringComment> p12, List<AbstractEquation> p13, List<Algorithm> p14, List<ExtendsClause> p15, List<ImportClause> p16, List<ClassDecl> p17, List<ComponentDecl> p18, List<Annotation> p19, Opt<ExternalClause> p20, EndDecl p21) {
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
    setChild(p3, 3);
    setChild(p4, 4);
    setChild(p5, 5);
    setChild(p6, 6);
    setChild(p7, 7);
    setChild(p8, 8);
    setChild(p9, 9);
    setChild(p10, 10);
    setChild(p11, 11);
    setChild(p12, 12);
    setChild(p13, 13);
    setChild(p14, 14);
    setChild(p15, 15);
    setChild(p16, 16);
    setChild(p17, 17);
    setChild(p18, 18);
    setChild(p19, 19);
    setChild(p20, 20);
    setChild(p21, 21);
  }
  /**
   * @apilevel low-level
   * 
   */
  protected int numChildren() {
    // Must equal the length of the array built in init$Children and the highest slot index plus
    // one.
    return 22;
  }
  /**
   * @apilevel internal
   * 
   */
  public boolean mayHaveRewrite() {
    // Returning true makes getChild check this node for rewrites, which is what separates the
    // plain getters from the NoTransform ones.
    return true;
  }
  /**
   * Setter for visibilityType
   * 
   * @apilevel high-level
   * 
   */
  public void setVisibilityType(VisibilityType node) {
    setChild(node, 0);
  }
  /**
   * Getter for visibilityType
   * 
   * @apilevel high-level
   * 
   */
  public VisibilityType getVisibilityType() {
    return (VisibilityType)getChild(0);
  }
  /**
   * Getter for visibilityType
   * 
   * @apilevel low-level
   * 
   */
  public VisibilityType getVisibilityTypeNoTransform() {
    return (VisibilityType)getChildNoTransform(0);
  }
   public void setEncapsulatedOpt(Opt<Encapsulated> opt) {
    setChild(opt, 1);
  }
  /**
   * @return boolean if the Encapsulated child is present
   * 
   * @apilevel high-level
   * 
   */
   public boolean hasEncapsulated() {
    // An Opt holds zero or one child, so a nonzero count means the modifier is present; the same
    // rule holds for every has method below.
    return getEncapsulatedOpt().getNumChild() != 0;
  }
  /**
   * Getter for Encapsulated
   * 
   * @apilevel high-level
   * 
   */
   public Encapsulated getEncapsulated() {
    // Calling this when hasEncapsulated is false reads index 0 of an empty Opt.
    return getEncapsulatedOpt().getChild(0);
  }
  /**
   * Setter for Encapsulated
   * 
   * @apilevel high-level
   * 
   */
   public void setEncapsulated(Encapsulated node) {
    getEncapsulatedOpt().setChild(node, 0);
  }
  /**
   * Getter for optional Encapsulated
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Encapsulated> getEncapsulatedOpt() {
    return (Opt<Encapsulated>)getChild(1);
  }
  /**
   * Getter for optional Encapsulated
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Encapsulated> getEncapsulatedOptNoTransform() {
    return (Opt<Encapsulated>)getChildNoTransform(1);
  }
   public void setPartialOpt(Opt<Partial> opt) {
    setChild(opt, 2);
  }
  /**
   * @return boolean if the Partial child is present
   * 
   * @apilevel high-level
   * 
   */
   public boolean hasPartial() {
    return getPartialOpt().getNumChild() != 0;
  }
  /**
   * Getter for Partial
   * 
   * @apilevel high-level
   * 
   */
   public Partial getPartial() {
    return getPartialOpt().getChild(0);
  }
  /**
   * Setter for Partial
   * 
   * @apilevel high-level
   * 
   */
   public void setPartial(Partial node) {
    getPartialOpt().setChild(node, 0);
  }
  /**
   * Getter for optional Partial
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Partial> getPartialOpt() {
    return (Opt<Partial>)getChild(2);
  }
  /**
   * Getter for optional Partial
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Partial> getPartialOptNoTransform() {
    return (Opt<Partial>)getChildNoTransform(2);
  }
  /**
   * Setter for restriction
   * 
   * @apilevel high-level
   * 
   */
  public void setRestriction(Restriction node) {
    setChild(node, 3);
  }
  /**
   * Getter for restriction
   * 
   * @apilevel high-level
   * 
   */
  public Restriction getRestriction() {
    return (Restriction)getChild(3);
  }
  /**
   * Getter for restriction
   * 
   * @apilevel low-level
   * 
   */
  public Restriction getRestrictionNoTransform() {
    return (Restriction)getChildNoTransform(3);
  }
  /**
   * Setter for name
   * 
   * @apilevel high-level
   * 
   */
  public void setName(IdDecl node) {
    setChild(node, 4);
  }
  /**
   * Getter for name
   * 
   * @apilevel high-level
   * 
   */
  public IdDecl getName() {
    return (IdDecl)getChild(4);
  }
  /**
   * Getter for name
   * 
   * @apilevel low-level
   * 
   */
  public IdDecl getNameNoTransform() {
    return (IdDecl)getChildNoTransform(4);
  }
   public void setRedeclareOpt(Opt<Redeclare> opt) {
    setChild(opt, 5);
  }
  /**
   * @return boolean if the Redeclare child is present
   * 
   * @apilevel high-level
   * 
   */
   public boolean hasRedeclare() {
    return getRedeclareOpt().getNumChild() != 0;
  }
  /**
   * Getter for Redeclare
   * 
   * @apilevel high-level
   * 
   */
   public Redeclare getRedeclare() {
    return getRedeclareOpt().getChild(0);
  }
  /**
   * Setter for Redeclare
   * 
   * @apilevel high-level
   * 
   */
   public void setRedeclare(Redeclare node) {
    getRedeclareOpt().setChild(node, 0);
  }
  /**
   * Getter for optional Redeclare
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Redeclare> getRedeclareOpt() {
    return (Opt<Redeclare>)getChild(5);
  }
  /**
   * Getter for optional Redeclare
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Redeclare> getRedeclareOptNoTransform() {
    return (Opt<Redeclare>)getChildNoTransform(5);
  }
   public void setFinalOpt(Opt<Final> opt) {
    setChild(opt, 6);
  }
  /**
   * @return boolean if the Final child is present
   * 
   * @apilevel high-level
   * 
   */
   public boolean hasFinal() {
    return getFinalOpt().getNumChild() != 0;
  }
  /**
   * Getter for Final
   * 
   * @apilevel high-level
   * 
   */
   public Final getFinal() {
    return getFinalOpt().getChild(0);
  }
  /**
   * Setter for Final
   * 
   * @apilevel high-level
   * 
   */
   public void setFinal(Final node) {
    getFinalOpt().setChild(node, 0);
  }
  /**
   * Getter for optional Final
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Final> getFinalOpt() {
    return (Opt<Final>)getChild(6);
  }
  /**
   * Getter for optional Final
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Final> getFinalOptNoTransform() {
    return (Opt<Final>)getChildNoTransform(6);
  }
   public void setInnerOpt(Opt<Inner> opt) {
    setChild(opt, 7);
  }
  /**
   * @return boolean if the Inner child is present
   * 
   * @apilevel high-level
   * 
   */
   public boolean hasInner() {
    return getInnerOpt().getNumChild() != 0;
  }
  /**
   * Getter for Inner
   * 
   * @apilevel high-level
   * 
   */
   public Inner getInner() {
    return getInnerOpt().getChild(0);
  }
  /**
   * Setter for Inner
   * 
   * @apilevel high-level
   * 
   */
   public void setInner(Inner node) {
    getInnerOpt().setChild(node, 0);
  }
  /**
   * Getter for optional Inner
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Inner> getInnerOpt() {
    return (Opt<Inner>)getChild(7);
  }
  /**
   * Getter for optional Inner
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Inner> getInnerOptNoTransform() {
    return (Opt<Inner>)getChildNoTransform(7);
  }
   public void setOuterOpt(Opt<Outer> opt) {
    setChild(opt, 8);
  }
  /**
   * @return boolean if the Outer child is present
   * 
   * @apilevel high-level
   * 
   */
   public boolean hasOuter() {
    return getOuterOpt().getNumChild() != 0;
  }
  /**
   * Getter for Outer
   * 
   * @apilevel high-level
   * 
   */
   public Outer getOuter() {
    return getOuterOpt().getChild(0);
  }
  /**
   * Setter for Outer
   * 
   * @apilevel high-level
   * 
   */
   public void setOuter(Outer node) {
    getOuterOpt().setChild(node, 0);
  }
  /**
   * Getter for optional Outer
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Outer> getOuterOpt() {
    return (Opt<Outer>)getChild(8);
  }
  /**
   * Getter for optional Outer
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Outer> getOuterOptNoTransform() {
    return (Opt<Outer>)getChildNoTransform(8);
  }
   public void setReplaceableOpt(Opt<Replaceable> opt) {
    setChild(opt, 9);
  }
  /**
   * @return boolean if the Replaceable child is present
   * 
   * @apilevel high-level
   * 
   */
   public boolean hasReplaceable() {
    return getReplaceableOpt().getNumChild() != 0;
  }
  /**
   * Getter for Replaceable
   * 
   * @apilevel high-level
   * 
   */
   public Replaceable getReplaceable() {
    return getReplaceableOpt().getChild(0);
  }
  /**
   * Setter for Replaceable
   * 
   * @apilevel high-level
   * 
   */
   public void setReplaceable(Replaceable node) {
    getReplaceableOpt().setChild(node, 0);
  }
  /**
   * Getter for optional Replaceable
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Replaceable> getReplaceableOpt() {
    return (Opt<Replaceable>)getChild(9);
  }
  /**
   * Getter for optional Replaceable
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Replaceable> getReplaceableOptNoTransform() {
    return (Opt<Replaceable>)getChildNoTransform(9);
  }
   public void setConstrainingClauseOpt(Opt<ConstrainingClause> opt) {
    setChild(opt, 10);
  }
  /**
   * @return boolean if the ConstrainingClause child is present
   * 
   * @apilevel high-level
   * 
   */
   public boolean hasConstrainingClause() {
    return getConstrainingClauseOpt().getNumChild() != 0;
  }
  /**
   * Getter for ConstrainingClause
   * 
   * @apilevel high-level
   * 
   */
   public ConstrainingClause getConstrainingClause() {
    return getConstrainingClauseOpt().getChild(0);
  }
  /**
   * Setter for ConstrainingClause
   * 
   * @apilevel high-level
   * 
   */
   public void setConstrainingClause(ConstrainingClause node) {
    getConstrainingClauseOpt().setChild(node, 0);
  }
  /**
   * Getter for optional ConstrainingClause
   * 
   * @apilevel low-level
   * 
   */
   public Opt<ConstrainingClause> getConstrainingClauseOpt() {
    return (Opt<ConstrainingClause>)getChild(10);
  }
  /**
   * Getter for optional ConstrainingClause
   * 
   * @apilevel low-level
   * 
   */
   public Opt<ConstrainingClause> getConstrainingClauseOptNoTransform() {
    return (Opt<ConstrainingClause>)getChildNoTransform(10);
  }
   public void setConstrainingClauseCommentOpt(Opt<Comment> opt) {
    setChild(opt, 11);
  }
  /**
   * @return boolean if the ConstrainingClauseComment child is present
   * 
   * @apilevel high-level
   * 
   */
   public boolean hasConstrainingClauseComment() {
    return getConstrainingClauseCommentOpt().getNumChild() != 0;
  }
  /**
   * Getter for ConstrainingClauseComment
   * 
   * @apilevel high-level
   * 
   */
   public Comment getConstrainingClauseComment() {
    return getConstrainingClauseCommentOpt().getChild(0);
  }
  /**
   * Setter for ConstrainingClauseComment
   * 
   * @apilevel high-level
   * 
   */
   public void setConstrainingClauseComment(Comment node) {
    getConstrainingClauseCommentOpt().setChild(node, 0);
  }
  /**
   * Getter for optional ConstrainingClauseComment
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Comment> getConstrainingClauseCommentOpt() {
    return (Opt<Comment>)getChild(11);
  }
  /**
   * Getter for optional ConstrainingClauseComment
   * 
   * @apilevel low-level
   * 
   */
   public Opt<Comment> getConstrainingClauseCommentOptNoTransform() {
    return (Opt<Comment>)getChildNoTransform(11);
  }
   public void setStringCommentOpt(Opt<StringComment> opt) {
    setChild(opt, 12);
  }
  /**
   * @return boolean if the StringComment child is present
   * 
   * @apilevel high-level
   * 
   */
   public boolean hasStringComment() {
    return getStringCommentOpt().getNumChild() != 0;
  }
  /**
   * Getter for StringComment
   * 
   * @apilevel high-level
   * 
   */
   public StringComment getStringComment() {
    return getStringCommentOpt().getChild(0);
  }
  /**
   * Setter for StringComment
   * 
   * @apilevel high-level
   * 
   */
   public void setStringComment(StringComment node) {
    getStringCommentOpt().setChild(node, 0);
  }
  /**
   * Getter for optional StringComment
   * 
   * @apilevel low-level
   * 
   */
   public Opt<StringComment> getStringCommentOpt() {
    return (Opt<StringComment>)getChild(12);
  }
  /**
   * Getter for optional StringComment
   * 
   * @apilevel low-level
   * 
   */
   public Opt<StringComment> getStringCommentOptNoTransform() {
    return (Opt<StringComment>)getChildNoTransform(12);
  }
  public void setEquationList(List<AbstractEquation> list) {
    setChild(list, 13);
  }
  /**
   * @return the number of Equation children
   * @apilevel high-level
   * 
   */
  public int getNumEquation() {
    return getEquationList().getNumChild();
  }
  /**
   * @return the number of Equation children
   * This method does not trigger a rewrite.
   * @apilevel low-level
   * 
   */
  public int getNumEquationNoTransform() {
    return getEquationListNoTransform().getNumChildNoTransform();
  }
  /**
   * Get the ith Equation child.
   * @param i the index of the element to get
   * @return the Equation child at position i
   * @apilevel high-level
   * 
   */
  public AbstractEquation getEquation(int i) {
    return getEquationList().getChild(i);
  }
  /**
   * Add an element to the Equation list.
   * @param node the element to append to this list
   * @apilevel high-level
   * 
   */
  public void addEquation(AbstractEquation node) {
    // Before the node is attached to a tree or a state exists, the list is taken without a
    // rewrite, since a rewrite needs the tree state.
    List<AbstractEquation> list = (parent == null || state == null) ? getEquationListNoTransform() : getEquationList();
    list.addChild(node);
  }
  /**
   * Add an element to the Equation list.
   * This method does not trigger a rewrite.
   * @apilevel low-level
   * 
   */
  public void addEquationNoTransform(AbstractEquation node) {
    List<AbstractEquation> list = getEquationListNoTransform();
    list.addChild(node);
  }
  /**
   * Set the element at index i in the Equation list to the new node.
   * @param node the node to replace this list element with
   * @param i the index in the list node of the element to be replaced
   * @apilevel high-level
   * 
   */
  public void setEquation(AbstractEquation node, int i) {
    List<AbstractEquation> list = getEquationList();
    list.setChild(node, i);
  }
  /**
   * Same as getEquationList.
   * 
   */
  public List<AbstractEquation> getEquations() {
    return getEquationList();
  }
  /**
   * Same as getEquationListNoTransform.
   * 
   */
  public List<AbstractEquation> getEquationsNoTransform() {
    return getEquationListNoTransform();
  }
  /**
   * Getter for Equation list.
   * This object implements all list functions.
   * @return the list node of type List<AbstractEquation>
   * @apilevel high-level
   * 
   */
  public List<AbstractEquation> getEquationList() {
    List<AbstractEquation> list = (List<AbstractEquation>)getChild(13);
    // The count is requested only to make the list run its pending rewrites before it is returned.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieve the Equation list. This method does not trigger a rewrite

   * @return the node representing the list Equation
   * @apilevel low-level
   * 
   */
  public List<AbstractEquation> getEquationListNoTransform() {
    return (List<AbstractEquation>)getChildNoTransform(13);
  }
  public void setAlgorithmList(List<Algorithm> list) {
    setChild(list, 14);
  }
  /**
   * @return the number of Algorithm children
   * @apilevel high-level
   * 
   */
  public int getNumAlgorithm() {
    return getAlgorithmList().getNumChild();
  }
  /**
   * @return the number of Algorithm children
   * This method does not trigger a rewrite.
   * @apilevel low-level
   * 
   */
  public int getNumAlgorithmNoTransform() {
    return getAlgorithmListNoTransform().getNumChildNoTransform();
  }
  /**
   * Get the ith Algorithm child.
   * @param i the index of the element to get
   * @return the Algorithm child at position i
   * @apilevel high-level
   * 
   */
  public Algorithm getAlgorithm(int i) {
    return getAlgorithmList().getChild(i);
  }
  /**
   * Add an element to the Algorithm list.
   * @param node the element to append to this list
   * @apilevel high-level
   * 
   */
  public void addAlgorithm(Algorithm node) {
    List<Algorithm> list = (parent == null || state == null) ? getAlgorithmListNoTransform() : getAlgorithmList();
    list.addChild(node);
  }
  /**
   * Add an element to the Algorithm list.
   * This method does not trigger a rewrite.
   * @apilevel low-level
   * 
   */
  public void addAlgorithmNoTransform(Algorithm node) {
    List<Algorithm> list = getAlgorithmListNoTransform();
    list.addChild(node);
  }
  /**
   * Set the element at index i in the Algorithm list to the new node.
   * @param node the node to replace this list element with
   * @param i the index in the list node of the element to be replaced
   * @apilevel high-level
   * 
   */
  public void setAlgorithm(Algorithm node, int i) {
    List<Algorithm> list = getAlgorithmList();
    list.setChild(node, i);
  }
  /**
   * Same as getAlgorithmList.
   * 
   */
  public List<Algorithm> getAlgorithms() {
    return getAlgorithmList();
  }
  /**
   * Same as getAlgorithmListNoTransform.
   * 
   */
  public List<Algorithm> getAlgorithmsNoTransform() {
    return getAlgorithmListNoTransform();
  }
  /**
   * Getter for Algorithm list.
   * This object implements all list functions.
   * @return the list node of type List<Algorithm>
   * @apilevel high-level
   * 
   */
  public List<Algorithm> getAlgorithmList() {
    List<Algorithm> list = (List<Algorithm>)getChild(14);
    list.getNumChild();
    return list;
  }
  /**
   * Retrieve the Algorithm list. This method does not trigger a rewrite

   * @return the node representing the list Algorithm
   * @apilevel low-level
   * 
   */
  public List<Algorithm> getAlgorithmListNoTransform() {
    return (List<Algorithm>)getChildNoTransform(14);
  }
  public void setSuperList(List<ExtendsClause> list) {
    setChild(list, 15);
  }
  /**
   * @return the number of Super children
   * @apilevel high-level
   * 
   */
  public int getNumSuper() {
    return getSuperList().getNumChild();
  }
  /**
   * @return the number of Super children
   * This method does not trigger a rewrite.
   * @apilevel low-level
   * 
   */
  public int getNumSuperNoTransform() {
    return getSuperListNoTransform().getNumChildNoTransform();
  }
  /**
   * Get the ith Super child.
   * @param i the index of the element to get
   * @return the Super child at position i
   * @apilevel high-level
   * 
   */
  public ExtendsClause getSuper(int i) {
    return getSuperList().getChild(i);
  }
  /**
   * Add an element to the Super list.
   * @param node the element to append to this list
   * @apilevel high-level
   * 
   */
  public void addSuper(ExtendsClause node) {
    List<ExtendsClause> list = (parent == null || state == null) ? getSuperListNoTransform() : getSuperList();
    list.addChild(node);
  }
  /**
   * Add an element to the Super list.
   * This method does not trigger a rewrite.
   * @apilevel low-level
   * 
   */
  public void addSuperNoTransform(ExtendsClause node) {
    List<ExtendsClause> list = getSuperListNoTransform();
    list.addChild(node);
  }
  /**
   * Set the element at index i in the Super list to the new node.
   * @param node the node to replace this list element with
   * @param i the index in the list node of the element to be replaced
   * @apilevel high-level
   * 
   */
  public void setSuper(ExtendsClause node, int i) {
    List<ExtendsClause> list = getSuperList();
    list.setChild(node, i);
  }
  /**
   * Same as getSuperList.
   * 
   */
  public List<ExtendsClause> getSupers() {
    return getSuperList();
  }
  /**
   * Same as getSuperListNoTransform.
   * 
   */
  public List<ExtendsClause> getSupersNoTransform() {
    return getSuperListNoTransform();
  }
  /**
   * Getter for Super list.
   * This object implements all list functions.
   * @return the list node of type List<ExtendsClause>
   * @apilevel high-level
   * 
   */
  public List<ExtendsClause> getSuperList() {
    List<ExtendsClause> list = (List<ExtendsClause>)getChild(15);
    list.getNumChild();
    return list;
  }
  /**
   * Retrieve the Super list. This method does not trigger a rewrite

   * @return the node representing the list Super
   * @apilevel low-level
   * 
   */
  public List<ExtendsClause> getSuperListNoTransform() {
    return (List<ExtendsClause>)getChildNoTransform(15);
  }
  public void setImportList(List<ImportClause> list) {
    setChild(list, 16);
  }
  /**
   * @return the number of Import children
   * @apilevel high-level
   * 
   */
  public int getNumImport() {
    return getImportList().getNumChild();
  }
  /**
   * @return the number of Import children
   * This method does not trigger a rewrite.
   * @apilevel low-level
   * 
   */
  public int getNumImportNoTransform() {
    return getImportListNoTransform().getNumChildNoTransform();
  }
  /**
   * Get the ith Import child.
   * @param i the index of the element to get
   * @return the Import child at position i
   * @apilevel high-level
   * 
   */
  public ImportClause getImport(int i) {
    return getImportList().getChild(i);
  }
  /**
   * Add an element to the Import list.
   * @param node the element to append to this list
   * @apilevel high-level
   * 
   */
  public void addImport(ImportClause node) {
    List<ImportClause> list = (parent == null || state == null) ? getImportListNoTransform() : getImportList();
    list.addChild(node);
  }
  /**
   * Add an element to the Import list.
   * This method does not trigger a rewrite.
   * @apilevel low-level
   * 
   */
  public void addImportNoTransform(ImportClause node) {
    List<ImportClause> list = getImportListNoTransform();
    list.addChild(node);
  }
  /**
   * Set the element at index i in the Import list to the new node.
   * @param node the node to replace this list element with
   * @param i the index in the list node of the element to be replaced
   * @apilevel high-level
   * 
   */
  public void setImport(ImportClause node, int i) {
    List<ImportClause> list = getImportList();
    list.setChild(node, i);
  }
  /**
   * Same as getImportList.
   * 
   */
  public List<ImportClause> getImports() {
    return getImportList();
  }
  /**
   * Same as getImportListNoTransform.
   * 
   */
  public List<ImportClause> getImportsNoTransform() {
    return getImportListNoTransform();
  }
  /**
   * Getter for Import list.
   * This object implements all list functions.
   * @return the list node of type List<ImportClause>
   * @apilevel high-level
   * 
   */
  public List<ImportClause> getImportList() {
    List<ImportClause> list = (List<ImportClause>)getChild(16);
    list.getNumChild();
    return list;
  }
  /**
   * Retrieve the Import list. This method does not trigger a rewrite

   * @return the node representing the list Import
   * @apilevel low-level
   * 
   */
  public List<ImportClause> getImportListNoTransform() {
    return (List<ImportClause>)getChildNoTransform(16);
  }
  public void setClassDeclList(List<ClassDecl> list) {
    setChild(list, 17);
  }
  /**
   * @return the number of ClassDecl children
   * @apilevel high-level
   * 
   */
  public int getNumClassDecl() {
    return getClassDeclList().getNumChild();
  }
  /**
   * @return the number of ClassDecl children
   * This method does not trigger a rewrite.
   * @apilevel low-level
   * 
   */
  public int getNumClassDeclNoTransform() {
    return getClassDeclListNoTransform().getNumChildNoTransform();
  }
  /**
   * Get the ith ClassDecl child.
   * @param i the index of the element to get
   * @return the ClassDecl child at position i
   * @apilevel high-level
   * 
   */
  public ClassDecl getClassDecl(int i) {
    return getClassDeclList().getChild(i);
  }
  /**
   * Add an element to the ClassDecl list.
   * @param node the element to append to this list
   * @apilevel high-level
   * 
   */
  public void addClassDecl(ClassDecl node) {
    List<ClassDecl> list = (parent == null || state == null) ? getClassDeclListNoTransform() : getClassDeclList();
    list.addChild(node);
  }
  /**
   * Add an element to the ClassDecl list.
   * This method does not trigger a rewrite.
   * @apilevel low-level
   * 
   */
  public void addClassDeclNoTransform(ClassDecl node) {
    List<ClassDecl> list = getClassDeclListNoTransform();
    list.addChild(node);
  }
  /**
   * Set the element at index i in the ClassDecl list to the new node.
   * @param node the node to replace this list element with
   * @param i the index in the list node of the element to be replaced
   * @apilevel high-level
   * 
   */
  public void setClassDecl(ClassDecl node, int i) {
    List<ClassDecl> list = getClassDeclList();
    list.setChild(node, i);
  }
  /**
   * Same as getClassDeclList.
   * 
   */
  public List<ClassDecl> getClassDecls() {
    return getClassDeclList();
  }
  /**
   * Same as getClassDeclListNoTransform.
   * 
   */
  public List<ClassDecl> getClassDeclsNoTransform() {
    return getClassDeclListNoTransform();
  }
  /**
   * Getter for ClassDecl list.
   * This object implements all list functions.
   * @return the list node of type List<ClassDecl>
   * @apilevel high-level
   * 
   */
  public List<ClassDecl> getClassDeclList() {
    List<ClassDecl> list = (List<ClassDecl>)getChild(17);
    list.getNumChild();
    return list;
  }
  /**
   * Retrieve the ClassDecl list. This method does not trigger a rewrite

   * @return the node representing the list ClassDecl
   * @apilevel low-level
   * 
   */
  public List<ClassDecl> getClassDeclListNoTransform() {
    return (List<ClassDecl>)getChildNoTransform(17);
  }
  public void setComponentDeclList(List<ComponentDecl> list) {
    setChild(list, 18);
  }
  /**
   * @return the number of ComponentDecl children
   * @apilevel high-level
   * 
   */
  public int getNumComponentDecl() {
    return getComponentDeclList().getNumChild();
  }
  /**
   * @return the number of ComponentDecl children
   * This method does not trigger a rewrite.
   * @apilevel low-level
   * 
   */
  public int getNumComponentDeclNoTransform() {
    return getComponentDeclListNoTransform().getNumChildNoTransform();
  }
  /**
   * Get the ith ComponentDecl child.
   * @param i the index of the element to get
   * @return the ComponentDecl child at position i
   * @apilevel high-level
   * 
   */
  public ComponentDecl getComponentDecl(int i) {
    return getComponentDeclList().getChild(i);
  }
  /**
   * Add an element to the ComponentDecl list.
   * @param node the element to append to this list
   * @apilevel high-level
   * 
   */
  public void addComponentDecl(ComponentDecl node) {
    List<ComponentDecl> list = (parent == null || state == null) ? getComponentDeclListNoTransform() : getComponentDeclList();
    list.addChild(node);
  }
  /**
   * Add an element to the ComponentDecl list.
   * This method does not trigger a rewrite.
   * @apilevel low-level
   * 
   */
  public void addComponentDeclNoTransform(ComponentDecl node) {
    List<ComponentDecl> list = getComponentDeclListNoTransform();
    list.addChild(node);
  }
  /**
   * Set the element at index i in the ComponentDecl list to the new node.
   * @param node the node to replace this list element with
   * @param i the index in the list node of the element to be replaced
   * @apilevel high-level
   * 
   */
  public void setComponentDecl(ComponentDecl node, int i) {
    List<ComponentDecl> list = getComponentDeclList();
    list.setChild(node, i);
  }
  /**
   * Same as getComponentDeclList.
   * 
   */
  public List<ComponentDecl> getComponentDecls() {
    return getComponentDeclList();
  }
  /**
   * Same as getComponentDeclListNoTransform.
   * 
   */
  public List<ComponentDecl> getComponentDeclsNoTransform() {
    return getComponentDeclListNoTransform();
  }
  /**
   * Getter for ComponentDecl list.
   * This object implements all list functions.
   * @return the list node of type List<ComponentDecl>
   * @apilevel high-level
   * 
   */
  public List<ComponentDecl> getComponentDeclList() {
    List<ComponentDecl> list = (List<ComponentDecl>)getChild(18);
    list.getNumChild();
    return list;
  }
  /**
   * Retrieve the ComponentDecl list. This method does not trigger a rewrite

   * @return the node representing the list ComponentDecl
   * @apilevel low-level
   * 
   */
  public List<ComponentDecl> getComponentDeclListNoTransform() {
    return (List<ComponentDecl>)getChildNoTransform(18);
  }
  public void setAnnotationList(List<Annotation> list) {
    setChild(list, 19);
  }
  /**
   * @return the number of Annotation children
   * @apilevel high-level
   * 
   */
  public int getNumAnnotation() {
    return getAnnotationList().getNumChild();
  }
  /**
   * @return the number of Annotation children
   * This method does not trigger a rewrite.
   * @apilevel low-level
   * 
   */
  public int getNumAnnotationNoTransform() {
    return getAnnotationListNoTransform().getNumChildNoTransform();
  }
  /**
   * Get the ith Annotation child.
   * @param i the index of the element to get
   * @return the Annotation child at position i
   * @apilevel high-level
   * 
   */
  public Annotation getAnnotation(int i) {
    return getAnnotationList().getChild(i);
  }
  /**
   * Add an element to the Annotation list.
   * @param node the element to append to this list
   * @apilevel high-level
   * 
   */
  public void addAnnotation(Annotation node) {
    List<Annotation> list = (parent == null || state == null) ? getAnnotationListNoTransform() : getAnnotationList();
    list.addChild(node);
  }
  /**
   * Add an element to the Annotation list.
   * This method does not trigger a rewrite.
   * @apilevel low-level
   * 
   */
  public void addAnnotationNoTransform(Annotation node) {
    List<Annotation> list = getAnnotationListNoTransform();
    list.addChild(node);
  }
  /**
   * Set the element at index i in the Annotation list to the new node.
   * @param node the node to replace this list element with
   * @param i the index in the list node of the element to be replaced
   * @apilevel high-level
   * 
   */
  public void setAnnotation(Annotation node, int i) {
    List<Annotation> list = getAnnotationList();
    list.setChild(node, i);
  }
  /**
   * Same as getAnnotationList.
   * 
   */
  public List<Annotation> getAnnotations() {
    return getAnnotationList();
  }
  /**
   * Same as getAnnotationListNoTransform.
   * 
   */
  public List<Annotation> getAnnotationsNoTransform() {
    return getAnnotationListNoTransform();
  }
  /**
   * Getter for Annotation list.
   * This object implements all list functions.
   * @return the list node of type List<Annotation>
   * @apilevel high-level
   * 
   */
  public List<Annotation> getAnnotationList() {
    List<Annotation> list = (List<Annotation>)getChild(19);
    list.getNumChild();
    return list;
  }
  /**
   * Retrieve the Annotation list. This method does not trigger a rewrite

   * @return the node representing the list Annotation
   * @apilevel low-level
   * 
   */
  public List<Annotation> getAnnotationListNoTransform() {
    return (List<Annotation>)getChildNoTransform(19);
  }
   public void setExternalClauseOpt(Opt<ExternalClause> opt) {
    setChild(opt, 20);
  }
  /**
   * @return boolean if the ExternalClause child is present
   * 
   * @apilevel high-level
   * 
   */
   public boolean hasExternalClause() {
    return getExternalClauseOpt().getNumChild() != 0;
  }
  /**
   * Getter for ExternalClause
   * 
   * @apilevel high-level
   * 
   */
   public ExternalClause getExternalClause() {
    return getExternalClauseOpt().getChild(0);
  }
  /**
   * Setter for ExternalClause
   * 
   * @apilevel high-level
   * 
   */
   public void setExternalClause(ExternalClause node) {
    getExternalClauseOpt().setChild(node, 0);
  }
  /**
   * Getter for optional ExternalClause
   * 
   * @apilevel low-level
   * 
   */
   public Opt<ExternalClause> getExternalClauseOpt() {
    return (Opt<ExternalClause>)getChild(20);
  }
  /**
   * Getter for optional ExternalClause
   * 
   * @apilevel low-level
   * 
   */
   public Opt<ExternalClause> getExternalClauseOptNoTransform() {
    return (Opt<ExternalClause>)getChildNoTransform(20);
  }
  /**
   * Setter for endDecl
   * 
   * @apilevel high-level
   * 
   */
  public void setEndDecl(EndDecl node) {
    setChild(node, 21);
  }
  /**
   * Getter for endDecl
   * 
   * @apilevel high-level
   * 
   */
  public EndDecl getEndDecl() {
    return (EndDecl)getChild(21);
  }
  /**
   * Getter for endDecl
   * 
   * @apilevel low-level
   * 
   */
  public EndDecl getEndDeclNoTransform() {
    return (EndDecl)getChildNoTransform(21);
  }
  /**
   * @attribute syn
   */
  public UnknownClassDecl unknownClassDecl() {
    // Calling state keeps the attribute bookkeeping consistent even though the result is constant.
    state();
    return this;
  }
  /**
   * @attribute syn
   */
  public boolean isUnknown() {
    state();
    // Always true for this node, which marks a class declaration that could not be resolved.
    return true;
  }
  /**
   * @apilevel internal
   */
  protected Map simpleLookupClassMemberScope_String_values;
  /**
   * Cached per name; every lookup resolves to this unknown class.
   */
  public ClassDecl simpleLookupClassMemberScope(String name) {
    Object _parameters = name;
    // The map is created lazily on first lookup and cleared by flushCache and clone, so a null map
    // means nothing is cached yet.
    if (simpleLookupClassMemberScope_String_values == null) simpleLookupClassMemberScope_String_values = new LinkedHashMap(4);
    // containsKey is checked, not get() against null, so a cached null result would still count as
    // a hit and not trigger a recompute.
    if (simpleLookupClassMemberScope_String_values.containsKey(_parameters)) {
      return (ClassDecl)simpleLookupClassMemberScope_String_values.get(_parameters);
    }
    ASTNode$State state = state();
        // The boundary count is read before computing so it can be compared afterwards; an
        // unchanged count means the computation did not pass through a rewrite that could
        // invalidate it.
        int num = state.boundariesCrossed;
    boolean isFinal = this.is$Final();
    // Every name resolves to the same node this class returns from unknownClassDecl, so an unknown
    // class answers member lookups with itself instead of failing.
    ClassDecl simpleLookupClassMemberScope_String_value = simpleLookupClassMemberScope_compute(name);
    // The result is stored only when the node is final and no rewrite boundary was crossed during
    // the computation; otherwise a later call recomputes, because a value seen while the tree
    // could still be rewritten may go stale.
    if (isFinal && num == state().boundariesCrossed) simpleLookupClassMemberScope_String_values.put(_parameters, simpleLookupClassMemberScope_String_value);
    return simpleLookupClassMemberScope_String_value;
  }
  /**
   * @apilevel internal
   */
  private ClassDecl simpleLookupClassMemberScope_compute(String name) {  return unknownClassDecl(); }
  /**
   * @attribute syn
   */
  public boolean isPackage() {
    state();
    // An unknown class is never reported as a package.
    return false;
  }
  /**
   * @apilevel internal
   * 
   */
  public ASTNode rewriteTo() {
    // No rewrite specific to this class is added; the decision is left to FullClassDecl.
    return super.rewriteTo();
  }
}
