package org.belmeno.modelica.compiler;

public class BooleanClassDecl extends PrimitiveClassDecl implements Cloneable {
  public void flushCache()  {
    super.flushCache();
  }
  public void flushCollectionCache()  {
    super.flushCollectionCache();
  }
  @SuppressWarnings({"unchecked", "cast"})
  public BooleanClassDecl clone() throws CloneNotSupportedException  {
    // The clone starts with its circular-evaluation and finality flags cleared, so attribute
    // values cached on the source are not treated as final on the clone.
    BooleanClassDecl node = (BooleanClassDecl)super.clone();
    // Reset here so a clone made while the source is inside a circular evaluation does not inherit
    // that in-progress marker.
    node.in$Circle(false);
    // Reset here so the clone's cached attributes are not treated as final just because the
    // source's were.
    node.is$Final(false);
    return node;
  }
  @SuppressWarnings({"unchecked", "cast"})
  public BooleanClassDecl copy() {
    try {
      // The clone shares every field of the source at this point, including the children array
      // itself.
      BooleanClassDecl node = clone();
      // Detaching the copy lets it be inserted under a new parent. Until then, the copy and the
      // source would both claim the same parent.
      node.parent = null;
      // Only the array is duplicated, not its elements. The copy therefore references the same
      // child nodes as the source, but replacing a slot in one array no longer affects the other.
      if(children != null)
        node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
      // BooleanClassDecl implements Cloneable, so this branch is reached only if a superclass
      // clone refuses. It is turned into an unchecked Error rather than declared on copy().
      throw new Error("Error: clone not supported for " +
        getClass().getName());
    }
  }
  @SuppressWarnings({"unchecked", "cast"})
  public BooleanClassDecl fullCopy() {
    // This starts from the shallow copy: detached, with its own array that still points at the
    // source's children.
    BooleanClassDecl tree = copy();
    if (children != null) {
      // Every slot is visited by index so each copied child lands at the same position as in the
      // source. Accessors depend on those fixed positions.
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = children[i];
        // Null slots keep the null carried over from copy(). This covers the required children
        // that init$Children leaves empty.
        if (child != null) {
          // This recurses through the child's own fullCopy, so the whole subtree is duplicated and
          // no node is shared with the source.
          child = child.fullCopy();
          // setChild puts the duplicate into the copy's private array in place of the shared
          // original.
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  public BooleanClassDecl() {
    super();


  }
  /**
   * Initializes the child array to the correct size.
   * Initializes List and Opt nta children.
   * @apilevel internal
   */
  public void init$Children() {
    // There are 22 slots, one per child position. The size must equal numChildren() and the
    // highest index used by the accessors, 21.
    children = new ASTNode[22];
    // Slots 1, 2 and 5 to 12 get empty Opt nodes, so the has* checks read zero children instead of
    // failing on null. Slots 0, 3, 4 and 21 are required children and stay null until set.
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
    // Slots 13 to 19 get empty List nodes, so getNum* returns 0 and add* can append without first
    // creating a list.
    setChild(new List(), 13);
    setChild(new List(), 14);
    setChild(new List(), 15);
    setChild(new List(), 16);
    setChild(new List(), 17);
    setChild(new List(), 18);
    setChild(new List(), 19);
    // Slot 20 holds the ExternalClause Opt. It sits after the lists and before the required
    // EndDecl in slot 21.
    setChild(new Opt(), 20);
  }
  /**
   * Each argument pN is stored at child index N. The accessors below read fixed indices, so
   * reordering parameters or indices would make every getter return the wrong child. Opt and List
   * arguments should be non-null, because the has*, getNum* and add* methods dereference them
   * without a check.
   */
  public BooleanClassDecl(VisibilityType p0, Opt<Encapsulated> p1, Opt<Partial> p2, Restriction p3, IdDecl p4, Opt<Redeclare> p5, Opt<Final> p6, Opt<Inner> p7, Opt<Outer> p8, Opt<Replaceable> p9, Opt<ConstrainingClause> p10, Opt<Comment> p11, Opt<StringComment> p12, List<AbstractEquation> p13, List<Algorithm> p14, List<ExtendsClause> p15, List<ImportClause> p16, List<ClassDecl> p17, List<ComponentDecl> p18, List<Annotation> p19, Opt<ExternalClause> p20, EndDecl p21) {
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
    // This must stay equal to the length of the array created in init$Children and to the
    // constructor's 22 arguments.
    return 22;
  }
  /**
   * @apilevel internal
   */
  public boolean mayHaveRewrite() {
    // Returning true means reading a child through getChild may replace that child with its
    // rewritten form. The NoTransform accessors exist to read without that.
    return true;
  }
  /**
   * Replaces the VisibilityType child.
   * @param node The new node to replace the VisibilityType child.
   * @apilevel high-level
   */
  public void setVisibilityType(VisibilityType node) {
    // VisibilityType lives in slot 0. It is a required child with no Opt wrapper, so passing null
    // leaves the slot empty.
    setChild(node, 0);
  }
  /**
   * Retrieves the VisibilityType child.
   * @return The current node used as the VisibilityType child.
   * @apilevel high-level
   */
  public VisibilityType getVisibilityType() {
    // This reads through getChild, which may trigger a rewrite of the stored child before it is
    // returned.
    return (VisibilityType)getChild(0);
  }
  /**
   * Retrieves the VisibilityType child.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The current node used as the VisibilityType child.
   * @apilevel low-level
   */
  public VisibilityType getVisibilityTypeNoTransform() {
    // This reads the raw slot 0 without triggering rewrites. Use it where a transformation must
    // not run, for example while the tree is being built.
    return (VisibilityType)getChildNoTransform(0);
  }
  /**
   * Replaces the optional node for the Encapsulated child. This is the <code>Opt</code>
   * node containing the child Encapsulated, not the actual child!
   * @param opt The new node to be used as the optional node for the Encapsulated child.
   * @apilevel low-level
   */
  public void setEncapsulatedOpt(Opt<Encapsulated> opt) {
    // This replaces the whole Opt in slot 1. Passing null breaks hasEncapsulated, which
    // dereferences the Opt.
    setChild(opt, 1);
  }
  /**
   * Replaces the (optional) Encapsulated child.
   * @param node The new node to be used as the Encapsulated child.
   * @apilevel high-level
   */
  public void setEncapsulated(Encapsulated node) {
    // The child is placed inside the existing Opt at index 0, not in slot 1 itself. The Opt must
    // already exist, as init$Children or the constructor ensures.
    getEncapsulatedOpt().setChild(node, 0);
  }
  /**
   * Check whether the optional Encapsulated child exists.
   * @return {@code true} if the optional Encapsulated child exists, {@code false} if it does not.
   * @apilevel high-level
   */
  public boolean hasEncapsulated() {
    // Presence means the Opt has at least one child. An empty Opt means the modifier is absent.
    return getEncapsulatedOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the Encapsulated child.
   * @return The current node used as the Encapsulated child.
   * @apilevel high-level
   */
  public Encapsulated getEncapsulated() {
    // This assumes the Opt is non-empty. Call hasEncapsulated first, because index 0 of an empty
    // Opt is outside its children.
    return getEncapsulatedOpt().getChild(0);
  }
  /**
   * Retrieves the optional node for the Encapsulated child. This is the <code>Opt</code> node containing the child Encapsulated, not the actual child!
   * @return The optional node for child the Encapsulated child.
   * @apilevel low-level
   */
  public Opt<Encapsulated> getEncapsulatedOpt() {
    return (Opt<Encapsulated>)getChild(1);
  }
  /**
   * Retrieves the optional node for the Encapsulated child. This is the <code>Opt</code> node containing the child Encapsulated, not the actual child!
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The optional node for child Encapsulated.
   * @apilevel low-level
   */
  public Opt<Encapsulated> getEncapsulatedOptNoTransform() {
    return (Opt<Encapsulated>)getChildNoTransform(1);
  }
  /**
   * Replaces the optional node for the Partial child. This is the <code>Opt</code>
   * node containing the child Partial, not the actual child!
   * @param opt The new node to be used as the optional node for the Partial child.
   * @apilevel low-level
   */
  public void setPartialOpt(Opt<Partial> opt) {
    // This replaces the Opt in slot 2. A null Opt would make hasPartial and getPartial dereference
    // null.
    setChild(opt, 2);
  }
  /**
   * Replaces the (optional) Partial child.
   * @param node The new node to be used as the Partial child.
   * @apilevel high-level
   */
  public void setPartial(Partial node) {
    // This writes into index 0 of the Opt already in slot 2.
    getPartialOpt().setChild(node, 0);
  }
  /**
   * Check whether the optional Partial child exists.
   * @return {@code true} if the optional Partial child exists, {@code false} if it does not.
   * @apilevel high-level
   */
  public boolean hasPartial() {
    // An empty Opt in slot 2 means the Partial modifier is absent.
    return getPartialOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the Partial child.
   * @return The current node used as the Partial child.
   * @apilevel high-level
   */
  public Partial getPartial() {
    // Only valid when hasPartial() is true.
    return getPartialOpt().getChild(0);
  }
  /**
   * Retrieves the optional node for the Partial child. This is the <code>Opt</code> node containing the child Partial, not the actual child!
   * @return The optional node for child the Partial child.
   * @apilevel low-level
   */
  public Opt<Partial> getPartialOpt() {
    return (Opt<Partial>)getChild(2);
  }
  /**
   * Retrieves the optional node for the Partial child. This is the <code>Opt</code> node containing the child Partial, not the actual child!
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The optional node for child Partial.
   * @apilevel low-level
   */
  public Opt<Partial> getPartialOptNoTransform() {
    return (Opt<Partial>)getChildNoTransform(2);
  }
  /**
   * Replaces the Restriction child.
   * @param node The new node to replace the Restriction child.
   * @apilevel high-level
   */
  public void setRestriction(Restriction node) {
    // Restriction is a required child in slot 3. init$Children leaves it null until set.
    setChild(node, 3);
  }
  /**
   * Retrieves the Restriction child.
   * @return The current node used as the Restriction child.
   * @apilevel high-level
   */
  public Restriction getRestriction() {
    // This may return the rewritten Restriction, because getChild can transform.
    return (Restriction)getChild(3);
  }
  /**
   * Retrieves the Restriction child.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The current node used as the Restriction child.
   * @apilevel low-level
   */
  public Restriction getRestrictionNoTransform() {
    return (Restriction)getChildNoTransform(3);
  }
  /**
   * Replaces the Name child.
   * @param node The new node to replace the Name child.
   * @apilevel high-level
   */
  public void setName(IdDecl node) {
    // The IdDecl in slot 4 holds the declared name. It is required and has no Opt wrapper.
    setChild(node, 4);
  }
  /**
   * Retrieves the Name child.
   * @return The current node used as the Name child.
   * @apilevel high-level
   */
  public IdDecl getName() {
    // This may trigger a rewrite of the IdDecl child.
    return (IdDecl)getChild(4);
  }
  /**
   * Retrieves the Name child.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The current node used as the Name child.
   * @apilevel low-level
   */
  public IdDecl getNameNoTransform() {
    return (IdDecl)getChildNoTransform(4);
  }
  /**
   * Replaces the optional node for the Redeclare child. This is the <code>Opt</code>
   * node containing the child Redeclare, not the actual child!
   * @param opt The new node to be used as the optional node for the Redeclare child.
   * @apilevel low-level
   */
  public void setRedeclareOpt(Opt<Redeclare> opt) {
    setChild(opt, 5);
  }
  /**
   * Replaces the (optional) Redeclare child.
   * @param node The new node to be used as the Redeclare child.
   * @apilevel high-level
   */
  public void setRedeclare(Redeclare node) {
    // This writes into index 0 of the Opt in slot 5. The Opt must be non-null.
    getRedeclareOpt().setChild(node, 0);
  }
  /**
   * Check whether the optional Redeclare child exists.
   * @return {@code true} if the optional Redeclare child exists, {@code false} if it does not.
   * @apilevel high-level
   */
  public boolean hasRedeclare() {
    // An empty Opt in slot 5 means no Redeclare.
    return getRedeclareOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the Redeclare child.
   * @return The current node used as the Redeclare child.
   * @apilevel high-level
   */
  public Redeclare getRedeclare() {
    // Only valid when hasRedeclare() is true.
    return getRedeclareOpt().getChild(0);
  }
  /**
   * Retrieves the optional node for the Redeclare child. This is the <code>Opt</code> node containing the child Redeclare, not the actual child!
   * @return The optional node for child the Redeclare child.
   * @apilevel low-level
   */
  public Opt<Redeclare> getRedeclareOpt() {
    return (Opt<Redeclare>)getChild(5);
  }
  /**
   * Retrieves the optional node for the Redeclare child. This is the <code>Opt</code> node containing the child Redeclare, not the actual child!
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The optional node for child Redeclare.
   * @apilevel low-level
   */
  public Opt<Redeclare> getRedeclareOptNoTransform() {
    return (Opt<Redeclare>)getChildNoTransform(5);
  }
  /**
   * Replaces the optional node for the Final child. This is the <code>Opt</code>
   * node containing the child Final, not the actual child!
   * @param opt The new node to be used as the optional node for the Final child.
   * @apilevel low-level
   */
  public void setFinalOpt(Opt<Final> opt) {
    setChild(opt, 6);
  }
  /**
   * Replaces the (optional) Final child.
   * @param node The new node to be used as the Final child.
   * @apilevel high-level
   */
  public void setFinal(Final node) {
    // This writes into index 0 of the Opt in slot 6.
    getFinalOpt().setChild(node, 0);
  }
  /**
   * Check whether the optional Final child exists.
   * @return {@code true} if the optional Final child exists, {@code false} if it does not.
   * @apilevel high-level
   */
  public boolean hasFinal() {
    // An empty Opt in slot 6 means no Final modifier.
    return getFinalOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the Final child.
   * @return The current node used as the Final child.
   * @apilevel high-level
   */
  public Final getFinal() {
    // Only valid when hasFinal() is true.
    return getFinalOpt().getChild(0);
  }
  /**
   * Retrieves the optional node for the Final child. This is the <code>Opt</code> node containing the child Final, not the actual child!
   * @return The optional node for child the Final child.
   * @apilevel low-level
   */
  public Opt<Final> getFinalOpt() {
    return (Opt<Final>)getChild(6);
  }
  /**
   * Retrieves the optional node for the Final child. This is the <code>Opt</code> node containing the child Final, not the actual child!
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The optional node for child Final.
   * @apilevel low-level
   */
  public Opt<Final> getFinalOptNoTransform() {
    return (Opt<Final>)getChildNoTransform(6);
  }
  /**
   * Replaces the optional node for the Inner child. This is the <code>Opt</code>
   * node containing the child Inner, not the actual child!
   * @param opt The new node to be used as the optional node for the Inner child.
   * @apilevel low-level
   */
  public void setInnerOpt(Opt<Inner> opt) {
    setChild(opt, 7);
  }
  /**
   * Replaces the (optional) Inner child.
   * @param node The new node to be used as the Inner child.
   * @apilevel high-level
   */
  public void setInner(Inner node) {
    // This writes into index 0 of the Opt in slot 7.
    getInnerOpt().setChild(node, 0);
  }
  /**
   * Check whether the optional Inner child exists.
   * @return {@code true} if the optional Inner child exists, {@code false} if it does not.
   * @apilevel high-level
   */
  public boolean hasInner() {
    // An empty Opt in slot 7 means no Inner modifier.
    return getInnerOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the Inner child.
   * @return The current node used as the Inner child.
   * @apilevel high-level
   */
  public Inner getInner() {
    // Only valid when hasInner() is true.
    return getInnerOpt().getChild(0);
  }
  /**
   * Retrieves the optional node for the Inner child. This is the <code>Opt</code> node containing the child Inner, not the actual child!
   * @return The optional node for child the Inner child.
   * @apilevel low-level
   */
  public Opt<Inner> getInnerOpt() {
    return (Opt<Inner>)getChild(7);
  }
  /**
   * Retrieves the optional node for the Inner child. This is the <code>Opt</code> node containing the child Inner, not the actual child!
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The optional node for child Inner.
   * @apilevel low-level
   */
  public Opt<Inner> getInnerOptNoTransform() {
    return (Opt<Inner>)getChildNoTransform(7);
  }
  /**
   * Replaces the optional node for the Outer child. This is the <code>Opt</code>
   * node containing the child Outer, not the actual child!
   * @param opt The new node to be used as the optional node for the Outer child.
   * @apilevel low-level
   */
  public void setOuterOpt(Opt<Outer> opt) {
    setChild(opt, 8);
  }
  /**
   * Replaces the (optional) Outer child.
   * @param node The new node to be used as the Outer child.
   * @apilevel high-level
   */
  public void setOuter(Outer node) {
    // This writes into index 0 of the Opt in slot 8.
    getOuterOpt().setChild(node, 0);
  }
  /**
   * Check whether the optional Outer child exists.
   * @return {@code true} if the optional Outer child exists, {@code false} if it does not.
   * @apilevel high-level
   */
  public boolean hasOuter() {
    // An empty Opt in slot 8 means no Outer modifier.
    return getOuterOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the Outer child.
   * @return The current node used as the Outer child.
   * @apilevel high-level
   */
  public Outer getOuter() {
    // Only valid when hasOuter() is true.
    return getOuterOpt().getChild(0);
  }
  /**
   * Retrieves the optional node for the Outer child. This is the <code>Opt</code> node containing the child Outer, not the actual child!
   * @return The optional node for child the Outer child.
   * @apilevel low-level
   */
  public Opt<Outer> getOuterOpt() {
    return (Opt<Outer>)getChild(8);
  }
  /**
   * Retrieves the optional node for the Outer child. This is the <code>Opt</code> node containing the child Outer, not the actual child!
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The optional node for child Outer.
   * @apilevel low-level
   */
  public Opt<Outer> getOuterOptNoTransform() {
    return (Opt<Outer>)getChildNoTransform(8);
  }
  /**
   * Replaces the optional node for the Replaceable child. This is the <code>Opt</code>
   * node containing the child Replaceable, not the actual child!
   * @param opt The new node to be used as the optional node for the Replaceable child.
   * @apilevel low-level
   */
  public void setReplaceableOpt(Opt<Replaceable> opt) {
    setChild(opt, 9);
  }
  /**
   * Replaces the (optional) Replaceable child.
   * @param node The new node to be used as the Replaceable child.
   * @apilevel high-level
   */
  public void setReplaceable(Replaceable node) {
    // This writes into index 0 of the Opt in slot 9.
    getReplaceableOpt().setChild(node, 0);
  }
  /**
   * Check whether the optional Replaceable child exists.
   * @return {@code true} if the optional Replaceable child exists, {@code false} if it does not.
   * @apilevel high-level
   */
  public boolean hasReplaceable() {
    // An empty Opt in slot 9 means no Replaceable modifier.
    return getReplaceableOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the Replaceable child.
   * @return The current node used as the Replaceable child.
   * @apilevel high-level
   */
  public Replaceable getReplaceable() {
    // Only valid when hasReplaceable() is true.
    return getReplaceableOpt().getChild(0);
  }
  /**
   * Retrieves the optional node for the Replaceable child. This is the <code>Opt</code> node containing the child Replaceable, not the actual child!
   * @return The optional node for child the Replaceable child.
   * @apilevel low-level
   */
  public Opt<Replaceable> getReplaceableOpt() {
    return (Opt<Replaceable>)getChild(9);
  }
  /**
   * Retrieves the optional node for the Replaceable child. This is the <code>Opt</code> node containing the child Replaceable, not the actual child!
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The optional node for child Replaceable.
   * @apilevel low-level
   */
  public Opt<Replaceable> getReplaceableOptNoTransform() {
    return (Opt<Replaceable>)getChildNoTransform(9);
  }
  /**
   * Replaces the optional node for the ConstrainingClause child. This is the <code>Opt</code>
   * node containing the child ConstrainingClause, not the actual child!
   * @param opt The new node to be used as the optional node for the ConstrainingClause child.
   * @apilevel low-level
   */
  public void setConstrainingClauseOpt(Opt<ConstrainingClause> opt) {
    setChild(opt, 10);
  }
  /**
   * Replaces the (optional) ConstrainingClause child.
   * @param node The new node to be used as the ConstrainingClause child.
   * @apilevel high-level
   */
  public void setConstrainingClause(ConstrainingClause node) {
    // This writes into index 0 of the Opt in slot 10.
    getConstrainingClauseOpt().setChild(node, 0);
  }
  /**
   * Check whether the optional ConstrainingClause child exists.
   * @return {@code true} if the optional ConstrainingClause child exists, {@code false} if it does not.
   * @apilevel high-level
   */
  public boolean hasConstrainingClause() {
    // An empty Opt in slot 10 means no ConstrainingClause.
    return getConstrainingClauseOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the ConstrainingClause child.
   * @return The current node used as the ConstrainingClause child.
   * @apilevel high-level
   */
  public ConstrainingClause getConstrainingClause() {
    // Only valid when hasConstrainingClause() is true.
    return getConstrainingClauseOpt().getChild(0);
  }
  /**
   * Retrieves the optional node for the ConstrainingClause child. This is the <code>Opt</code> node containing the child ConstrainingClause, not the actual child!
   * @return The optional node for child the ConstrainingClause child.
   * @apilevel low-level
   */
  public Opt<ConstrainingClause> getConstrainingClauseOpt() {
    return (Opt<ConstrainingClause>)getChild(10);
  }
  /**
   * Retrieves the optional node for the ConstrainingClause child. This is the <code>Opt</code> node containing the child ConstrainingClause, not the actual child!
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The optional node for child ConstrainingClause.
   * @apilevel low-level
   */
  public Opt<ConstrainingClause> getConstrainingClauseOptNoTransform() {
    return (Opt<ConstrainingClause>)getChildNoTransform(10);
  }
  /**
   * Replaces the optional node for the ConstrainingClauseComment child. This is the <code>Opt</code>
   * node containing the child ConstrainingClauseComment, not the actual child!
   * @param opt The new node to be used as the optional node for the ConstrainingClauseComment child.
   * @apilevel low-level
   */
  public void setConstrainingClauseCommentOpt(Opt<Comment> opt) {
    // Slot 11 holds an Opt of Comment, named ConstrainingClauseComment. It is separate from the
    // StringComment Opt in slot 12.
    setChild(opt, 11);
  }
  /**
   * Replaces the (optional) ConstrainingClauseComment child.
   * @param node The new node to be used as the ConstrainingClauseComment child.
   * @apilevel high-level
   */
  public void setConstrainingClauseComment(Comment node) {
    // This writes into index 0 of the Opt in slot 11.
    getConstrainingClauseCommentOpt().setChild(node, 0);
  }
  /**
   * Check whether the optional ConstrainingClauseComment child exists.
   * @return {@code true} if the optional ConstrainingClauseComment child exists, {@code false} if it does not.
   * @apilevel high-level
   */
  public boolean hasConstrainingClauseComment() {
    // An empty Opt in slot 11 means no comment is attached.
    return getConstrainingClauseCommentOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the ConstrainingClauseComment child.
   * @return The current node used as the ConstrainingClauseComment child.
   * @apilevel high-level
   */
  public Comment getConstrainingClauseComment() {
    // Only valid when hasConstrainingClauseComment() is true.
    return getConstrainingClauseCommentOpt().getChild(0);
  }
  /**
   * Retrieves the optional node for the ConstrainingClauseComment child. This is the <code>Opt</code> node containing the child ConstrainingClauseComment, not the actual child!
   * @return The optional node for child the ConstrainingClauseComment child.
   * @apilevel low-level
   */
  public Opt<Comment> getConstrainingClauseCommentOpt() {
    return (Opt<Comment>)getChild(11);
  }
  /**
   * Retrieves the optional node for the ConstrainingClauseComment child. This is the <code>Opt</code> node containing the child ConstrainingClauseComment, not the actual child!
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The optional node for child ConstrainingClauseComment.
   * @apilevel low-level
   */
  public Opt<Comment> getConstrainingClauseCommentOptNoTransform() {
    return (Opt<Comment>)getChildNoTransform(11);
  }
  /**
   * Replaces the optional node for the StringComment child. This is the <code>Opt</code>
   * node containing the child StringComment, not the actual child!
   * @param opt The new node to be used as the optional node for the StringComment child.
   * @apilevel low-level
   */
  public void setStringCommentOpt(Opt<StringComment> opt) {
    setChild(opt, 12);
  }
  /**
   * Replaces the (optional) StringComment child.
   * @param node The new node to be used as the StringComment child.
   * @apilevel high-level
   */
  public void setStringComment(StringComment node) {
    // This writes into index 0 of the Opt in slot 12.
    getStringCommentOpt().setChild(node, 0);
  }
  /**
   * Check whether the optional StringComment child exists.
   * @return {@code true} if the optional StringComment child exists, {@code false} if it does not.
   * @apilevel high-level
   */
  public boolean hasStringComment() {
    // An empty Opt in slot 12 means no StringComment.
    return getStringCommentOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the StringComment child.
   * @return The current node used as the StringComment child.
   * @apilevel high-level
   */
  public StringComment getStringComment() {
    // Only valid when hasStringComment() is true.
    return getStringCommentOpt().getChild(0);
  }
  /**
   * Retrieves the optional node for the StringComment child. This is the <code>Opt</code> node containing the child StringComment, not the actual child!
   * @return The optional node for child the StringComment child.
   * @apilevel low-level
   */
  public Opt<StringComment> getStringCommentOpt() {
    return (Opt<StringComment>)getChild(12);
  }
  /**
   * Retrieves the optional node for the StringComment child. This is the <code>Opt</code> node containing the child StringComment, not the actual child!
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The optional node for child StringComment.
   * @apilevel low-level
   */
  public Opt<StringComment> getStringCommentOptNoTransform() {
    return (Opt<StringComment>)getChildNoTransform(12);
  }
  /**
   * Replaces the Equation list.
   * @param list The new list node to be used as the Equation list.
   * @apilevel high-level
   */
  public void setEquationList(List<AbstractEquation> list) {
    // This replaces the whole list in slot 13. A null list would break getNumEquation and
    // addEquation, which dereference it.
    setChild(list, 13);
  }
  /**
   * Retrieves the number of children in the Equation list.
   * @return Number of children in the Equation list.
   * @apilevel high-level
   */
  public int getNumEquation() {
    // This counts through getEquationList, so rewrites may run before counting. The result is 0
    // for the empty list from init$Children.
    return getEquationList().getNumChild();
  }
  /**
   * Retrieves the number of children in the Equation list.
   * Calling this method will not trigger rewrites.
   * @return Number of children in the Equation list.
   * @apilevel low-level
   */
  public int getNumEquationNoTransform() {
    // This counts the raw list without triggering rewrites on it or on its elements.
    return getEquationListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the Equation list.
   * @param i Index of the element to return.
   * @return The element at position {@code i} in the Equation list.
   * @apilevel high-level
   */
  public AbstractEquation getEquation(int i) {
    // The index must be within 0 to getNumEquation() - 1.
    return getEquationList().getChild(i);
  }
  /**
   * Append an element to the Equation list.
   * @param node The element to append to the Equation list.
   * @apilevel high-level
   */
  public void addEquation(AbstractEquation node) {
    // While the node is detached or has no evaluation state, the raw list is used. This avoids
    // running transformations that need a tree context. Otherwise the transforming accessor is
    // used.
    List<AbstractEquation> list = (parent == null || state == null) ? getEquationListNoTransform() : getEquationList();
    list.addChild(node);
  }
  /**
   * Append an element to the Equation list without invoking AST transformations.
   * @param node The element to append to the Equation list.
   * @apilevel low-level
   */
  public void addEquationNoTransform(AbstractEquation node) {
    // Always appends to the raw list, regardless of attachment.
    List<AbstractEquation> list = getEquationListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the Equation list element at index {@code i} with the new node {@code node}.
   * @param node The element to replace the existing element with.
   * @param i The index of the child to be replaced.
   * @apilevel high-level
   */
  public void setEquation(AbstractEquation node, int i) {
    // Replaces an existing element. The index must already be within the list.
    List<AbstractEquation> list = getEquationList();
    list.setChild(node, i);
  }
  /**
   * @apilevel internal
   */
  public List<AbstractEquation> getEquations() {
    // Alias of getEquationList, with the same transformation behaviour.
    return getEquationList();
  }
  /**
   * Retrieves the Equation list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the Equation list.
   * @apilevel low-level
   */
  public List<AbstractEquation> getEquationsNoTransform() {
    // Alias of getEquationListNoTransform.
    return getEquationListNoTransform();
  }
  /**
   * Retrieves the Equation list.
   * @return The node representing the Equation list.
   * @apilevel high-level
   */
  public List<AbstractEquation> getEquationList() {
    List<AbstractEquation> list = (List<AbstractEquation>)getChild(13);
    // The count is discarded. The call is kept only for the evaluation getNumChild performs on the
    // list before it is returned, so the list handed back has already been through that step.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieves the Equation list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the Equation list.
   * @apilevel low-level
   */
  public List<AbstractEquation> getEquationListNoTransform() {
    // This reads slot 13 raw.
    return (List<AbstractEquation>)getChildNoTransform(13);
  }
  /**
   * Replaces the Algorithm list.
   * @param list The new list node to be used as the Algorithm list.
   * @apilevel high-level
   */
  public void setAlgorithmList(List<Algorithm> list) {
    // This replaces the list in slot 14. Null would break the count and append methods.
    setChild(list, 14);
  }
  /**
   * Retrieves the number of children in the Algorithm list.
   * @return Number of children in the Algorithm list.
   * @apilevel high-level
   */
  public int getNumAlgorithm() {
    // This counts after possible rewrites. It is 0 for a fresh node.
    return getAlgorithmList().getNumChild();
  }
  /**
   * Retrieves the number of children in the Algorithm list.
   * Calling this method will not trigger rewrites.
   * @return Number of children in the Algorithm list.
   * @apilevel low-level
   */
  public int getNumAlgorithmNoTransform() {
    // This counts without triggering rewrites.
    return getAlgorithmListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the Algorithm list.
   * @param i Index of the element to return.
   * @return The element at position {@code i} in the Algorithm list.
   * @apilevel high-level
   */
  public Algorithm getAlgorithm(int i) {
    // The index must be below getNumAlgorithm().
    return getAlgorithmList().getChild(i);
  }
  /**
   * Append an element to the Algorithm list.
   * @param node The element to append to the Algorithm list.
   * @apilevel high-level
   */
  public void addAlgorithm(Algorithm node) {
    // Detached or stateless nodes use the raw list, so no transformation runs while building.
    List<Algorithm> list = (parent == null || state == null) ? getAlgorithmListNoTransform() : getAlgorithmList();
    list.addChild(node);
  }
  /**
   * Append an element to the Algorithm list without invoking AST transformations.
   * @param node The element to append to the Algorithm list.
   * @apilevel low-level
   */
  public void addAlgorithmNoTransform(Algorithm node) {
    List<Algorithm> list = getAlgorithmListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the Algorithm list element at index {@code i} with the new node {@code node}.
   * @param node The element to replace the existing element with.
   * @param i The index of the child to be replaced.
   * @apilevel high-level
   */
  public void setAlgorithm(Algorithm node, int i) {
    List<Algorithm> list = getAlgorithmList();
    // The index must refer to an existing element.
    list.setChild(node, i);
  }
  /**
   * @apilevel internal
   */
  public List<Algorithm> getAlgorithms() {
    return getAlgorithmList();
  }
  /**
   * Retrieves the Algorithm list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the Algorithm list.
   * @apilevel low-level
   */
  public List<Algorithm> getAlgorithmsNoTransform() {
    return getAlgorithmListNoTransform();
  }
  /**
   * Retrieves the Algorithm list.
   * @return The node representing the Algorithm list.
   * @apilevel high-level
   */
  public List<Algorithm> getAlgorithmList() {
    List<Algorithm> list = (List<Algorithm>)getChild(14);
    // The count is discarded. The call is kept for the evaluation getNumChild performs before the
    // list is returned.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieves the Algorithm list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the Algorithm list.
   * @apilevel low-level
   */
  public List<Algorithm> getAlgorithmListNoTransform() {
    return (List<Algorithm>)getChildNoTransform(14);
  }
  /**
   * Replaces the Super list.
   * @param list The new list node to be used as the Super list.
   * @apilevel high-level
   */
  public void setSuperList(List<ExtendsClause> list) {
    // Slot 15 holds the ExtendsClause list, exposed under the name Super.
    setChild(list, 15);
  }
  /**
   * Retrieves the number of children in the Super list.
   * @return Number of children in the Super list.
   * @apilevel high-level
   */
  public int getNumSuper() {
    // This counts after possible rewrites. It is 0 for a fresh node.
    return getSuperList().getNumChild();
  }
  /**
   * Retrieves the number of children in the Super list.
   * Calling this method will not trigger rewrites.
   * @return Number of children in the Super list.
   * @apilevel low-level
   */
  public int getNumSuperNoTransform() {
    return getSuperListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the Super list.
   * @param i Index of the element to return.
   * @return The element at position {@code i} in the Super list.
   * @apilevel high-level
   */
  public ExtendsClause getSuper(int i) {
    // The index must be below getNumSuper().
    return getSuperList().getChild(i);
  }
  /**
   * Append an element to the Super list.
   * @param node The element to append to the Super list.
   * @apilevel high-level
   */
  public void addSuper(ExtendsClause node) {
    // Detached or stateless nodes append to the raw list, avoiding transformations that need tree
    // context.
    List<ExtendsClause> list = (parent == null || state == null) ? getSuperListNoTransform() : getSuperList();
    list.addChild(node);
  }
  /**
   * Append an element to the Super list without invoking AST transformations.
   * @param node The element to append to the Super list.
   * @apilevel low-level
   */
  public void addSuperNoTransform(ExtendsClause node) {
    List<ExtendsClause> list = getSuperListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the Super list element at index {@code i} with the new node {@code node}.
   * @param node The element to replace the existing element with.
   * @param i The index of the child to be replaced.
   * @apilevel high-level
   */
  public void setSuper(ExtendsClause node, int i) {
    List<ExtendsClause> list = getSuperList();
    // The index must refer to an existing element.
    list.setChild(node, i);
  }
  /**
   * @apilevel internal
   */
  public List<ExtendsClause> getSupers() {
    return getSuperList();
  }
  /**
   * Retrieves the Super list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the Super list.
   * @apilevel low-level
   */
  public List<ExtendsClause> getSupersNoTransform() {
    return getSuperListNoTransform();
  }
  /**
   * Retrieves the Super list.
   * @return The node representing the Super list.
   * @apilevel high-level
   */
  public List<ExtendsClause> getSuperList() {
    List<ExtendsClause> list = (List<ExtendsClause>)getChild(15);
    // The count is discarded. The call is kept for the evaluation getNumChild performs before the
    // list is returned.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieves the Super list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the Super list.
   * @apilevel low-level
   */
  public List<ExtendsClause> getSuperListNoTransform() {
    return (List<ExtendsClause>)getChildNoTransform(15);
  }
  /**
   * Replaces the Import list.
   * @param list The new list node to be used as the Import list.
   * @apilevel high-level
   */
  public void setImportList(List<ImportClause> list) {
    // This replaces the ImportClause list in slot 16.
    setChild(list, 16);
  }
  /**
   * Retrieves the number of children in the Import list.
   * @return Number of children in the Import list.
   * @apilevel high-level
   */
  public int getNumImport() {
    // This counts after possible rewrites.
    return getImportList().getNumChild();
  }
  /**
   * Retrieves the number of children in the Import list.
   * Calling this method will not trigger rewrites.
   * @return Number of children in the Import list.
   * @apilevel low-level
   */
  public int getNumImportNoTransform() {
    return getImportListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the Import list.
   * @param i Index of the element to return.
   * @return The element at position {@code i} in the Import list.
   * @apilevel high-level
   */
  public ImportClause getImport(int i) {
    // The index must be below getNumImport().
    return getImportList().getChild(i);
  }
  /**
   * Append an element to the Import list.
   * @param node The element to append to the Import list.
   * @apilevel high-level
   */
  public void addImport(ImportClause node) {
    // Detached or stateless nodes append to the raw list.
    List<ImportClause> list = (parent == null || state == null) ? getImportListNoTransform() : getImportList();
    list.addChild(node);
  }
  /**
   * Append an element to the Import list without invoking AST transformations.
   * @param node The element to append to the Import list.
   * @apilevel low-level
   */
  public void addImportNoTransform(ImportClause node) {
    List<ImportClause> list = getImportListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the Import list element at index {@code i} with the new node {@code node}.
   * @param node The element to replace the existing element with.
   * @param i The index of the child to be replaced.
   * @apilevel high-level
   */
  public void setImport(ImportClause node, int i) {
    List<ImportClause> list = getImportList();
    // The index must refer to an existing element.
    list.setChild(node, i);
  }
  /**
   * @apilevel internal
   */
  public List<ImportClause> getImports() {
    return getImportList();
  }
  /**
   * Retrieves the Import list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the Import list.
   * @apilevel low-level
   */
  public List<ImportClause> getImportsNoTransform() {
    return getImportListNoTransform();
  }
  /**
   * Retrieves the Import list.
   * @return The node representing the Import list.
   * @apilevel high-level
   */
  public List<ImportClause> getImportList() {
    List<ImportClause> list = (List<ImportClause>)getChild(16);
    // The count is discarded. The call is kept for the evaluation getNumChild performs before the
    // list is returned.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieves the Import list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the Import list.
   * @apilevel low-level
   */
  public List<ImportClause> getImportListNoTransform() {
    return (List<ImportClause>)getChildNoTransform(16);
  }
  /**
   * Replaces the ClassDecl list.
   * @param list The new list node to be used as the ClassDecl list.
   * @apilevel high-level
   */
  public void setClassDeclList(List<ClassDecl> list) {
    // This replaces the nested ClassDecl list in slot 17.
    setChild(list, 17);
  }
  /**
   * Retrieves the number of children in the ClassDecl list.
   * @return Number of children in the ClassDecl list.
   * @apilevel high-level
   */
  public int getNumClassDecl() {
    // This counts after possible rewrites.
    return getClassDeclList().getNumChild();
  }
  /**
   * Retrieves the number of children in the ClassDecl list.
   * Calling this method will not trigger rewrites.
   * @return Number of children in the ClassDecl list.
   * @apilevel low-level
   */
  public int getNumClassDeclNoTransform() {
    return getClassDeclListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the ClassDecl list.
   * @param i Index of the element to return.
   * @return The element at position {@code i} in the ClassDecl list.
   * @apilevel high-level
   */
  public ClassDecl getClassDecl(int i) {
    // The index must be below getNumClassDecl().
    return getClassDeclList().getChild(i);
  }
  /**
   * Append an element to the ClassDecl list.
   * @param node The element to append to the ClassDecl list.
   * @apilevel high-level
   */
  public void addClassDecl(ClassDecl node) {
    // Detached or stateless nodes append to the raw list.
    List<ClassDecl> list = (parent == null || state == null) ? getClassDeclListNoTransform() : getClassDeclList();
    list.addChild(node);
  }
  /**
   * Append an element to the ClassDecl list without invoking AST transformations.
   * @param node The element to append to the ClassDecl list.
   * @apilevel low-level
   */
  public void addClassDeclNoTransform(ClassDecl node) {
    List<ClassDecl> list = getClassDeclListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the ClassDecl list element at index {@code i} with the new node {@code node}.
   * @param node The element to replace the existing element with.
   * @param i The index of the child to be replaced.
   * @apilevel high-level
   */
  public void setClassDecl(ClassDecl node, int i) {
    List<ClassDecl> list = getClassDeclList();
    // The index must refer to an existing element.
    list.setChild(node, i);
  }
  /**
   * @apilevel internal
   */
  public List<ClassDecl> getClassDecls() {
    return getClassDeclList();
  }
  /**
   * Retrieves the ClassDecl list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the ClassDecl list.
   * @apilevel low-level
   */
  public List<ClassDecl> getClassDeclsNoTransform() {
    return getClassDeclListNoTransform();
  }
  /**
   * Retrieves the ClassDecl list.
   * @return The node representing the ClassDecl list.
   * @apilevel high-level
   */
  public List<ClassDecl> getClassDeclList() {
    List<ClassDecl> list = (List<ClassDecl>)getChild(17);
    // The count is discarded. The call is kept for the evaluation getNumChild performs before the
    // list is returned.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieves the ClassDecl list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the ClassDecl list.
   * @apilevel low-level
   */
  public List<ClassDecl> getClassDeclListNoTransform() {
    return (List<ClassDecl>)getChildNoTransform(17);
  }
  /**
   * Replaces the ComponentDecl list.
   * @param list The new list node to be used as the ComponentDecl list.
   * @apilevel high-level
   */
  public void setComponentDeclList(List<ComponentDecl> list) {
    // This replaces the ComponentDecl list in slot 18.
    setChild(list, 18);
  }
  /**
   * Retrieves the number of children in the ComponentDecl list.
   * @return Number of children in the ComponentDecl list.
   * @apilevel high-level
   */
  public int getNumComponentDecl() {
    // This counts after possible rewrites.
    return getComponentDeclList().getNumChild();
  }
  /**
   * Retrieves the number of children in the ComponentDecl list.
   * Calling this method will not trigger rewrites.
   * @return Number of children in the ComponentDecl list.
   * @apilevel low-level
   */
  public int getNumComponentDeclNoTransform() {
    return getComponentDeclListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the ComponentDecl list.
   * @param i Index of the element to return.
   * @return The element at position {@code i} in the ComponentDecl list.
   * @apilevel high-level
   */
  public ComponentDecl getComponentDecl(int i) {
    // The index must be below getNumComponentDecl().
    return getComponentDeclList().getChild(i);
  }
  /**
   * Append an element to the ComponentDecl list.
   * @param node The element to append to the ComponentDecl list.
   * @apilevel high-level
   */
  public void addComponentDecl(ComponentDecl node) {
    // Detached or stateless nodes append to the raw list.
    List<ComponentDecl> list = (parent == null || state == null) ? getComponentDeclListNoTransform() : getComponentDeclList();
    list.addChild(node);
  }
  /**
   * Append an element to the ComponentDecl list without invoking AST transformations.
   * @param node The element to append to the ComponentDecl list.
   * @apilevel low-level
   */
  public void addComponentDeclNoTransform(ComponentDecl node) {
    List<ComponentDecl> list = getComponentDeclListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the ComponentDecl list element at index {@code i} with the new node {@code node}.
   * @param node The element to replace the existing element with.
   * @param i The index of the child to be replaced.
   * @apilevel high-level
   */
  public void setComponentDecl(ComponentDecl node, int i) {
    List<ComponentDecl> list = getComponentDeclList();
    // The index must refer to an existing element.
    list.setChild(node, i);
  }
  /**
   * @apilevel internal
   */
  public List<ComponentDecl> getComponentDecls() {
    return getComponentDeclList();
  }
  /**
   * Retrieves the ComponentDecl list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the ComponentDecl list.
   * @apilevel low-level
   */
  public List<ComponentDecl> getComponentDeclsNoTransform() {
    return getComponentDeclListNoTransform();
  }
  /**
   * Retrieves the ComponentDecl list.
   * @return The node representing the ComponentDecl list.
   * @apilevel high-level
   */
  public List<ComponentDecl> getComponentDeclList() {
    List<ComponentDecl> list = (List<ComponentDecl>)getChild(18);
    // The count is discarded. The call is kept for the evaluation getNumChild performs before the
    // list is returned.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieves the ComponentDecl list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the ComponentDecl list.
   * @apilevel low-level
   */
  public List<ComponentDecl> getComponentDeclListNoTransform() {
    return (List<ComponentDecl>)getChildNoTransform(18);
  }
  /**
   * Replaces the Annotation list.
   * @param list The new list node to be used as the Annotation list.
   * @apilevel high-level
   */
  public void setAnnotationList(List<Annotation> list) {
    // This replaces the Annotation list in slot 19.
    setChild(list, 19);
  }
  /**
   * Retrieves the number of children in the Annotation list.
   * @return Number of children in the Annotation list.
   * @apilevel high-level
   */
  public int getNumAnnotation() {
    // This counts after possible rewrites.
    return getAnnotationList().getNumChild();
  }
  /**
   * Retrieves the number of children in the Annotation list.
   * Calling this method will not trigger rewrites.
   * @return Number of children in the Annotation list.
   * @apilevel low-level
   */
  public int getNumAnnotationNoTransform() {
    return getAnnotationListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the Annotation list.
   * @param i Index of the element to return.
   * @return The element at position {@code i} in the Annotation list.
   * @apilevel high-level
   */
  public Annotation getAnnotation(int i) {
    // The index must be below getNumAnnotation().
    return getAnnotationList().getChild(i);
  }
  /**
   * Append an element to the Annotation list.
   * @param node The element to append to the Annotation list.
   * @apilevel high-level
   */
  public void addAnnotation(Annotation node) {
    // Detached or stateless nodes append to the raw list.
    List<Annotation> list = (parent == null || state == null) ? getAnnotationListNoTransform() : getAnnotationList();
    list.addChild(node);
  }
  /**
   * Append an element to the Annotation list without invoking AST transformations.
   * @param node The element to append to the Annotation list.
   * @apilevel low-level
   */
  public void addAnnotationNoTransform(Annotation node) {
    List<Annotation> list = getAnnotationListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the Annotation list element at index {@code i} with the new node {@code node}.
   * @param node The element to replace the existing element with.
   * @param i The index of the child to be replaced.
   * @apilevel high-level
   */
  public void setAnnotation(Annotation node, int i) {
    List<Annotation> list = getAnnotationList();
    // The index must refer to an existing element.
    list.setChild(node, i);
  }
  /**
   * @apilevel internal
   */
  public List<Annotation> getAnnotations() {
    return getAnnotationList();
  }
  /**
   * Retrieves the Annotation list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the Annotation list.
   * @apilevel low-level
   */
  public List<Annotation> getAnnotationsNoTransform() {
    return getAnnotationListNoTransform();
  }
  /**
   * Retrieves the Annotation list.
   * @return The node representing the Annotation list.
   * @apilevel high-level
   */
  public List<Annotation> getAnnotationList() {
    List<Annotation> list = (List<Annotation>)getChild(19);
    // The count is discarded. The call is kept for the evaluation getNumChild performs before the
    // list is returned.
    list.getNumChild();
    return list;
  }
  /**
   * Retrieves the Annotation list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the Annotation list.
   * @apilevel low-level
   */
  public List<Annotation> getAnnotationListNoTransform() {
    return (List<Annotation>)getChildNoTransform(19);
  }
  /**
   * Replaces the optional node for the ExternalClause child. This is the <code>Opt</code>
   * node containing the child ExternalClause, not the actual child!
   * @param opt The new node to be used as the optional node for the ExternalClause child.
   * @apilevel low-level
   */
  public void setExternalClauseOpt(Opt<ExternalClause> opt) {
    // This replaces the Opt in slot 20. A null Opt breaks hasExternalClause.
    setChild(opt, 20);
  }
  /**
   * Replaces the (optional) ExternalClause child.
   * @param node The new node to be used as the ExternalClause child.
   * @apilevel high-level
   */
  public void setExternalClause(ExternalClause node) {
    // This writes into index 0 of the Opt in slot 20.
    getExternalClauseOpt().setChild(node, 0);
  }
  /**
   * Check whether the optional ExternalClause child exists.
   * @return {@code true} if the optional ExternalClause child exists, {@code false} if it does not.
   * @apilevel high-level
   */
  public boolean hasExternalClause() {
    // An empty Opt in slot 20 means no ExternalClause.
    return getExternalClauseOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the ExternalClause child.
   * @return The current node used as the ExternalClause child.
   * @apilevel high-level
   */
  public ExternalClause getExternalClause() {
    // Only valid when hasExternalClause() is true.
    return getExternalClauseOpt().getChild(0);
  }
  /**
   * Retrieves the optional node for the ExternalClause child. This is the <code>Opt</code> node containing the child ExternalClause, not the actual child!
   * @return The optional node for child the ExternalClause child.
   * @apilevel low-level
   */
  public Opt<ExternalClause> getExternalClauseOpt() {
    return (Opt<ExternalClause>)getChild(20);
  }
  /**
   * Retrieves the optional node for the ExternalClause child. This is the <code>Opt</code> node containing the child ExternalClause, not the actual child!
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The optional node for child ExternalClause.
   * @apilevel low-level
   */
  public Opt<ExternalClause> getExternalClauseOptNoTransform() {
    return (Opt<ExternalClause>)getChildNoTransform(20);
  }
  /**
   * Replaces the EndDecl child.
   * @param node The new node to replace the EndDecl child.
   * @apilevel high-level
   */
  public void setEndDecl(EndDecl node) {
    // EndDecl is the required last child in slot 21. It is left null by init$Children until set.
    setChild(node, 21);
  }
  /**
   * Retrieves the EndDecl child.
   * @return The current node used as the EndDecl child.
   * @apilevel high-level
   */
  public EndDecl getEndDecl() {
    // This may trigger a rewrite of the EndDecl child.
    return (EndDecl)getChild(21);
  }
  /**
   * Retrieves the EndDecl child.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The current node used as the EndDecl child.
   * @apilevel low-level
   */
  public EndDecl getEndDeclNoTransform() {
    return (EndDecl)getChildNoTransform(21);
  }
  public ASTNode rewriteTo() {
    // This class adds no rewrite of its own. Any replacement comes from the superclass.
    return super.rewriteTo();
  }
}
