package org.belmeno.modelica.compiler;

public class RealClassDecl extends PrimitiveClassDecl implements Cloneable {
  /**
   * Adds nothing beyond the superclass flush. There are no cached attributes of its own to clear
   * here.
   */
  public void flushCache() {
    super.flushCache();
  }
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  @SuppressWarnings({"unchecked", "cast"})
  public RealClassDecl clone() throws CloneNotSupportedException {
    // Object.clone is shallow, so at this point the clone still shares the parent reference and
    // the children array with the source. copy() fixes both.
    RealClassDecl node = (RealClassDecl) super.clone();
    // The clone must not inherit the source's in-circle and final flags. Without this reset a copy
    // would count as already final and skip the rewrites it still needs.
    node.in$Circle(false);
    node.is$Final(false);
    return node;
  }
  @SuppressWarnings({"unchecked", "cast"})
  public RealClassDecl copy() {
      try {
          RealClassDecl node = clone();
          // A copy starts detached, so it can be inserted elsewhere without claiming the source's
          // parent.
          node.parent = null;
          // Only the array is duplicated, not the children in it. setChild on the copy then cannot
          // overwrite slots in the source's array, but both nodes still point at the same child
          // objects until fullCopy replaces them.
          if(children != null)
            node.children = children.clone();
          return node;
        } catch (CloneNotSupportedException e) {
        }
        // Reached only when clone throws CloneNotSupportedException, which the empty catch
        // swallows. It is turned into an Error, so copy never returns null.
        throw new Error("Error: clone not supported for " + getClass().getName());
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   */
  @SuppressWarnings({"unchecked", "cast"})
  public RealClassDecl fullCopy() {
    // copy() gives a detached node whose array still holds the source's children. The loop below
    // swaps each one for its own deep copy.
    RealClassDecl tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = children[i];
        // Null slots stay null in the copy. For example, an unset VisibilityType at slot 0 is not
        // copied.
        if(child != null) {
          child = child.fullCopy();
          // setChild on the copy's own array, so the source tree keeps its original children.
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  public RealClassDecl() {
    super();
  }
  /**
   * Initializes the child array to the correct size.
   * Initializes List and Opt nils.
   * @apilevel internal
   */
  public void init$Children() {
    // The size must stay 22, matching numChildren() and the slot indices used by every accessor
    // here. Slots 0, 3, 4 and 21 are left null for the single children VisibilityType,
    // Restriction, Name and EndDecl.
    children = new ASTNode[22];
    // Optional slots start as empty Opt nodes, never null. That is why hasX can call getNumChild
    // on them without a null check.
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
    // List slots 13 to 19 start empty, so getNumX returns 0 rather than failing on a fresh node.
    setChild(new List(), 13);
    setChild(new List(), 14);
    setChild(new List(), 15);
    setChild(new List(), 16);
    setChild(new List(), 17);
    setChild(new List(), 18);
    setChild(new List(), 19);
    setChild(new Opt(), 20);
  }
  /**
   * Argument pN is stored in slot N. The parameter order therefore has to match the slot layout of
   * init$Children and all getters. For example, p20 is the ExternalClause Opt and p21 the EndDecl.
   */
  public RealClassDecl(VisibilityType p0, Opt<Encapsulated> p1, Opt<Partial> p2, Restriction p3, IdDecl p4, Opt<Redeclare> p5, Opt<Final> p6, Opt<Inner> p7, Opt<Outer> p8, Opt<Replaceable> p9, Opt<ConstrainingClause> p10, Opt<Comment> p11, Opt<StringComment> p12, List<AbstractEquation> p13, List<Algorithm> p14, List<ExtendsClause> p15, List<ImportClause> p16, List<ClassDecl> p17, List<ComponentDecl> p18, List<Annotation> p19, Opt<ExternalClause> p20, EndDecl p21) {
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
   */
  protected int numChildren() {
    // Must equal the array length allocated in init$Children.
    return 22;
  }
  /**
   * @apilevel internal
   */
  public boolean mayHaveRewrite() {
    // Always true, so the framework may rewrite this node when it is read through transforming
    // getters.
    return true;
  }
  /** 
   * Setter for VisibilityType
   * @apilevel high-level
   */
  public void setVisibilityType(VisibilityType node) {
    setChild(node, 0);
  }
  /** 
   * Getter for VisibilityType
   * @apilevel high-level
   */
  public VisibilityType getVisibilityType() {
    // getChild may run rewrites and return a replaced node. getVisibilityTypeNoTransform reads the
    // slot as stored.
    return (VisibilityType) getChild(0);
  }
  /**
   * Retrieves the VisibilityType child.
   * @return The current node used as the VisibilityType child.
   * @apilevel low-level
   */
  public VisibilityType getVisibilityTypeNoTransform() {
    return (VisibilityType) getChildNoTransform(0);
  }
  /** 
   * Setter for EncapsulatedOpt
   * @apilevel high-level
   */
  public void setEncapsulatedOpt(Opt<Encapsulated> opt) {
    setChild(opt, 1);
  }
  /**
   * Checks whether the EncapsulatedOpt child exists.
   * @return {@code true} if the EncapsulatedOpt child exists, {@code false} if it does not.
   * @apilevel low-level
   */
  public boolean hasEncapsulated() {
    // An Opt is present exactly when it has one child. An empty Opt means the modifier is absent,
    // so hasEncapsulated should be checked before getEncapsulated.
    return getEncapsulatedOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the Encapsulated child.
   * @return The current node used as the Encapsulated child.
   * @apilevel low-level
   */
  public Encapsulated getEncapsulated() {
    // Reads slot 0 of the Opt, which does not exist when hasEncapsulated() is false.
    return getEncapsulatedOpt().getChild(0);
  }
  /**
   * Setter for the Encapsulated child.
   * @apilevel api
   */
  public void setEncapsulated(Encapsulated node) {
    // Writes into the existing Opt at slot 1 instead of replacing the Opt node itself.
    getEncapsulatedOpt().setChild(node, 0);
  }
  /**
   * Retrieves the Opt node for the EncapsulatedOpt child.
   * @return The current node used for the EncapsulatedOpt child.
   * @apilevel low-level
   */
  public Opt<Encapsulated> getEncapsulatedOpt() {
    return (Opt<Encapsulated>) getChild(1);
  }
  /**
   * Retrieves the Opt node for EncapsulatedOpt child. This method does not transform the AST.
   * @return The current node used as the EncapsulatedOpt child.
   * @apilevel low-level
   */
  public Opt<Encapsulated> getEncapsulatedOptNoTransform() {
    return (Opt<Encapsulated>) getChildNoTransform(1);
  }
  /** 
   * Setter for PartialOpt
   * @apilevel high-level
   */
  public void setPartialOpt(Opt<Partial> opt) {
    setChild(opt, 2);
  }
  /**
   * Checks whether the PartialOpt child exists.
   * @return {@code true} if the PartialOpt child exists, {@code false} if it does not.
   * @apilevel low-level
   */
  public boolean hasPartial() {
    // Empty Opt at slot 2 means the Partial modifier is absent.
    return getPartialOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the Partial child.
   * @return The current node used as the Partial child.
   * @apilevel low-level
   */
  public Partial getPartial() {
    return getPartialOpt().getChild(0);
  }
  /**
   * Setter for the Partial child.
   * @apilevel api
   */
  public void setPartial(Partial node) {
    getPartialOpt().setChild(node, 0);
  }
  /**
   * Retrieves the Opt node for the PartialOpt child.
   * @return The current node used for the PartialOpt child.
   * @apilevel low-level
   */
  public Opt<Partial> getPartialOpt() {
    return (Opt<Partial>) getChild(2);
  }
  /**
   * Retrieves the Opt node for PartialOpt child. This method does not transform the AST.
   * @return The current node used as the PartialOpt child.
   * @apilevel low-level
   */
  public Opt<Partial> getPartialOptNoTransform() {
    return (Opt<Partial>) getChildNoTransform(2);
  }
  /** 
   * Setter for Restriction
   * @apilevel high-level
   */
  public void setRestriction(Restriction node) {
    setChild(node, 3);
  }
  /** 
   * Getter for Restriction
   * @apilevel high-level
   */
  public Restriction getRestriction() {
    return (Restriction) getChild(3);
  }
  /**
   * Retrieves the Restriction child.
   * @return The current node used as the Restriction child.
   * @apilevel low-level
   */
  public Restriction getRestrictionNoTransform() {
    return (Restriction) getChildNoTransform(3);
  }
  /** 
   * Setter for Name
   * @apilevel high-level
   */
  public void setName(IdDecl node) {
    setChild(node, 4);
  }
  /** 
   * Getter for Name
   * @apilevel high-level
   */
  public IdDecl getName() {
    return (IdDecl) getChild(4);
  }
  /**
   * Retrieves the Name child.
   * @return The current node used as the Name child.
   * @apilevel low-level
   */
  public IdDecl getNameNoTransform() {
    return (IdDecl) getChildNoTransform(4);
  }
  /** 
   * Setter for RedeclareOpt
   * @apilevel high-level
   */
  public void setRedeclareOpt(Opt<Redeclare> opt) {
    setChild(opt, 5);
  }
  /**
   * Checks whether the RedeclareOpt child exists.
   * @return {@code true} if the RedeclareOpt child exists, {@code false} if it does not.
   * @apilevel low-level
   */
  public boolean hasRedeclare() {
    // Empty Opt at slot 5 means no Redeclare child.
    return getRedeclareOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the Redeclare child.
   * @return The current node used as the Redeclare child.
   * @apilevel low-level
   */
  public Redeclare getRedeclare() {
    return getRedeclareOpt().getChild(0);
  }
  /**
   * Setter for the Redeclare child.
   * @apilevel api
   */
  public void setRedeclare(Redeclare node) {
    getRedeclareOpt().setChild(node, 0);
  }
  /**
   * Retrieves the Opt node for the RedeclareOpt child.
   * @return The current node used for the RedeclareOpt child.
   * @apilevel low-level
   */
  public Opt<Redeclare> getRedeclareOpt() {
    return (Opt<Redeclare>) getChild(5);
  }
  /**
   * Retrieves the Opt node for RedeclareOpt child. This method does not transform the AST.
   * @return The current node used as the RedeclareOpt child.
   * @apilevel low-level
   */
  public Opt<Redeclare> getRedeclareOptNoTransform() {
    return (Opt<Redeclare>) getChildNoTransform(5);
  }
  /** 
   * Setter for FinalOpt
   * @apilevel high-level
   */
  public void setFinalOpt(Opt<Final> opt) {
    setChild(opt, 6);
  }
  /**
   * Checks whether the FinalOpt child exists.
   * @return {@code true} if the FinalOpt child exists, {@code false} if it does not.
   * @apilevel low-level
   */
  public boolean hasFinal() {
    // Empty Opt at slot 6 means no Final child.
    return getFinalOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the Final child.
   * @return The current node used as the Final child.
   * @apilevel low-level
   */
  public Final getFinal() {
    return getFinalOpt().getChild(0);
  }
  /**
   * Setter for the Final child.
   * @apilevel api
   */
  public void setFinal(Final node) {
    getFinalOpt().setChild(node, 0);
  }
  /**
   * Retrieves the Opt node for the FinalOpt child.
   * @return The current node used for the FinalOpt child.
   * @apilevel low-level
   */
  public Opt<Final> getFinalOpt() {
    return (Opt<Final>) getChild(6);
  }
  /**
   * Retrieves the Opt node for FinalOpt child. This method does not transform the AST.
   * @return The current node used as the FinalOpt child.
   * @apilevel low-level
   */
  public Opt<Final> getFinalOptNoTransform() {
    return (Opt<Final>) getChildNoTransform(6);
  }
  /** 
   * Setter for InnerOpt
   * @apilevel high-level
   */
  public void setInnerOpt(Opt<Inner> opt) {
    setChild(opt, 7);
  }
  /**
   * Checks whether the InnerOpt child exists.
   * @return {@code true} if the InnerOpt child exists, {@code false} if it does not.
   * @apilevel low-level
   */
  public boolean hasInner() {
    // Empty Opt at slot 7 means no Inner child.
    return getInnerOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the Inner child.
   * @return The current node used as the Inner child.
   * @apilevel low-level
   */
  public Inner getInner() {
    return getInnerOpt().getChild(0);
  }
  /**
   * Setter for the Inner child.
   * @apilevel api
   */
  public void setInner(Inner node) {
    getInnerOpt().setChild(node, 0);
  }
  /**
   * Retrieves the Opt node for the InnerOpt child.
   * @return The current node used for the InnerOpt child.
   * @apilevel low-level
   */
  public Opt<Inner> getInnerOpt() {
    return (Opt<Inner>) getChild(7);
  }
  /**
   * Retrieves the Opt node for InnerOpt child. This method does not transform the AST.
   * @return The current node used as the InnerOpt child.
   * @apilevel low-level
   */
  public Opt<Inner> getInnerOptNoTransform() {
    return (Opt<Inner>) getChildNoTransform(7);
  }
  /** 
   * Setter for OuterOpt
   * @apilevel high-level
   */
  public void setOuterOpt(Opt<Outer> opt) {
    setChild(opt, 8);
  }
  /**
   * Checks whether the OuterOpt child exists.
   * @return {@code true} if the OuterOpt child exists, {@code false} if it does not.
   * @apilevel low-level
   */
  public boolean hasOuter() {
    // Empty Opt at slot 8 means no Outer child.
    return getOuterOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the Outer child.
   * @return The current node used as the Outer child.
   * @apilevel low-level
   */
  public Outer getOuter() {
    return getOuterOpt().getChild(0);
  }
  /**
   * Setter for the Outer child.
   * @apilevel api
   */
  public void setOuter(Outer node) {
    getOuterOpt().setChild(node, 0);
  }
  /**
   * Retrieves the Opt node for the OuterOpt child.
   * @return The current node used for the OuterOpt child.
   * @apilevel low-level
   */
  public Opt<Outer> getOuterOpt() {
    return (Opt<Outer>) getChild(8);
  }
  /**
   * Retrieves the Opt node for OuterOpt child. This method does not transform the AST.
   * @return The current node used as the OuterOpt child.
   * @apilevel low-level
   */
  public Opt<Outer> getOuterOptNoTransform() {
    return (Opt<Outer>) getChildNoTransform(8);
  }
  /** 
   * Setter for ReplaceableOpt
   * @apilevel high-level
   */
  public void setReplaceableOpt(Opt<Replaceable> opt) {
    setChild(opt, 9);
  }
  /**
   * Checks whether the ReplaceableOpt child exists.
   * @return {@code true} if the ReplaceableOpt child exists, {@code false} if it does not.
   * @apilevel low-level
   */
  public boolean hasReplaceable() {
    // Empty Opt at slot 9 means no Replaceable child.
    return getReplaceableOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the Replaceable child.
   * @return The current node used as the Replaceable child.
   * @apilevel low-level
   */
  public Replaceable getReplaceable() {
    return getReplaceableOpt().getChild(0);
  }
  /**
   * Setter for the Replaceable child.
   * @apilevel api
   */
  public void setReplaceable(Replaceable node) {
    getReplaceableOpt().setChild(node, 0);
  }
  /**
   * Retrieves the Opt node for the ReplaceableOpt child.
   * @return The current node used for the ReplaceableOpt child.
   * @apilevel low-level
   */
  public Opt<Replaceable> getReplaceableOpt() {
    return (Opt<Replaceable>) getChild(9);
  }
  /**
   * Retrieves the Opt node for ReplaceableOpt child. This method does not transform the AST.
   * @return The current node used as the ReplaceableOpt child.
   * @apilevel low-level
   */
  public Opt<Replaceable> getReplaceableOptNoTransform() {
    return (Opt<Replaceable>) getChildNoTransform(9);
  }
  /** 
   * Setter for ConstrainingClauseOpt
   * @apilevel high-level
   */
  public void setConstrainingClauseOpt(Opt<ConstrainingClause> opt) {
    setChild(opt, 10);
  }
  /**
   * Checks whether the ConstrainingClauseOpt child exists.
   * @return {@code true} if the ConstrainingClauseOpt child exists, {@code false} if it does not.
   * @apilevel low-level
   */
  public boolean hasConstrainingClause() {
    // Empty Opt at slot 10 means no ConstrainingClause child.
    return getConstrainingClauseOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the ConstrainingClause child.
   * @return The current node used as the ConstrainingClause child.
   * @apilevel low-level
   */
  public ConstrainingClause getConstrainingClause() {
    return getConstrainingClauseOpt().getChild(0);
  }
  /**
   * Setter for the ConstrainingClause child.
   * @apilevel api
   */
  public void setConstrainingClause(ConstrainingClause node) {
    getConstrainingClauseOpt().setChild(node, 0);
  }
  /**
   * Retrieves the Opt node for the ConstrainingClauseOpt child.
   * @return The current node used for the ConstrainingClauseOpt child.
   * @apilevel low-level
   */
  public Opt<ConstrainingClause> getConstrainingClauseOpt() {
    return (Opt<ConstrainingClause>) getChild(10);
  }
  /**
   * Retrieves the Opt node for ConstrainingClauseOpt child. This method does not transform the AST.
   * @return The current node used as the ConstrainingClauseOpt child.
   * @apilevel low-level
   */
  public Opt<ConstrainingClause> getConstrainingClauseOptNoTransform() {
    return (Opt<ConstrainingClause>) getChildNoTransform(10);
  }
  /** 
   * Setter for ConstrainingClauseCommentOpt
   * @apilevel high-level
   */
  public void setConstrainingClauseCommentOpt(Opt<Comment> opt) {
    // Slot 11 holds the Comment attached to the constraining clause. It is separate from the
    // StringComment at slot 12.
    setChild(opt, 11);
  }
  /**
   * Checks whether the ConstrainingClauseCommentOpt child exists.
   * @return {@code true} if the ConstrainingClauseCommentOpt child exists, {@code false} if it does not.
   * @apilevel low-level
   */
  public boolean hasConstrainingClauseComment() {
    // Empty Opt at slot 11 means no ConstrainingClauseComment child.
    return getConstrainingClauseCommentOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the ConstrainingClauseComment child.
   * @return The current node used as the ConstrainingClauseComment child.
   * @apilevel low-level
   */
  public Comment getConstrainingClauseComment() {
    return getConstrainingClauseCommentOpt().getChild(0);
  }
  /**
   * Setter for the ConstrainingClauseComment child.
   * @apilevel api
   */
  public void setConstrainingClauseComment(Comment node) {
    getConstrainingClauseCommentOpt().setChild(node, 0);
  }
  /**
   * Retrieves the Opt node for the ConstrainingClauseCommentOpt child.
   * @return The current node used for the ConstrainingClauseCommentOpt child.
   * @apilevel low-level
   */
  public Opt<Comment> getConstrainingClauseCommentOpt() {
    return (Opt<Comment>) getChild(11);
  }
  /**
   * Retrieves the Opt node for ConstrainingClauseCommentOpt child. This method does not transform the AST.
   * @return The current node used as the ConstrainingClauseCommentOpt child.
   * @apilevel low-level
   */
  public Opt<Comment> getConstrainingClauseCommentOptNoTransform() {
    return (Opt<Comment>) getChildNoTransform(11);
  }
  /** 
   * Setter for StringCommentOpt
   * @apilevel high-level
   */
  public void setStringCommentOpt(Opt<StringComment> opt) {
    setChild(opt, 12);
  }
  /**
   * Checks whether the StringCommentOpt child exists.
   * @return {@code true} if the StringCommentOpt child exists, {@code false} if it does not.
   * @apilevel low-level
   */
  public boolean hasStringComment() {
    // Empty Opt at slot 12 means no StringComment child.
    return getStringCommentOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the StringComment child.
   * @return The current node used as the StringComment child.
   * @apilevel low-level
   */
  public StringComment getStringComment() {
    return getStringCommentOpt().getChild(0);
  }
  /**
   * Setter for the StringComment child.
   * @apilevel api
   */
  public void setStringComment(StringComment node) {
    getStringCommentOpt().setChild(node, 0);
  }
  /**
   * Retrieves the Opt node for the StringCommentOpt child.
   * @return The current node used for the StringCommentOpt child.
   * @apilevel low-level
   */
  public Opt<StringComment> getStringCommentOpt() {
    return (Opt<StringComment>) getChild(12);
  }
  /**
   * Retrieves the Opt node for StringCommentOpt child. This method does not transform the AST.
   * @return The current node used as the StringCommentOpt child.
   * @apilevel low-level
   */
  public Opt<StringComment> getStringCommentOptNoTransform() {
    return (Opt<StringComment>) getChildNoTransform(12);
  }
  /** 
   * Setter for EquationList
   * @apilevel high-level
   */
  public void setEquationList(List<AbstractEquation> list) {
    setChild(list, 13);
  }
  /**
   * @return number of children in EquationList
   * @apilevel high-level
   */
  public int getNumEquation() {
    return getEquationList().getNumChild();
  }
  /**
   * @return number of children in EquationList. This method does not transform the AST.
   * @apilevel low-level
   */
  public int getNumEquationNoTransform() {
    // Counts the stored children without running transforms, so it can differ from getNumEquation
    // before rewrites have happened.
    return getEquationListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the EquationList list.
   * @return the element at index {@code i}
   * @apilevel high-level
   */
  public AbstractEquation getEquation(int i) {
    // Index i must be in the range 0 to getNumEquation() - 1.
    return getEquationList().getChild(i);
  }
  /**
   * Append an element to the EquationList list.
   * @apilevel high-level
   */
  public void addEquation(AbstractEquation node) {
    // A node with no parent or no state is still being built, so the transform-free list is used.
    // Appending then does not start rewrites on a detached tree. Once attached, the transforming
    // getter is used so the list is in its rewritten form before the new element is appended.
    List<AbstractEquation> list = (parent == null || state == null) ? getEquationListNoTransform() : getEquationList();
    list.addChild(node);
  }
  /** @apilevel low-level 
   */
  public void addEquationNoTransform(AbstractEquation node) {
    List<AbstractEquation> list = getEquationListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the element at index {@code i} in the EquationList list with the new node {@code node}.
   * @apilevel high-level
   */
  public void setEquation(AbstractEquation node, int i) {
    List<AbstractEquation> list = getEquationList();
    // Replaces the element in place. The index must already exist in the list, because this does
    // not append.
    list.setChild(node, i);
  }
  /**
   * Retrieves the EquationList list.
   * @return The node representing the EquationList list.
   * @apilevel high-level
   */
  public List<AbstractEquation> getEquations() {
    return getEquationList();
  }
  /**
   * Retrieves the EquationList list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the EquationList list.
   * @apilevel low-level
   */
  public List<AbstractEquation> getEquationsNoTransform() {
    return getEquationListNoTransform();
  }
  /**
   * Retrieves the EquationList list.
   * @return The node representing the EquationList list.
   * @apilevel low-level
   */
  public List<AbstractEquation> getEquationList() {
    List<AbstractEquation> list = (List<AbstractEquation>) getChild(13);
    // The result is thrown away. The call is made only so the list's transform-aware child count
    // runs before the list is returned. That is the difference between this getter and
    // getEquationListNoTransform, which skips it.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieves the EquationList list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the EquationList list.
   * @apilevel low-level
   */
  public List<AbstractEquation> getEquationListNoTransform() {
    return (List<AbstractEquation>) getChildNoTransform(13);
  }
  /** 
   * Setter for AlgorithmList
   * @apilevel high-level
   */
  public void setAlgorithmList(List<Algorithm> list) {
    setChild(list, 14);
  }
  /**
   * @return number of children in AlgorithmList
   * @apilevel high-level
   */
  public int getNumAlgorithm() {
    return getAlgorithmList().getNumChild();
  }
  /**
   * @return number of children in AlgorithmList. This method does not transform the AST.
   * @apilevel low-level
   */
  public int getNumAlgorithmNoTransform() {
    return getAlgorithmListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the AlgorithmList list.
   * @return the element at index {@code i}
   * @apilevel high-level
   */
  public Algorithm getAlgorithm(int i) {
    return getAlgorithmList().getChild(i);
  }
  /**
   * Append an element to the AlgorithmList list.
   * @apilevel high-level
   */
  public void addAlgorithm(Algorithm node) {
    // Same rule as addEquation: a detached or stateless node gets the transform-free
    // AlgorithmList, an attached one gets the transforming getter.
    List<Algorithm> list = (parent == null || state == null) ? getAlgorithmListNoTransform() : getAlgorithmList();
    list.addChild(node);
  }
  /** @apilevel low-level 
   */
  public void addAlgorithmNoTransform(Algorithm node) {
    List<Algorithm> list = getAlgorithmListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the element at index {@code i} in the AlgorithmList list with the new node {@code node}.
   * @apilevel high-level
   */
  public void setAlgorithm(Algorithm node, int i) {
    List<Algorithm> list = getAlgorithmList();
    list.setChild(node, i);
  }
  /**
   * Retrieves the AlgorithmList list.
   * @return The node representing the AlgorithmList list.
   * @apilevel high-level
   */
  public List<Algorithm> getAlgorithms() {
    return getAlgorithmList();
  }
  /**
   * Retrieves the AlgorithmList list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the AlgorithmList list.
   * @apilevel low-level
   */
  public List<Algorithm> getAlgorithmsNoTransform() {
    return getAlgorithmListNoTransform();
  }
  /**
   * Retrieves the AlgorithmList list.
   * @return The node representing the AlgorithmList list.
   * @apilevel low-level
   */
  public List<Algorithm> getAlgorithmList() {
    List<Algorithm> list = (List<Algorithm>) getChild(14);
    // Count discarded; called only for the transform-aware side of getNumChild, as in
    // getEquationList.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieves the AlgorithmList list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the AlgorithmList list.
   * @apilevel low-level
   */
  public List<Algorithm> getAlgorithmListNoTransform() {
    return (List<Algorithm>) getChildNoTransform(14);
  }
  /** 
   * Setter for SuperList
   * @apilevel high-level
   */
  public void setSuperList(List<ExtendsClause> list) {
    setChild(list, 15);
  }
  /**
   * @return number of children in SuperList
   * @apilevel high-level
   */
  public int getNumSuper() {
    return getSuperList().getNumChild();
  }
  /**
   * @return number of children in SuperList. This method does not transform the AST.
   * @apilevel low-level
   */
  public int getNumSuperNoTransform() {
    return getSuperListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the SuperList list.
   * @return the element at index {@code i}
   * @apilevel high-level
   */
  public ExtendsClause getSuper(int i) {
    return getSuperList().getChild(i);
  }
  /**
   * Append an element to the SuperList list.
   * @apilevel high-level
   */
  public void addSuper(ExtendsClause node) {
    // Same rule as addEquation, applied to SuperList at slot 15.
    List<ExtendsClause> list = (parent == null || state == null) ? getSuperListNoTransform() : getSuperList();
    list.addChild(node);
  }
  /** @apilevel low-level 
   */
  public void addSuperNoTransform(ExtendsClause node) {
    List<ExtendsClause> list = getSuperListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the element at index {@code i} in the SuperList list with the new node {@code node}.
   * @apilevel high-level
   */
  public void setSuper(ExtendsClause node, int i) {
    List<ExtendsClause> list = getSuperList();
    list.setChild(node, i);
  }
  /**
   * Retrieves the SuperList list.
   * @return The node representing the SuperList list.
   * @apilevel high-level
   */
  public List<ExtendsClause> getSupers() {
    return getSuperList();
  }
  /**
   * Retrieves the SuperList list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the SuperList list.
   * @apilevel low-level
   */
  public List<ExtendsClause> getSupersNoTransform() {
    return getSuperListNoTransform();
  }
  /**
   * Retrieves the SuperList list.
   * @return The node representing the SuperList list.
   * @apilevel low-level
   */
  public List<ExtendsClause> getSuperList() {
    List<ExtendsClause> list = (List<ExtendsClause>) getChild(15);
    // Count discarded; called only for the transform-aware side of getNumChild, as in
    // getEquationList.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieves the SuperList list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the SuperList list.
   * @apilevel low-level
   */
  public List<ExtendsClause> getSuperListNoTransform() {
    return (List<ExtendsClause>) getChildNoTransform(15);
  }
  /** 
   * Setter for ImportList
   * @apilevel high-level
   */
  public void setImportList(List<ImportClause> list) {
    setChild(list, 16);
  }
  /**
   * @return number of children in ImportList
   * @apilevel high-level
   */
  public int getNumImport() {
    return getImportList().getNumChild();
  }
  /**
   * @return number of children in ImportList. This method does not transform the AST.
   * @apilevel low-level
   */
  public int getNumImportNoTransform() {
    return getImportListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the ImportList list.
   * @return the element at index {@code i}
   * @apilevel high-level
   */
  public ImportClause getImport(int i) {
    return getImportList().getChild(i);
  }
  /**
   * Append an element to the ImportList list.
   * @apilevel high-level
   */
  public void addImport(ImportClause node) {
    // Same rule as addEquation, applied to ImportList at slot 16.
    List<ImportClause> list = (parent == null || state == null) ? getImportListNoTransform() : getImportList();
    list.addChild(node);
  }
  /** @apilevel low-level 
   */
  public void addImportNoTransform(ImportClause node) {
    List<ImportClause> list = getImportListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the element at index {@code i} in the ImportList list with the new node {@code node}.
   * @apilevel high-level
   */
  public void setImport(ImportClause node, int i) {
    List<ImportClause> list = getImportList();
    list.setChild(node, i);
  }
  /**
   * Retrieves the ImportList list.
   * @return The node representing the ImportList list.
   * @apilevel high-level
   */
  public List<ImportClause> getImports() {
    return getImportList();
  }
  /**
   * Retrieves the ImportList list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the ImportList list.
   * @apilevel low-level
   */
  public List<ImportClause> getImportsNoTransform() {
    return getImportListNoTransform();
  }
  /**
   * Retrieves the ImportList list.
   * @return The node representing the ImportList list.
   * @apilevel low-level
   */
  public List<ImportClause> getImportList() {
    List<ImportClause> list = (List<ImportClause>) getChild(16);
    // Count discarded; called only for the transform-aware side of getNumChild, as in
    // getEquationList.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieves the ImportList list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the ImportList list.
   * @apilevel low-level
   */
  public List<ImportClause> getImportListNoTransform() {
    return (List<ImportClause>) getChildNoTransform(16);
  }
  /** 
   * Setter for ClassDeclList
   * @apilevel high-level
   */
  public void setClassDeclList(List<ClassDecl> list) {
    setChild(list, 17);
  }
  /**
   * @return number of children in ClassDeclList
   * @apilevel high-level
   */
  public int getNumClassDecl() {
    return getClassDeclList().getNumChild();
  }
  /**
   * @return number of children in ClassDeclList. This method does not transform the AST.
   * @apilevel low-level
   */
  public int getNumClassDeclNoTransform() {
    return getClassDeclListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the ClassDeclList list.
   * @return the element at index {@code i}
   * @apilevel high-level
   */
  public ClassDecl getClassDecl(int i) {
    return getClassDeclList().getChild(i);
  }
  /**
   * Append an element to the ClassDeclList list.
   * @apilevel high-level
   */
  public void addClassDecl(ClassDecl node) {
    // Same rule as addEquation, applied to ClassDeclList at slot 17.
    List<ClassDecl> list = (parent == null || state == null) ? getClassDeclListNoTransform() : getClassDeclList();
    list.addChild(node);
  }
  /** @apilevel low-level 
   */
  public void addClassDeclNoTransform(ClassDecl node) {
    List<ClassDecl> list = getClassDeclListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the element at index {@code i} in the ClassDeclList list with the new node {@code node}.
   * @apilevel high-level
   */
  public void setClassDecl(ClassDecl node, int i) {
    List<ClassDecl> list = getClassDeclList();
    list.setChild(node, i);
  }
  /**
   * Retrieves the ClassDeclList list.
   * @return The node representing the ClassDeclList list.
   * @apilevel high-level
   */
  public List<ClassDecl> getClassDecls() {
    return getClassDeclList();
  }
  /**
   * Retrieves the ClassDeclList list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the ClassDeclList list.
   * @apilevel low-level
   */
  public List<ClassDecl> getClassDeclsNoTransform() {
    return getClassDeclListNoTransform();
  }
  /**
   * Retrieves the ClassDeclList list.
   * @return The node representing the ClassDeclList list.
   * @apilevel low-level
   */
  public List<ClassDecl> getClassDeclList() {
    List<ClassDecl> list = (List<ClassDecl>) getChild(17);
    // Count discarded; called only for the transform-aware side of getNumChild, as in
    // getEquationList.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieves the ClassDeclList list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the ClassDeclList list.
   * @apilevel low-level
   */
  public List<ClassDecl> getClassDeclListNoTransform() {
    return (List<ClassDecl>) getChildNoTransform(17);
  }
  /** 
   * Setter for ComponentDeclList
   * @apilevel high-level
   */
  public void setComponentDeclList(List<ComponentDecl> list) {
    setChild(list, 18);
  }
  /**
   * @return number of children in ComponentDeclList
   * @apilevel high-level
   */
  public int getNumComponentDecl() {
    return getComponentDeclList().getNumChild();
  }
  /**
   * @return number of children in ComponentDeclList. This method does not transform the AST.
   * @apilevel low-level
   */
  public int getNumComponentDeclNoTransform() {
    return getComponentDeclListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the ComponentDeclList list.
   * @return the element at index {@code i}
   * @apilevel high-level
   */
  public ComponentDecl getComponentDecl(int i) {
    return getComponentDeclList().getChild(i);
  }
  /**
   * Append an element to the ComponentDeclList list.
   * @apilevel high-level
   */
  public void addComponentDecl(ComponentDecl node) {
    // Same rule as addEquation, applied to ComponentDeclList at slot 18.
    List<ComponentDecl> list = (parent == null || state == null) ? getComponentDeclListNoTransform() : getComponentDeclList();
    list.addChild(node);
  }
  /** @apilevel low-level 
   */
  public void addComponentDeclNoTransform(ComponentDecl node) {
    List<ComponentDecl> list = getComponentDeclListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the element at index {@code i} in the ComponentDeclList list with the new node {@code node}.
   * @apilevel high-level
   */
  public void setComponentDecl(ComponentDecl node, int i) {
    List<ComponentDecl> list = getComponentDeclList();
    list.setChild(node, i);
  }
  /**
   * Retrieves the ComponentDeclList list.
   * @return The node representing the ComponentDeclList list.
   * @apilevel high-level
   */
  public List<ComponentDecl> getComponentDecls() {
    return getComponentDeclList();
  }
  /**
   * Retrieves the ComponentDeclList list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the ComponentDeclList list.
   * @apilevel low-level
   */
  public List<ComponentDecl> getComponentDeclsNoTransform() {
    return getComponentDeclListNoTransform();
  }
  /**
   * Retrieves the ComponentDeclList list.
   * @return The node representing the ComponentDeclList list.
   * @apilevel low-level
   */
  public List<ComponentDecl> getComponentDeclList() {
    List<ComponentDecl> list = (List<ComponentDecl>) getChild(18);
    // Count discarded; called only for the transform-aware side of getNumChild, as in
    // getEquationList.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieves the ComponentDeclList list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the ComponentDeclList list.
   * @apilevel low-level
   */
  public List<ComponentDecl> getComponentDeclListNoTransform() {
    return (List<ComponentDecl>) getChildNoTransform(18);
  }
  /** 
   * Setter for AnnotationList
   * @apilevel high-level
   */
  public void setAnnotationList(List<Annotation> list) {
    setChild(list, 19);
  }
  /**
   * @return number of children in AnnotationList
   * @apilevel high-level
   */
  public int getNumAnnotation() {
    return getAnnotationList().getNumChild();
  }
  /**
   * @return number of children in AnnotationList. This method does not transform the AST.
   * @apilevel low-level
   */
  public int getNumAnnotationNoTransform() {
    return getAnnotationListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the AnnotationList list.
   * @return the element at index {@code i}
   * @apilevel high-level
   */
  public Annotation getAnnotation(int i) {
    return getAnnotationList().getChild(i);
  }
  /**
   * Append an element to the AnnotationList list.
   * @apilevel high-level
   */
  public void addAnnotation(Annotation node) {
    // Same rule as addEquation, applied to AnnotationList at slot 19.
    List<Annotation> list = (parent == null || state == null) ? getAnnotationListNoTransform() : getAnnotationList();
    list.addChild(node);
  }
  /** @apilevel low-level 
   */
  public void addAnnotationNoTransform(Annotation node) {
    List<Annotation> list = getAnnotationListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the element at index {@code i} in the AnnotationList list with the new node {@code node}.
   * @apilevel high-level
   */
  public void setAnnotation(Annotation node, int i) {
    List<Annotation> list = getAnnotationList();
    list.setChild(node, i);
  }
  /**
   * Retrieves the AnnotationList list.
   * @return The node representing the AnnotationList list.
   * @apilevel high-level
   */
  public List<Annotation> getAnnotations() {
    return getAnnotationList();
  }
  /**
   * Retrieves the AnnotationList list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the AnnotationList list.
   * @apilevel low-level
   */
  public List<Annotation> getAnnotationsNoTransform() {
    return getAnnotationListNoTransform();
  }
  /**
   * Retrieves the AnnotationList list.
   * @return The node representing the AnnotationList list.
   * @apilevel low-level
   */
  public List<Annotation> getAnnotationList() {
    List<Annotation> list = (List<Annotation>) getChild(19);
    // Count discarded; called only for the transform-aware side of getNumChild, as in
    // getEquationList.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieves the AnnotationList list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the AnnotationList list.
   * @apilevel low-level
   */
  public List<Annotation> getAnnotationListNoTransform() {
    return (List<Annotation>) getChildNoTransform(19);
  }
  /** 
   * Setter for ExternalClauseOpt
   * @apilevel high-level
   */
  public void setExternalClauseOpt(Opt<ExternalClause> opt) {
    setChild(opt, 20);
  }
  /**
   * Checks whether the ExternalClauseOpt child exists.
   * @return {@code true} if the ExternalClauseOpt child exists, {@code false} if it does not.
   * @apilevel low-level
   */
  public boolean hasExternalClause() {
    // Empty Opt at slot 20 means no ExternalClause child.
    return getExternalClauseOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the ExternalClause child.
   * @return The current node used as the ExternalClause child.
   * @apilevel low-level
   */
  public ExternalClause getExternalClause() {
    return getExternalClauseOpt().getChild(0);
  }
  /**
   * Setter for the ExternalClause child.
   * @apilevel api
   */
  public void setExternalClause(ExternalClause node) {
    getExternalClauseOpt().setChild(node, 0);
  }
  /**
   * Retrieves the Opt node for the ExternalClauseOpt child.
   * @return The current node used for the ExternalClauseOpt child.
   * @apilevel low-level
   */
  public Opt<ExternalClause> getExternalClauseOpt() {
    return (Opt<ExternalClause>) getChild(20);
  }
  /**
   * Retrieves the Opt node for ExternalClauseOpt child. This method does not transform the AST.
   * @return The current node used as the ExternalClauseOpt child.
   * @apilevel low-level
   */
  public Opt<ExternalClause> getExternalClauseOptNoTransform() {
    return (Opt<ExternalClause>) getChildNoTransform(20);
  }
  /** 
   * Setter for EndDecl
   * @apilevel high-level
   */
  public void setEndDecl(EndDecl node) {
    setChild(node, 21);
  }
  /** 
   * Getter for EndDecl
   * @apilevel high-level
   */
  public EndDecl getEndDecl() {
    // Slot 21 is always the last one. It stays null unless set through the constructor or
    // setEndDecl.
    return (EndDecl) getChild(21);
  }
  /**
   * Retrieves the EndDecl child.
   * @return The current node used as the EndDecl child.
   * @apilevel low-level
   */
  public EndDecl getEndDeclNoTransform() {
    return (EndDecl) getChildNoTransform(21);
  }
  /**
   * Adds no rewrite of its own. The rewrite target is whatever the superclass decides.
   */
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
}
