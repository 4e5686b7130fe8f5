package org.belmeno.modelica.compiler;

public class IntegerClassDecl extends PrimitiveClassDecl implements Cloneable {
    public void flushCache() {
        // Only delegates; this class adds no cached attributes of its own to clear.
        super.flushCache();
    }
    public void flushCollectionCache() {
        // Only delegates, like flushCache().
        super.flushCollectionCache();
    }
    @SuppressWarnings({"unchecked", "cast"})
    public IntegerClassDecl clone() throws CloneNotSupportedException {
        // The superclass clone is shallow: fields and the children array reference are shared
        // until copy() replaces the array.
        IntegerClassDecl node = (IntegerClassDecl)super.clone();
        // The clone starts with both rewrite flags cleared, so it is not treated as finished or as
        // being rewritten, and the transforming getters can process it again. Without this, the
        // clone would inherit the flag state of the node it was cloned from.
        node.in$Circle(false);
        node.is$Final(false);
        return node;
    }
    @SuppressWarnings({"unchecked", "cast"})
    public IntegerClassDecl copy() {
        try {
            // This class implements Cloneable, so the catch below is reached only if a superclass
            // refuses cloning. The checked exception is turned into an Error so callers do not
            // have to handle it.
            IntegerClassDecl node = clone();
            // The copy is detached and has no parent, even when the original sits inside a tree.
            // It has to be attached with setChild or an add method before it can be found from a
            // parent.
            node.parent = null;
            // A node with no children array yet (null) keeps null rather than getting an empty
            // array.
            if(children != null)
                node.children = children.clone();
            return node;
        } catch (CloneNotSupportedException e) {
            throw new Error("Error: clone not supported for " + getClass().getName());
        }
    }
    @SuppressWarnings({"unchecked", "cast"})
    public IntegerClassDecl fullCopy() {
        IntegerClassDecl tree = copy();
        if (children != null) {
            for (int i = 0; i < children.length; ++i) {
                ASTNode child = children[i];
                if(child != null) {
                    // Each child copies its own subtree, so the recursion reaches every
                    // descendant. Opt and List children are copied the same way, along with their
                    // contents.
                    child = child.fullCopy();
                    // This replaces the shared child that copy() left in slot i. setChild also
                    // makes the new tree the child's parent.
                    tree.setChild(child, i);
                }
            }
        }
        return tree;
    }
  /**
   * @apilevel low-level
   */
    public IntegerClassDecl() {
        super();


    }
  /**
   * Initializes the child array to the correct size.
   * Initializes List and Opt nta children.
   * @apilevel internal
   */
    public void init$Children() {
        // The size, 22, must equal numChildren() and the highest index used by the accessors (21)
        // plus one. If they differ, some getters index past the array or leave slots unused.
        children = new ASTNode[22];
        // Only the Opt and List slots are filled here, each with an empty container. So hasX()
        // returns false and getNumX() returns 0 on a new node instead of failing on null. Slots 0,
        // 3, 4 and 21 (VisibilityType, Restriction, Name, EndDecl) stay null until set.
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
        // Slots 13 to 19 hold the List children, in the order Equation, Algorithm, Super, Import,
        // ClassDecl, ComponentDecl, Annotation. This order must match the typed getters and the
        // full constructor.
        setChild(new List(), 13);
        setChild(new List(), 14);
        setChild(new List(), 15);
        setChild(new List(), 16);
        setChild(new List(), 17);
        setChild(new List(), 18);
        setChild(new List(), 19);
        // Slot 20 is the ExternalClause Opt. It is the last Opt and sits after the List block, not
        // with the other Opts.
        setChild(new Opt(), 20);
    }
  /**
   * @apilevel low-level
   */
    public IntegerClassDecl(VisibilityType p0, Opt<Encapsulated> p1, Opt<Partial> p2, Restriction p3, IdDecl p4, Opt<Redeclare> p5, Opt<Final> p6, Opt<Inner> p7, Opt<Outer> p8, Opt<Replaceable> p9, Opt<ConstrainingClause> p10, Opt<Comment> p11, Opt<StringComment> p12, List<AbstractEquation> p13, List<Algorithm> p14, List<ExtendsClause> p15, List<ImportClause> p16, List<ClassDecl> p17, List<ComponentDecl> p18, List<Annotation> p19, Opt<ExternalClause> p20, EndDecl p21) {
        // Parameter pN goes into slot N. The positions carry the meaning, so swapping two
        // arguments of the same generic type, such as two Opt or two List values, compiles but
        // puts them under the wrong accessor.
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
        // Must stay equal to the array size allocated in init$Children().
        return 22;
    }
  /**
   * @apilevel internal
   */
    public boolean mayHaveRewrite() {
        // Always true, so this node is considered for rewriting whenever its transforming getters
        // are used; it never opts out.
        return true;
    }
  /**
   * Setter for child 0.
   * @apilevel high-level
   */
    public void setVisibilityType(VisibilityType node) {
        // Required child. It is null on a node made with the no-argument constructor until set.
        setChild(node, 0);
    }
  /**
   * Getter for child 0.
   * @apilevel high-level
   */
    public VisibilityType getVisibilityType() {
        return (VisibilityType)getChild(0);
    }
  /**
   * Getter for child 0.
   * @apilevel low-level
   */
    public VisibilityType getVisibilityTypeNoTransform() {
        return (VisibilityType)getChildNoTransform(0);
    }
  /**
   * Setter for Opt child EncapsulatedOpt.
   * Sets the Opt EncapsulatedOpt to hold the new node.
   * @apilevel high-level
   */
    public void setEncapsulatedOpt(Opt<Encapsulated> opt) {
        // Replaces the whole Opt. A null here leaves slot 1 empty, and hasEncapsulated() then
        // fails on it.
        setChild(opt, 1);
    }
  /**
   * Does this Opt contain a child?
   * @apilevel high-level
   */
    public boolean hasEncapsulated() {
        // An Opt holds zero or one child; a count other than zero means the optional part is
        // present.
        return getEncapsulatedOpt().getNumChild() != 0;
    }
  /**
   * Getter for the child in Opt EncapsulatedOpt.
   * @apilevel high-level
   */
    public Encapsulated getEncapsulated() {
        // Precondition: hasEncapsulated() is true. On an empty Opt, index 0 does not exist.
        return getEncapsulatedOpt().getChild(0);
    }
  /**
   * Sets the child in the Opt EncapsulatedOpt to the given node.
   * @apilevel high-level
   */
    public void setEncapsulated(Encapsulated node) {
        // This puts the node inside the existing Opt rather than replacing the Opt, so any Opt
        // object already held elsewhere sees the change.
        getEncapsulatedOpt().setChild(node, 0);
    }
  /**
   * Getter for Opt EncapsulatedOpt.
   * @apilevel high-level
   */
    public Opt<Encapsulated> getEncapsulatedOpt() {
        return (Opt<Encapsulated>)getChild(1);
    }
  /**
   * Getter for Opt EncapsulatedOpt.
   * @apilevel low-level
   */
    public Opt<Encapsulated> getEncapsulatedOptNoTransform() {
        return (Opt<Encapsulated>)getChildNoTransform(1);
    }
  /**
   * Setter for Opt child PartialOpt.
   * Sets the Opt PartialOpt to hold the new node.
   * @apilevel high-level
   */
    public void setPartialOpt(Opt<Partial> opt) {
        setChild(opt, 2);
    }
  /**
   * Does this Opt contain a child?
   * @apilevel high-level
   */
    public boolean hasPartial() {
        return getPartialOpt().getNumChild() != 0;
    }
  /**
   * Getter for the child in Opt PartialOpt.
   * @apilevel high-level
   */
    public Partial getPartial() {
        // Precondition: hasPartial() is true.
        return getPartialOpt().getChild(0);
    }
  /**
   * Sets the child in the Opt PartialOpt to the given node.
   * @apilevel high-level
   */
    public void setPartial(Partial node) {
        getPartialOpt().setChild(node, 0);
    }
  /**
   * Getter for Opt PartialOpt.
   * @apilevel high-level
   */
    public Opt<Partial> getPartialOpt() {
        return (Opt<Partial>)getChild(2);
    }
  /**
   * Getter for Opt PartialOpt.
   * @apilevel low-level
   */
    public Opt<Partial> getPartialOptNoTransform() {
        return (Opt<Partial>)getChildNoTransform(2);
    }
  /**
   * Setter for child 3.
   * @apilevel high-level
   */
    public void setRestriction(Restriction node) {
        setChild(node, 3);
    }
  /**
   * Getter for child 3.
   * @apilevel high-level
   */
    public Restriction getRestriction() {
        return (Restriction)getChild(3);
    }
  /**
   * Getter for child 3.
   * @apilevel low-level
   */
    public Restriction getRestrictionNoTransform() {
        return (Restriction)getChildNoTransform(3);
    }
  /**
   * Setter for child 4.
   * @apilevel high-level
   */
    public void setName(IdDecl node) {
        // Required child in slot 4; it is the class name.
        setChild(node, 4);
    }
  /**
   * Getter for child 4.
   * @apilevel high-level
   */
    public IdDecl getName() {
        return (IdDecl)getChild(4);
    }
  /**
   * Getter for child 4.
   * @apilevel low-level
   */
    public IdDecl getNameNoTransform() {
        return (IdDecl)getChildNoTransform(4);
    }
  /**
   * Setter for Opt child RedeclareOpt.
   * Sets the Opt RedeclareOpt to hold the new node.
   * @apilevel high-level
   */
    public void setRedeclareOpt(Opt<Redeclare> opt) {
        setChild(opt, 5);
    }
  /**
   * Does this Opt contain a child?
   * @apilevel high-level
   */
    public boolean hasRedeclare() {
        return getRedeclareOpt().getNumChild() != 0;
    }
  /**
   * Getter for the child in Opt RedeclareOpt.
   * @apilevel high-level
   */
    public Redeclare getRedeclare() {
        // Precondition: hasRedeclare() is true.
        return getRedeclareOpt().getChild(0);
    }
  /**
   * Sets the child in the Opt RedeclareOpt to the given node.
   * @apilevel high-level
   */
    public void setRedeclare(Redeclare node) {
        getRedeclareOpt().setChild(node, 0);
    }
  /**
   * Getter for Opt RedeclareOpt.
   * @apilevel high-level
   */
    public Opt<Redeclare> getRedeclareOpt() {
        return (Opt<Redeclare>)getChild(5);
    }
  /**
   * Getter for Opt RedeclareOpt.
   * @apilevel low-level
   */
    public Opt<Redeclare> getRedeclareOptNoTransform() {
        return (Opt<Redeclare>)getChildNoTransform(5);
    }
  /**
   * Setter for Opt child FinalOpt.
   * Sets the Opt FinalOpt to hold the new node.
   * @apilevel high-level
   */
    public void setFinalOpt(Opt<Final> opt) {
        setChild(opt, 6);
    }
  /**
   * Does this Opt contain a child?
   * @apilevel high-level
   */
    public boolean hasFinal() {
        return getFinalOpt().getNumChild() != 0;
    }
  /**
   * Getter for the child in Opt FinalOpt.
   * @apilevel high-level
   */
    public Final getFinal() {
        // Precondition: hasFinal() is true.
        return getFinalOpt().getChild(0);
    }
  /**
   * Sets the child in the Opt FinalOpt to the given node.
   * @apilevel high-level
   */
    public void setFinal(Final node) {
        getFinalOpt().setChild(node, 0);
    }
  /**
   * Getter for Opt FinalOpt.
   * @apilevel high-level
   */
    public Opt<Final> getFinalOpt() {
        return (Opt<Final>)getChild(6);
    }
  /**
   * Getter for Opt FinalOpt.
   * @apilevel low-level
   */
    public Opt<Final> getFinalOptNoTransform() {
        return (Opt<Final>)getChildNoTransform(6);
    }
  /**
   * Setter for Opt child InnerOpt.
   * Sets the Opt InnerOpt to hold the new node.
   * @apilevel high-level
   */
    public void setInnerOpt(Opt<Inner> opt) {
        setChild(opt, 7);
    }
  /**
   * Does this Opt contain a child?
   * @apilevel high-level
   */
    public boolean hasInner() {
        return getInnerOpt().getNumChild() != 0;
    }
  /**
   * Getter for the child in Opt InnerOpt.
   * @apilevel high-level
   */
    public Inner getInner() {
        // Precondition: hasInner() is true.
        return getInnerOpt().getChild(0);
    }
  /**
   * Sets the child in the Opt InnerOpt to the given node.
   * @apilevel high-level
   */
    public void setInner(Inner node) {
        getInnerOpt().setChild(node, 0);
    }
  /**
   * Getter for Opt InnerOpt.
   * @apilevel high-level
   */
    public Opt<Inner> getInnerOpt() {
        return (Opt<Inner>)getChild(7);
    }
  /**
   * Getter for Opt InnerOpt.
   * @apilevel low-level
   */
    public Opt<Inner> getInnerOptNoTransform() {
        return (Opt<Inner>)getChildNoTransform(7);
    }
  /**
   * Setter for Opt child OuterOpt.
   * Sets the Opt OuterOpt to hold the new node.
   * @apilevel high-level
   */
    public void setOuterOpt(Opt<Outer> opt) {
        setChild(opt, 8);
    }
  /**
   * Does this Opt contain a child?
   * @apilevel high-level
   */
    public boolean hasOuter() {
        return getOuterOpt().getNumChild() != 0;
    }
  /**
   * Getter for the child in Opt OuterOpt.
   * @apilevel high-level
   */
    public Outer getOuter() {
        // Precondition: hasOuter() is true.
        return getOuterOpt().getChild(0);
    }
  /**
   * Sets the child in the Opt OuterOpt to the given node.
   * @apilevel high-level
   */
    public void setOuter(Outer node) {
        getOuterOpt().setChild(node, 0);
    }
  /**
   * Getter for Opt OuterOpt.
   * @apilevel high-level
   */
    public Opt<Outer> getOuterOpt() {
        return (Opt<Outer>)getChild(8);
    }
  /**
   * Getter for Opt OuterOpt.
   * @apilevel low-level
   */
    public Opt<Outer> getOuterOptNoTransform() {
        return (Opt<Outer>)getChildNoTransform(8);
    }
  /**
   * Setter for Opt child ReplaceableOpt.
   * Sets the Opt ReplaceableOpt to hold the new node.
   * @apilevel high-level
   */
    public void setReplaceableOpt(Opt<Replaceable> opt) {
        setChild(opt, 9);
    }
  /**
   * Does this Opt contain a child?
   * @apilevel high-level
   */
    public boolean hasReplaceable() {
        return getReplaceableOpt().getNumChild() != 0;
    }
  /**
   * Getter for the child in Opt ReplaceableOpt.
   * @apilevel high-level
   */
    public Replaceable getReplaceable() {
        // Precondition: hasReplaceable() is true.
        return getReplaceableOpt().getChild(0);
    }
  /**
   * Sets the child in the Opt ReplaceableOpt to the given node.
   * @apilevel high-level
   */
    public void setReplaceable(Replaceable node) {
        getReplaceableOpt().setChild(node, 0);
    }
  /**
   * Getter for Opt ReplaceableOpt.
   * @apilevel high-level
   */
    public Opt<Replaceable> getReplaceableOpt() {
        return (Opt<Replaceable>)getChild(9);
    }
  /**
   * Getter for Opt ReplaceableOpt.
   * @apilevel low-level
   */
    public Opt<Replaceable> getReplaceableOptNoTransform() {
        return (Opt<Replaceable>)getChildNoTransform(9);
    }
  /**
   * Setter for Opt child ConstrainingClauseOpt.
   * Sets the Opt ConstrainingClauseOpt to hold the new node.
   * @apilevel high-level
   */
    public void setConstrainingClauseOpt(Opt<ConstrainingClause> opt) {
        setChild(opt, 10);
    }
  /**
   * Does this Opt contain a child?
   * @apilevel high-level
   */
    public boolean hasConstrainingClause() {
        return getConstrainingClauseOpt().getNumChild() != 0;
    }
  /**
   * Getter for the child in Opt ConstrainingClauseOpt.
   * @apilevel high-level
   */
    public ConstrainingClause getConstrainingClause() {
        // Precondition: hasConstrainingClause() is true.
        return getConstrainingClauseOpt().getChild(0);
    }
  /**
   * Sets the child in the Opt ConstrainingClauseOpt to the given node.
   * @apilevel high-level
   */
    public void setConstrainingClause(ConstrainingClause node) {
        getConstrainingClauseOpt().setChild(node, 0);
    }
  /**
   * Getter for Opt ConstrainingClauseOpt.
   * @apilevel high-level
   */
    public Opt<ConstrainingClause> getConstrainingClauseOpt() {
        return (Opt<ConstrainingClause>)getChild(10);
    }
  /**
   * Getter for Opt ConstrainingClauseOpt.
   * @apilevel low-level
   */
    public Opt<ConstrainingClause> getConstrainingClauseOptNoTransform() {
        return (Opt<ConstrainingClause>)getChildNoTransform(10);
    }
  /**
   * Setter for Opt child ConstrainingClauseCommentOpt.
   * Sets the Opt ConstrainingClauseCommentOpt to hold the new node.
   * @apilevel high-level
   */
    public void setConstrainingClauseCommentOpt(Opt<Comment> opt) {
        setChild(opt, 11);
    }
  /**
   * Does this Opt contain a child?
   * @apilevel high-level
   */
    public boolean hasConstrainingClauseComment() {
        return getConstrainingClauseCommentOpt().getNumChild() != 0;
    }
  /**
   * Getter for the child in Opt ConstrainingClauseCommentOpt.
   * @apilevel high-level
   */
    public Comment getConstrainingClauseComment() {
        // Precondition: hasConstrainingClauseComment() is true. This Opt holds a Comment, stored
        // in slot 11.
        return getConstrainingClauseCommentOpt().getChild(0);
    }
  /**
   * Sets the child in the Opt ConstrainingClauseCommentOpt to the given node.
   * @apilevel high-level
   */
    public void setConstrainingClauseComment(Comment node) {
        getConstrainingClauseCommentOpt().setChild(node, 0);
    }
  /**
   * Getter for Opt ConstrainingClauseCommentOpt.
   * @apilevel high-level
   */
    public Opt<Comment> getConstrainingClauseCommentOpt() {
        return (Opt<Comment>)getChild(11);
    }
  /**
   * Getter for Opt ConstrainingClauseCommentOpt.
   * @apilevel low-level
   */
    public Opt<Comment> getConstrainingClauseCommentOptNoTransform() {
        return (Opt<Comment>)getChildNoTransform(11);
    }
  /**
   * Setter for Opt child StringCommentOpt.
   * Sets the Opt StringCommentOpt to hold the new node.
   * @apilevel high-level
   */
    public void setStringCommentOpt(Opt<StringComment> opt) {
        setChild(opt, 12);
    }
  /**
   * Does this Opt contain a child?
   * @apilevel high-level
   */
    public boolean hasStringComment() {
        return getStringCommentOpt().getNumChild() != 0;
    }
  /**
   * Getter for the child in Opt StringCommentOpt.
   * @apilevel high-level
   */
    public StringComment getStringComment() {
        // Precondition: hasStringComment() is true.
        return getStringCommentOpt().getChild(0);
    }
  /**
   * Sets the child in the Opt StringCommentOpt to the given node.
   * @apilevel high-level
   */
    public void setStringComment(StringComment node) {
        getStringCommentOpt().setChild(node, 0);
    }
  /**
   * Getter for Opt StringCommentOpt.
   * @apilevel high-level
   */
    public Opt<StringComment> getStringCommentOpt() {
        return (Opt<StringComment>)getChild(12);
    }
  /**
   * Getter for Opt StringCommentOpt.
   * @apilevel low-level
   */
    public Opt<StringComment> getStringCommentOptNoTransform() {
        return (Opt<StringComment>)getChildNoTransform(12);
    }
  /**
   * Setter for List child EquationList.
   * Sets the List EquationList to hold the given list of nodes.
   * @apilevel high-level
   */
    public void setEquationList(List<AbstractEquation> list) {
        // Replaces the whole list. A null here would make getNumEquation() fail.
        setChild(list, 13);
    }
  /**
   * Gets the number of children in the List EquationList.
   * @apilevel high-level
   */
    public int getNumEquation() {
        return getEquationList().getNumChild();
    }
  /**
   * Getter for the number of children in the List EquationList.
   * Does not invoke lazy node construction.
   * @apilevel low-level
   */
    public int getNumEquationNoTransform() {
        return getEquationListNoTransform().getNumChildNoTransform();
    }
  /**
   * Getter for the indexed child in the List EquationList.
   * @apilevel high-level
   */
    public AbstractEquation getEquation(int index) {
        // index must lie in 0 to getNumEquation()-1.
        return getEquationList().getChild(index);
    }
  /**
   * Add an element to the List EquationList.
   * @apilevel high-level
   */
    public void addEquation(AbstractEquation node) {
        // A node with no parent or no state is not yet part of a working tree, so the list is
        // fetched without transformation. Once attached, the transforming getter is used so the
        // new element is added to the processed list.
        List<AbstractEquation> list = (parent == null || state == null) ? getEquationListNoTransform() : getEquationList();
        list.addChild(node);
    }
  /**
   * Add an element to the List EquationList.
   * @apilevel low-level
   */
    public void addEquationNoTransform(AbstractEquation node) {
        // Always skips transformation, whatever the attachment state. It is meant for building
        // trees before they are used.
        List<AbstractEquation> list = getEquationListNoTransform();
        list.addChild(node);
    }
  /**
   * Setter for the indexed child in the List EquationList.
   * @apilevel high-level
   */
    public void setEquation(AbstractEquation node, int index) {
        // Replaces an existing element; index must already be in range, because this does not
        // append.
        List<AbstractEquation> list = getEquationList();
        list.setChild(node, index);
    }
  /**
   * @apilevel internal
   */
    public List<AbstractEquation> getEquations() {
        // Plural alias of getEquationList() and returns the same list object.
        return getEquationList();
    }
  /**
   * @apilevel internal
   */
    public List<AbstractEquation> getEquationsNoTransform() {
        return getEquationListNoTransform();
    }
  /**
   * Getter for List EquationList.
   * @apilevel high-level
   */
    public List<AbstractEquation> getEquationList() {
        // getChild goes through the transforming path, unlike getChildNoTransform.
        List<AbstractEquation> list = (List<AbstractEquation>)getChild(13);
        // The result is discarded; the call is made for its side effect through the transforming
        // path, so the list's children have been processed before the list is returned. Removing
        // it changes what callers see through the returned list.
        list.getNumChild();
        return list;
    }
  /**
   * Getter for List EquationList.
   * This method does not invoke AST transformations.
   * @apilevel low-level
   */
    public List<AbstractEquation> getEquationListNoTransform() {
        return (List<AbstractEquation>)getChildNoTransform(13);
    }
  /**
   * Setter for List child AlgorithmList.
   * Sets the List AlgorithmList to hold the given list of nodes.
   * @apilevel high-level
   */
    public void setAlgorithmList(List<Algorithm> list) {
        setChild(list, 14);
    }
  /**
   * Gets the number of children in the List AlgorithmList.
   * @apilevel high-level
   */
    public int getNumAlgorithm() {
        return getAlgorithmList().getNumChild();
    }
  /**
   * Getter for the number of children in the List AlgorithmList.
   * Does not invoke lazy node construction.
   * @apilevel low-level
   */
    public int getNumAlgorithmNoTransform() {
        return getAlgorithmListNoTransform().getNumChildNoTransform();
    }
  /**
   * Getter for the indexed child in the List AlgorithmList.
   * @apilevel high-level
   */
    public Algorithm getAlgorithm(int index) {
        return getAlgorithmList().getChild(index);
    }
  /**
   * Add an element to the List AlgorithmList.
   * @apilevel high-level
   */
    public void addAlgorithm(Algorithm node) {
        // Same rule as addEquation: detached nodes skip the transforming getter.
        List<Algorithm> list = (parent == null || state == null) ? getAlgorithmListNoTransform() : getAlgorithmList();
        list.addChild(node);
    }
  /**
   * Add an element to the List AlgorithmList.
   * @apilevel low-level
   */
    public void addAlgorithmNoTransform(Algorithm node) {
        List<Algorithm> list = getAlgorithmListNoTransform();
        list.addChild(node);
    }
  /**
   * Setter for the indexed child in the List AlgorithmList.
   * @apilevel high-level
   */
    public void setAlgorithm(Algorithm node, int index) {
        List<Algorithm> list = getAlgorithmList();
        list.setChild(node, index);
    }
  /**
   * @apilevel internal
   */
    public List<Algorithm> getAlgorithms() {
        return getAlgorithmList();
    }
  /**
   * @apilevel internal
   */
    public List<Algorithm> getAlgorithmsNoTransform() {
        return getAlgorithmListNoTransform();
    }
  /**
   * Getter for List AlgorithmList.
   * @apilevel high-level
   */
    public List<Algorithm> getAlgorithmList() {
        List<Algorithm> list = (List<Algorithm>)getChild(14);
        // Called for its side effect, as in getEquationList().
        list.getNumChild();
        return list;
    }
  /**
   * Getter for List AlgorithmList.
   * This method does not invoke AST transformations.
   * @apilevel low-level
   */
    public List<Algorithm> getAlgorithmListNoTransform() {
        return (List<Algorithm>)getChildNoTransform(14);
    }
  /**
   * Setter for List child SuperList.
   * Sets the List SuperList to hold the given list of nodes.
   * @apilevel high-level
   */
    public void setSuperList(List<ExtendsClause> list) {
        setChild(list, 15);
    }
  /**
   * Gets the number of children in the List SuperList.
   * @apilevel high-level
   */
    public int getNumSuper() {
        return getSuperList().getNumChild();
    }
  /**
   * Getter for the number of children in the List SuperList.
   * Does not invoke lazy node construction.
   * @apilevel low-level
   */
    public int getNumSuperNoTransform() {
        return getSuperListNoTransform().getNumChildNoTransform();
    }
  /**
   * Getter for the indexed child in the List SuperList.
   * @apilevel high-level
   */
    public ExtendsClause getSuper(int index) {
        return getSuperList().getChild(index);
    }
  /**
   * Add an element to the List SuperList.
   * @apilevel high-level
   */
    public void addSuper(ExtendsClause node) {
        // Same rule as addEquation: detached nodes skip the transforming getter.
        List<ExtendsClause> list = (parent == null || state == null) ? getSuperListNoTransform() : getSuperList();
        list.addChild(node);
    }
  /**
   * Add an element to the List SuperList.
   * @apilevel low-level
   */
    public void addSuperNoTransform(ExtendsClause node) {
        List<ExtendsClause> list = getSuperListNoTransform();
        list.addChild(node);
    }
  /**
   * Setter for the indexed child in the List SuperList.
   * @apilevel high-level
   */
    public void setSuper(ExtendsClause node, int index) {
        List<ExtendsClause> list = getSuperList();
        list.setChild(node, index);
    }
  /**
   * @apilevel internal
   */
    public List<ExtendsClause> getSupers() {
        return getSuperList();
    }
  /**
   * @apilevel internal
   */
    public List<ExtendsClause> getSupersNoTransform() {
        return getSuperListNoTransform();
    }
  /**
   * Getter for List SuperList.
   * @apilevel high-level
   */
    public List<ExtendsClause> getSuperList() {
        List<ExtendsClause> list = (List<ExtendsClause>)getChild(15);
        // Called for its side effect, as in getEquationList().
        list.getNumChild();
        return list;
    }
  /**
   * Getter for List SuperList.
   * This method does not invoke AST transformations.
   * @apilevel low-level
   */
    public List<ExtendsClause> getSuperListNoTransform() {
        return (List<ExtendsClause>)getChildNoTransform(15);
    }
  /**
   * Setter for List child ImportList.
   * Sets the List ImportList to hold the given list of nodes.
   * @apilevel high-level
   */
    public void setImportList(List<ImportClause> list) {
        setChild(list, 16);
    }
  /**
   * Gets the number of children in the List ImportList.
   * @apilevel high-level
   */
    public int getNumImport() {
        return getImportList().getNumChild();
    }
  /**
   * Getter for the number of children in the List ImportList.
   * Does not invoke lazy node construction.
   * @apilevel low-level
   */
    public int getNumImportNoTransform() {
        return getImportListNoTransform().getNumChildNoTransform();
    }
  /**
   * Getter for the indexed child in the List ImportList.
   * @apilevel high-level
   */
    public ImportClause getImport(int index) {
        return getImportList().getChild(index);
    }
  /**
   * Add an element to the List ImportList.
   * @apilevel high-level
   */
    public void addImport(ImportClause node) {
        // Same rule as addEquation: detached nodes skip the transforming getter.
        List<ImportClause> list = (parent == null || state == null) ? getImportListNoTransform() : getImportList();
        list.addChild(node);
    }
  /**
   * Add an element to the List ImportList.
   * @apilevel low-level
   */
    public void addImportNoTransform(ImportClause node) {
        List<ImportClause> list = getImportListNoTransform();
        list.addChild(node);
    }
  /**
   * Setter for the indexed child in the List ImportList.
   * @apilevel high-level
   */
    public void setImport(ImportClause node, int index) {
        List<ImportClause> list = getImportList();
        list.setChild(node, index);
    }
  /**
   * @apilevel internal
   */
    public List<ImportClause> getImports() {
        return getImportList();
    }
  /**
   * @apilevel internal
   */
    public List<ImportClause> getImportsNoTransform() {
        return getImportListNoTransform();
    }
  /**
   * Getter for List ImportList.
   * @apilevel high-level
   */
    public List<ImportClause> getImportList() {
        List<ImportClause> list = (List<ImportClause>)getChild(16);
        // Called for its side effect, as in getEquationList().
        list.getNumChild();
        return list;
    }
  /**
   * Getter for List ImportList.
   * This method does not invoke AST transformations.
   * @apilevel low-level
   */
    public List<ImportClause> getImportListNoTransform() {
        return (List<ImportClause>)getChildNoTransform(16);
    }
  /**
   * Setter for List child ClassDeclList.
   * Sets the List ClassDeclList to hold the given list of nodes.
   * @apilevel high-level
   */
    public void setClassDeclList(List<ClassDecl> list) {
        setChild(list, 17);
    }
  /**
   * Gets the number of children in the List ClassDeclList.
   * @apilevel high-level
   */
    public int getNumClassDecl() {
        return getClassDeclList().getNumChild();
    }
  /**
   * Getter for the number of children in the List ClassDeclList.
   * Does not invoke lazy node construction.
   * @apilevel low-level
   */
    public int getNumClassDeclNoTransform() {
        return getClassDeclListNoTransform().getNumChildNoTransform();
    }
  /**
   * Getter for the indexed child in the List ClassDeclList.
   * @apilevel high-level
   */
    public ClassDecl getClassDecl(int index) {
        return getClassDeclList().getChild(index);
    }
  /**
   * Add an element to the List ClassDeclList.
   * @apilevel high-level
   */
    public void addClassDecl(ClassDecl node) {
        // Same rule as addEquation: detached nodes skip the transforming getter.
        List<ClassDecl> list = (parent == null || state == null) ? getClassDeclListNoTransform() : getClassDeclList();
        list.addChild(node);
    }
  /**
   * Add an element to the List ClassDeclList.
   * @apilevel low-level
   */
    public void addClassDeclNoTransform(ClassDecl node) {
        List<ClassDecl> list = getClassDeclListNoTransform();
        list.addChild(node);
    }
  /**
   * Setter for the indexed child in the List ClassDeclList.
   * @apilevel high-level
   */
    public void setClassDecl(ClassDecl node, int index) {
        List<ClassDecl> list = getClassDeclList();
        list.setChild(node, index);
    }
  /**
   * @apilevel internal
   */
    public List<ClassDecl> getClassDecls() {
        return getClassDeclList();
    }
  /**
   * @apilevel internal
   */
    public List<ClassDecl> getClassDeclsNoTransform() {
        return getClassDeclListNoTransform();
    }
  /**
   * Getter for List ClassDeclList.
   * @apilevel high-level
   */
    public List<ClassDecl> getClassDeclList() {
        List<ClassDecl> list = (List<ClassDecl>)getChild(17);
        // Called for its side effect, as in getEquationList().
        list.getNumChild();
        return list;
    }
  /**
   * Getter for List ClassDeclList.
   * This method does not invoke AST transformations.
   * @apilevel low-level
   */
    public List<ClassDecl> getClassDeclListNoTransform() {
        return (List<ClassDecl>)getChildNoTransform(17);
    }
  /**
   * Setter for List child ComponentDeclList.
   * Sets the List ComponentDeclList to hold the given list of nodes.
   * @apilevel high-level
   */
    public void setComponentDeclList(List<ComponentDecl> list) {
        setChild(list, 18);
    }
  /**
   * Gets the number of children in the List ComponentDeclList.
   * @apilevel high-level
   */
    public int getNumComponentDecl() {
        return getComponentDeclList().getNumChild();
    }
  /**
   * Getter for the number of children in the List ComponentDeclList.
   * Does not invoke lazy node construction.
   * @apilevel low-level
   */
    public int getNumComponentDeclNoTransform() {
        return getComponentDeclListNoTransform().getNumChildNoTransform();
    }
  /**
   * Getter for the indexed child in the List ComponentDeclList.
   * @apilevel high-level
   */
    public ComponentDecl getComponentDecl(int index) {
        return getComponentDeclList().getChild(index);
    }
  /**
   * Add an element to the List ComponentDeclList.
   * @apilevel high-level
   */
    public void addComponentDecl(ComponentDecl node) {
        // Same rule as addEquation: detached nodes skip the transforming getter.
        List<ComponentDecl> list = (parent == null || state == null) ? getComponentDeclListNoTransform() : getComponentDeclList();
        list.addChild(node);
    }
  /**
   * Add an element to the List ComponentDeclList.
   * @apilevel low-level
   */
    public void addComponentDeclNoTransform(ComponentDecl node) {
        List<ComponentDecl> list = getComponentDeclListNoTransform();
        list.addChild(node);
    }
  /**
   * Setter for the indexed child in the List ComponentDeclList.
   * @apilevel high-level
   */
    public void setComponentDecl(ComponentDecl node, int index) {
        List<ComponentDecl> list = getComponentDeclList();
        list.setChild(node, index);
    }
  /**
   * @apilevel internal
   */
    public List<ComponentDecl> getComponentDecls() {
        return getComponentDeclList();
    }
  /**
   * @apilevel internal
   */
    public List<ComponentDecl> getComponentDeclsNoTransform() {
        return getComponentDeclListNoTransform();
    }
  /**
   * Getter for List ComponentDeclList.
   * @apilevel high-level
   */
    public List<ComponentDecl> getComponentDeclList() {
        List<ComponentDecl> list = (List<ComponentDecl>)getChild(18);
        // Called for its side effect, as in getEquationList().
        list.getNumChild();
        return list;
    }
  /**
   * Getter for List ComponentDeclList.
   * This method does not invoke AST transformations.
   * @apilevel low-level
   */
    public List<ComponentDecl> getComponentDeclListNoTransform() {
        return (List<ComponentDecl>)getChildNoTransform(18);
    }
  /**
   * Setter for List child AnnotationList.
   * Sets the List AnnotationList to hold the given list of nodes.
   * @apilevel high-level
   */
    public void setAnnotationList(List<Annotation> list) {
        setChild(list, 19);
    }
  /**
   * Gets the number of children in the List AnnotationList.
   * @apilevel high-level
   */
    public int getNumAnnotation() {
        return getAnnotationList().getNumChild();
    }
  /**
   * Getter for the number of children in the List AnnotationList.
   * Does not invoke lazy node construction.
   * @apilevel low-level
   */
    public int getNumAnnotationNoTransform() {
        return getAnnotationListNoTransform().getNumChildNoTransform();
    }
  /**
   * Getter for the indexed child in the List AnnotationList.
   * @apilevel high-level
   */
    public Annotation getAnnotation(int index) {
        return getAnnotationList().getChild(index);
    }
  /**
   * Add an element to the List AnnotationList.
   * @apilevel high-level
   */
    public void addAnnotation(Annotation node) {
        // Same rule as addEquation: detached nodes skip the transforming getter.
        List<Annotation> list = (parent == null || state == null) ? getAnnotationListNoTransform() : getAnnotationList();
        list.addChild(node);
    }
  /**
   * Add an element to the List AnnotationList.
   * @apilevel low-level
   */
    public void addAnnotationNoTransform(Annotation node) {
        List<Annotation> list = getAnnotationListNoTransform();
        list.addChild(node);
    }
  /**
   * Setter for the indexed child in the List AnnotationList.
   * @apilevel high-level
   */
    public void setAnnotation(Annotation node, int index) {
        List<Annotation> list = getAnnotationList();
        list.setChild(node, index);
    }
  /**
   * @apilevel internal
   */
    public List<Annotation> getAnnotations() {
        return getAnnotationList();
    }
  /**
   * @apilevel internal
   */
    public List<Annotation> getAnnotationsNoTransform() {
        return getAnnotationListNoTransform();
    }
  /**
   * Getter for List AnnotationList.
   * @apilevel high-level
   */
    public List<Annotation> getAnnotationList() {
        List<Annotation> list = (List<Annotation>)getChild(19);
        // Called for its side effect, as in getEquationList().
        list.getNumChild();
        return list;
    }
  /**
   * Getter for List AnnotationList.
   * This method does not invoke AST transformations.
   * @apilevel low-level
   */
    public List<Annotation> getAnnotationListNoTransform() {
        return (List<Annotation>)getChildNoTransform(19);
    }
  /**
   * Setter for Opt child ExternalClauseOpt.
   * Sets the Opt ExternalClauseOpt to hold the new node.
   * @apilevel high-level
   */
    public void setExternalClauseOpt(Opt<ExternalClause> opt) {
        setChild(opt, 20);
    }
  /**
   * Does this Opt contain a child?
   * @apilevel high-level
   */
    public boolean hasExternalClause() {
        return getExternalClauseOpt().getNumChild() != 0;
    }
  /**
   * Getter for the child in Opt ExternalClauseOpt.
   * @apilevel high-level
   */
    public ExternalClause getExternalClause() {
        // Precondition: hasExternalClause() is true.
        return getExternalClauseOpt().getChild(0);
    }
  /**
   * Sets the child in the Opt ExternalClauseOpt to the given node.
   * @apilevel high-level
   */
    public void setExternalClause(ExternalClause node) {
        getExternalClauseOpt().setChild(node, 0);
    }
  /**
   * Getter for Opt ExternalClauseOpt.
   * @apilevel high-level
   */
    public Opt<ExternalClause> getExternalClauseOpt() {
        return (Opt<ExternalClause>)getChild(20);
    }
  /**
   * Getter for Opt ExternalClauseOpt.
   * @apilevel low-level
   */
    public Opt<ExternalClause> getExternalClauseOptNoTransform() {
        return (Opt<ExternalClause>)getChildNoTransform(20);
    }
  /**
   * Setter for child 21.
   * @apilevel high-level
   */
    public void setEndDecl(EndDecl node) {
        // Required child in slot 21, the last slot.
        setChild(node, 21);
    }
  /**
   * Getter for child 21.
   * @apilevel high-level
   */
    public EndDecl getEndDecl() {
        return (EndDecl)getChild(21);
    }
  /**
   * Getter for child 21.
   * @apilevel low-level
   */
    public EndDecl getEndDeclNoTransform() {
        return (EndDecl)getChildNoTransform(21);
    }
  /**
   * @apilevel internal
   */
    public ASTNode rewriteTo() {
        // Rewriting is handed to the superclass unchanged. Any rewrite specific to this class
        // would have to be added here.
        return super.rewriteTo();
    }
}
