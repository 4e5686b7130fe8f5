/*
 * Represents the primitive String class declaration as a syntax-tree node with 22 fixed child
 * slots, and inherits all of its behaviour from PrimitiveClassDecl except cloning and child
 * access. Slots 0, 3, 4 and 21 hold single nodes (visibility, restriction, name, end declaration).
 * Slots 1, 2, 5–12 and 20 hold Opt wrappers, and slots 13–19 hold List wrappers. Every typed
 * accessor is a cast over getChild or getChildNoTransform at a hard-coded index, so the index
 * layout shared by init$Children, the 22-argument constructor, numChildren and the accessors must
 * stay identical across all of them.
 */
package org.belmeno.modelica.compiler;

/**
 * AST node for the primitive String class declaration.
 */
public class StringClassDecl extends PrimitiveClassDecl implements Cloneable {
    /**
     * Adds nothing to the superclass cache flush; an override point kept so the String declaration
     * can later clear its own cached values here.
     */
    public void flushCache() {
        super.flushCache();
    }
    /**
     * Delegates unchanged to the superclass collection-cache flush.
     */
    public void flushCollectionCache() {
        super.flushCollectionCache();
    }
    /**
     * Produces a shallow Java clone; the clone still shares the original's parent reference and
     * children array until copy replaces them.
     */
    public StringClassDecl clone() throws CloneNotSupportedException {
        StringClassDecl node = (StringClassDecl) super.clone();
        // Passes false to in$Circle and is$Final on the clone so those two flags are not taken
        // over from the node being cloned.
        node.in$Circle(false);
        node.is$Final(false);
        return node;
    }
    /**
     * Yields a detached copy: the new node has no parent and its own children array, but the slots
     * still point at the same child nodes as the original.
     */
    public StringClassDecl copy() {
      try {
        StringClassDecl node = clone();
        // Clearing the parent keeps the copy from claiming a place in the original's tree until it
        // is inserted somewhere with setChild.
        node.parent = null;
        if(children != null)
          node.children = children.clone();
        return node;
      } catch (CloneNotSupportedException e) {
        throw new Error("Error: clone not supported for " + getClass().getName());
      }
    }
    /**
     * Deep-copies the subtree by starting from copy and then replacing each non-null slot with
     * that child's own fullCopy, recursively.
     */
    public StringClassDecl fullCopy() {
      StringClassDecl tree = copy();
      // A node with no children array comes back from copy as is, with nothing to replace.
      if (children != null) {
        for (int i = 0; i < children.length; ++i) {
          ASTNode child = children[i];
          // Null slots are skipped and stay null in the result; for example, a node filled only by
          // init$Children has slots 0, 3, 4 and 21 empty, so 18 of its 22 slots are deep-copied.
          if(child != null) {
            child = child.fullCopy();
            // setChild is used instead of writing the array directly so the new child is attached
            // to the copied tree rather than left pointing at the original.
            tree.setChild(child, i);
          }
        }
      }
      return tree;
    }
    public StringClassDecl() {
    }
    /**
     * Allocates all 22 slots and pre-fills every optional and list slot with an empty wrapper, so
     * has/getNum accessors can be called at once without a null check.
     */
    public void init$Children() {
        // The array length must equal the value returned by numChildren.
        children = new ASTNode[22];
        // Slots 0 (visibility), 3 (restriction) and 4 (name) are left null here and must be
        // supplied before their getters are used.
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
        // Slots 13 through 19 are the seven List slots: equations, algorithms, extends clauses,
        // imports, nested class declarations, components and annotations.
        setChild(new List(), 13);
        setChild(new List(), 14);
        setChild(new List(), 15);
        setChild(new List(), 16);
        setChild(new List(), 17);
        setChild(new List(), 18);
        setChild(new List(), 19);
        // Slot 21, the end declaration, is not filled here and stays null until setEndDecl or the
        // full constructor assigns it.
        setChild(new Opt(), 20);
    }
    /**
     * Places each argument at the slot with its own number, p0 at 0 up to p21 at 21, so parameter
     * order fixes the child layout used by every accessor below.
     */
    public StringClassDecl(VisibilityType p0, Opt<Encapsulated> p1, Opt<Partial> p2, Restriction p3, IdDecl p4, Opt<Redeclare> p5, Opt<Final> p6, Opt<Inner> p7, Opt<Outer> p8, Opt<Replaceable> p9, Opt<ConstrainingClause> p10, Opt<Comment> p11, Opt<StringComment> p12, List<AbstractEquation> p13, List<Algorithm> p14, List<ExtendsClause> p15, List<ImportClause> p16, List<ClassDecl> p17, List<ComponentDecl> p18, List<Annotation> p19, Opt<ExternalClause> p20, EndDecl p21) {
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
     * Reports the fixed slot count; it must match the 22 used in init$Children and in the
     * constructor.
     */
    protected int numChildren() {
        return 22;
    }
    /**
     * Always answers true, telling the tree machinery to consult rewriteTo for this node type.
     */
    public boolean mayHaveRewrite() {
        return true;
    }
    public void setVisibilityType(VisibilityType node) {
        setChild(node, 0);
    }
    /**
     * Reads through getChild, while the NoTransform variant below reads through
     * getChildNoTransform; the cast assumes slot 0 holds a VisibilityType.
     */
    public VisibilityType getVisibilityType() {
        return (VisibilityType)getChild(0);
    }
    public VisibilityType getVisibilityTypeNoTransform() {
        return (VisibilityType)getChildNoTransform(0);
    }
    /**
     * Replaces the whole Opt wrapper in slot 1, whereas setEncapsulated keeps the wrapper and
     * replaces only its single element.
     */
    public void setEncapsulatedOpt(Opt<Encapsulated> opt) {
        setChild(opt, 1);
    }
    /**
     * An optional part counts as present exactly when its Opt wrapper has at least one child.
     */
    public boolean hasEncapsulated() {
        return getEncapsulatedOpt().getNumChild() != 0;
    }
    public Encapsulated getEncapsulated() {
        // Reads element 0 of the Opt directly, with no check of hasEncapsulated first.
        return getEncapsulatedOpt().getChild(0);
    }
    public void setEncapsulated(Encapsulated node) {
        // Writes into slot 0 of the existing Opt, so the wrapper in slot 1 must already exist, as
        // init$Children or the constructor ensures.
        getEncapsulatedOpt().setChild(node, 0);
    }
    public Opt<Encapsulated> getEncapsulatedOpt() {
        return (Opt<Encapsulated>)getChild(1);
    }
    public Opt<Encapsulated> getEncapsulatedOptNoTransform() {
        return (Opt<Encapsulated>)getChildNoTransform(1);
    }
    public void setPartialOpt(Opt<Partial> opt) {
        setChild(opt, 2);
    }
    public boolean hasPartial() {
        return getPartialOpt().getNumChild() != 0;
    }
    public Partial getPartial() {
        return getPartialOpt().getChild(0);
    }
    public void setPartial(Partial node) {
        getPartialOpt().setChild(node, 0);
    }
    public Opt<Partial> getPartialOpt() {
        return (Opt<Partial>)getChild(2);
    }
    public Opt<Partial> getPartialOptNoTransform() {
        return (Opt<Partial>)getChildNoTransform(2);
    }
    public void setRestriction(Restriction node) {
        setChild(node, 3);
    }
    public Restriction getRestriction() {
        return (Restriction)getChild(3);
    }
    public Restriction getRestrictionNoTransform() {
        return (Restriction)getChildNoTransform(3);
    }
    /**
     * Slot 4 holds the declaration's IdDecl; the accessors use the name Name even though the type
     * is IdDecl.
     */
    public void setName(IdDecl node) {
        setChild(node, 4);
    }
    public IdDecl getName() {
        return (IdDecl)getChild(4);
    }
    public IdDecl getNameNoTransform() {
        return (IdDecl)getChildNoTransform(4);
    }
    public void setRedeclareOpt(Opt<Redeclare> opt) {
        setChild(opt, 5);
    }
    public boolean hasRedeclare() {
        return getRedeclareOpt().getNumChild() != 0;
    }
    public Redeclare getRedeclare() {
        return getRedeclareOpt().getChild(0);
    }
    public void setRedeclare(Redeclare node) {
        getRedeclareOpt().setChild(node, 0);
    }
    public Opt<Redeclare> getRedeclareOpt() {
        return (Opt<Redeclare>)getChild(5);
    }
    public Opt<Redeclare> getRedeclareOptNoTransform() {
        return (Opt<Redeclare>)getChildNoTransform(5);
    }
    public void setFinalOpt(Opt<Final> opt) {
        setChild(opt, 6);
    }
    public boolean hasFinal() {
        return getFinalOpt().getNumChild() != 0;
    }
    public Final getFinal() {
        return getFinalOpt().getChild(0);
    }
    public void setFinal(Final node) {
        getFinalOpt().setChild(node, 0);
    }
    public Opt<Final> getFinalOpt() {
        return (Opt<Final>)getChild(6);
    }
    public Opt<Final> getFinalOptNoTransform() {
        return (Opt<Final>)getChildNoTransform(6);
    }
    public void setInnerOpt(Opt<Inner> opt) {
        setChild(opt, 7);
    }
    public boolean hasInner() {
        return getInnerOpt().getNumChild() != 0;
    }
    public Inner getInner() {
        return getInnerOpt().getChild(0);
    }
    public void setInner(Inner node) {
        getInnerOpt().setChild(node, 0);
    }
    public Opt<Inner> getInnerOpt() {
        return (Opt<Inner>)getChild(7);
    }
    public Opt<Inner> getInnerOptNoTransform() {
        return (Opt<Inner>)getChildNoTransform(7);
    }
    public void setOuterOpt(Opt<Outer> opt) {
        setChild(opt, 8);
    }
    public boolean hasOuter() {
        return getOuterOpt().getNumChild() != 0;
    }
    public Outer getOuter() {
        return getOuterOpt().getChild(0);
    }
    public void setOuter(Outer node) {
        getOuterOpt().setChild(node, 0);
    }
    public Opt<Outer> getOuterOpt() {
        return (Opt<Outer>)getChild(8);
    }
    public Opt<Outer> getOuterOptNoTransform() {
        return (Opt<Outer>)getChildNoTransform(8);
    }
    public void setReplaceableOpt(Opt<Replaceable> opt) {
        setChild(opt, 9);
    }
    public boolean hasReplaceable() {
        return getReplaceableOpt().getNumChild() != 0;
    }
    public Replaceable getReplaceable() {
        return getReplaceableOpt().getChild(0);
    }
    public void setReplaceable(Replaceable node) {
        getReplaceableOpt().setChild(node, 0);
    }
    public Opt<Replaceable> getReplaceableOpt() {
        return (Opt<Replaceable>)getChild(9);
    }
    public Opt<Replaceable> getReplaceableOptNoTransform() {
        return (Opt<Replaceable>)getChildNoTransform(9);
    }
    public void setConstrainingClauseOpt(Opt<ConstrainingClause> opt) {
        setChild(opt, 10);
    }
    public boolean hasConstrainingClause() {
        return getConstrainingClauseOpt().getNumChild() != 0;
    }
    public ConstrainingClause getConstrainingClause() {
        return getConstrainingClauseOpt().getChild(0);
    }
    public void setConstrainingClause(ConstrainingClause node) {
        getConstrainingClauseOpt().setChild(node, 0);
    }
    public Opt<ConstrainingClause> getConstrainingClauseOpt() {
        return (Opt<ConstrainingClause>)getChild(10);
    }
    public Opt<ConstrainingClause> getConstrainingClauseOptNoTransform() {
        return (Opt<ConstrainingClause>)getChildNoTransform(10);
    }
    /**
     * Slot 11 holds a Comment, kept separately from the string comment in slot 12.
     */
    public void setConstrainingClauseCommentOpt(Opt<Comment> opt) {
        setChild(opt, 11);
    }
    public boolean hasConstrainingClauseComment() {
        return getConstrainingClauseCommentOpt().getNumChild() != 0;
    }
    public Comment getConstrainingClauseComment() {
        return getConstrainingClauseCommentOpt().getChild(0);
    }
    public void setConstrainingClauseComment(Comment node) {
        getConstrainingClauseCommentOpt().setChild(node, 0);
    }
    public Opt<Comment> getConstrainingClauseCommentOpt() {
        return (Opt<Comment>)getChild(11);
    }
    public Opt<Comment> getConstrainingClauseCommentOptNoTransform() {
        return (Opt<Comment>)getChildNoTransform(11);
    }
    public void setStringCommentOpt(Opt<StringComment> opt) {
        setChild(opt, 12);
    }
    public boolean hasStringComment() {
        return getStringCommentOpt().getNumChild() != 0;
    }
    public StringComment getStringComment() {
        return getStringCommentOpt().getChild(0);
    }
    public void setStringComment(StringComment node) {
        getStringCommentOpt().setChild(node, 0);
    }
    public Opt<StringComment> getStringCommentOpt() {
        return (Opt<StringComment>)getChild(12);
    }
    public Opt<StringComment> getStringCommentOptNoTransform() {
        return (Opt<StringComment>)getChildNoTransform(12);
    }
    public void setEquationList(List<AbstractEquation> list) {
        setChild(list, 13);
    }
    /**
     * Counts through getEquationList, so the count is taken on the list as read through getChild.
     */
    public int getNumEquation() {
        return getEquationList().getNumChild();
    }
    public int getNumEquationNoTransform() {
        // Counts on the stored list through both NoTransform calls, which is the form to use when
        // the list must be read exactly as it is.
        return getEquationListNoTransform().getNumChildNoTransform();
    }
    public AbstractEquation getEquation(int i) {
        return getEquationList().getChild(i);
    }
    public void addEquation(AbstractEquation node) {
        // A node with no parent, or with a null state, adds to the list as stored; an attached
        // node goes through getEquationList first. Either way the new equation is appended at the
        // end.
        List<AbstractEquation> list = (parent == null || state == null) ? getEquationListNoTransform() : getEquationList();
        list.addChild(node);
    }
    /**
     * Appends without going through getChild, matching addEquation's path for a detached node.
     */
    public void addEquationNoTransform(AbstractEquation node) {
        List<AbstractEquation> list = getEquationListNoTransform();
        list.addChild(node);
    }
    public void setEquation(AbstractEquation node, int i) {
        // Replaces the equation at position i; i must already be a valid index in the list.
        List<AbstractEquation> list = getEquationList();
        list.setChild(node, i);
    }
    /**
     * Another name for getEquationList, returning the same list object.
     */
    public List<AbstractEquation> getEquations() {
        return getEquationList();
    }
    public List<AbstractEquation> getEquationsNoTransform() {
        return getEquationListNoTransform();
    }
    public List<AbstractEquation> getEquationList() {
        List<AbstractEquation> list = (List<AbstractEquation>)getChild(13);
        // The count returned here is discarded; the call is made only for its effect on the list
        // before the list is handed to the caller.
        list.getNumChild();
        return list;
    }
    public List<AbstractEquation> getEquationListNoTransform() {
        return (List<AbstractEquation>)getChildNoTransform(13);
    }
    public void setAlgorithmList(List<Algorithm> list) {
        // Slots 14 to 19 repeat the slot 13 pattern one to one: set the whole list, count, index,
        // append with or without transform, replace at i, and a plural alias.
        setChild(list, 14);
    }
    public int getNumAlgorithm() {
        return getAlgorithmList().getNumChild();
    }
    public int getNumAlgorithmNoTransform() {
        return getAlgorithmListNoTransform().getNumChildNoTransform();
    }
    public Algorithm getAlgorithm(int i) {
        return getAlgorithmList().getChild(i);
    }
    public void addAlgorithm(Algorithm node) {
        // Same rule as addEquation: without a parent or state, the algorithm is appended to the
        // list as stored.
        List<Algorithm> list = (parent == null || state == null) ? getAlgorithmListNoTransform() : getAlgorithmList();
        list.addChild(node);
    }
    public void addAlgorithmNoTransform(Algorithm node) {
        List<Algorithm> list = getAlgorithmListNoTransform();
        list.addChild(node);
    }
    public void setAlgorithm(Algorithm node, int i) {
        List<Algorithm> list = getAlgorithmList();
        list.setChild(node, i);
    }
    public List<Algorithm> getAlgorithms() {
        return getAlgorithmList();
    }
    public List<Algorithm> getAlgorithmsNoTransform() {
        return getAlgorithmListNoTransform();
    }
    public List<Algorithm> getAlgorithmList() {
        List<Algorithm> list = (List<Algorithm>)getChild(14);
        // Called only for its side effect on the list; the returned count is not used.
        list.getNumChild();
        return list;
    }
    public List<Algorithm> getAlgorithmListNoTransform() {
        return (List<Algorithm>)getChildNoTransform(14);
    }
    /**
     * The extends clauses in slot 15 are reached through methods named Super, such as getSuper and
     * addSuper, not Extends.
     */
    public void setSuperList(List<ExtendsClause> list) {
        setChild(list, 15);
    }
    public int getNumSuper() {
        return getSuperList().getNumChild();
    }
    public int getNumSuperNoTransform() {
        return getSuperListNoTransform().getNumChildNoTransform();
    }
    public ExtendsClause getSuper(int i) {
        return getSuperList().getChild(i);
    }
    public void addSuper(ExtendsClause node) {
        // Uses the stored list when the node has no parent or no state, otherwise the list as read
        // through getSuperList.
        List<ExtendsClause> list = (parent == null || state == null) ? getSuperListNoTransform() : getSuperList();
        list.addChild(node);
    }
    public void addSuperNoTransform(ExtendsClause node) {
        List<ExtendsClause> list = getSuperListNoTransform();
        list.addChild(node);
    }
    public void setSuper(ExtendsClause node, int i) {
        List<ExtendsClause> list = getSuperList();
        list.setChild(node, i);
    }
    public List<ExtendsClause> getSupers() {
        return getSuperList();
    }
    public List<ExtendsClause> getSupersNoTransform() {
        return getSuperListNoTransform();
    }
    public List<ExtendsClause> getSuperList() {
        List<ExtendsClause> list = (List<ExtendsClause>)getChild(15);
        list.getNumChild();
        return list;
    }
    public List<ExtendsClause> getSuperListNoTransform() {
        return (List<ExtendsClause>)getChildNoTransform(15);
    }
    public void setImportList(List<ImportClause> list) {
        setChild(list, 16);
    }
    public int getNumImport() {
        return getImportList().getNumChild();
    }
    public int getNumImportNoTransform() {
        return getImportListNoTransform().getNumChildNoTransform();
    }
    public ImportClause getImport(int i) {
        return getImportList().getChild(i);
    }
    public void addImport(ImportClause node) {
        // Follows the same detached-node rule as the other add methods for the import list in slot
        // 16.
        List<ImportClause> list = (parent == null || state == null) ? getImportListNoTransform() : getImportList();
        list.addChild(node);
    }
    public void addImportNoTransform(ImportClause node) {
        List<ImportClause> list = getImportListNoTransform();
        list.addChild(node);
    }
    public void setImport(ImportClause node, int i) {
        List<ImportClause> list = getImportList();
        list.setChild(node, i);
    }
    public List<ImportClause> getImports() {
        return getImportList();
    }
    public List<ImportClause> getImportsNoTransform() {
        return getImportListNoTransform();
    }
    public List<ImportClause> getImportList() {
        List<ImportClause> list = (List<ImportClause>)getChild(16);
        list.getNumChild();
        return list;
    }
    public List<ImportClause> getImportListNoTransform() {
        return (List<ImportClause>)getChildNoTransform(16);
    }
    public void setClassDeclList(List<ClassDecl> list) {
        setChild(list, 17);
    }
    public int getNumClassDecl() {
        return getClassDeclList().getNumChild();
    }
    public int getNumClassDeclNoTransform() {
        return getClassDeclListNoTransform().getNumChildNoTransform();
    }
    public ClassDecl getClassDecl(int i) {
        return getClassDeclList().getChild(i);
    }
    public void addClassDecl(ClassDecl node) {
        // Nested class declarations are appended to slot 17 under the same parent/state test.
        List<ClassDecl> list = (parent == null || state == null) ? getClassDeclListNoTransform() : getClassDeclList();
        list.addChild(node);
    }
    public void addClassDeclNoTransform(ClassDecl node) {
        List<ClassDecl> list = getClassDeclListNoTransform();
        list.addChild(node);
    }
    public void setClassDecl(ClassDecl node, int i) {
        List<ClassDecl> list = getClassDeclList();
        list.setChild(node, i);
    }
    public List<ClassDecl> getClassDecls() {
        return getClassDeclList();
    }
    public List<ClassDecl> getClassDeclsNoTransform() {
        return getClassDeclListNoTransform();
    }
    public List<ClassDecl> getClassDeclList() {
        List<ClassDecl> list = (List<ClassDecl>)getChild(17);
        list.getNumChild();
        return list;
    }
    public List<ClassDecl> getClassDeclListNoTransform() {
        return (List<ClassDecl>)getChildNoTransform(17);
    }
    public void setComponentDeclList(List<ComponentDecl> list) {
        setChild(list, 18);
    }
    public int getNumComponentDecl() {
        return getComponentDeclList().getNumChild();
    }
    public int getNumComponentDeclNoTransform() {
        return getComponentDeclListNoTransform().getNumChildNoTransform();
    }
    public ComponentDecl getComponentDecl(int i) {
        return getComponentDeclList().getChild(i);
    }
    public void addComponentDecl(ComponentDecl node) {
        // Component declarations are appended to slot 18 under the same parent/state test.
        List<ComponentDecl> list = (parent == null || state == null) ? getComponentDeclListNoTransform() : getComponentDeclList();
        list.addChild(node);
    }
    public void addComponentDeclNoTransform(ComponentDecl node) {
        List<ComponentDecl> list = getComponentDeclListNoTransform();
        list.addChild(node);
    }
    public void setComponentDecl(ComponentDecl node, int i) {
        List<ComponentDecl> list = getComponentDeclList();
        list.setChild(node, i);
    }
    public List<ComponentDecl> getComponentDecls() {
        return getComponentDeclList();
    }
    public List<ComponentDecl> getComponentDeclsNoTransform() {
        return getComponentDeclListNoTransform();
    }
    public List<ComponentDecl> getComponentDeclList() {
        List<ComponentDecl> list = (List<ComponentDecl>)getChild(18);
        list.getNumChild();
        return list;
    }
    public List<ComponentDecl> getComponentDeclListNoTransform() {
        return (List<ComponentDecl>)getChildNoTransform(18);
    }
    public void setAnnotationList(List<Annotation> list) {
        setChild(list, 19);
    }
    public int getNumAnnotation() {
        return getAnnotationList().getNumChild();
    }
    public int getNumAnnotationNoTransform() {
        return getAnnotationListNoTransform().getNumChildNoTransform();
    }
    public Annotation getAnnotation(int i) {
        return getAnnotationList().getChild(i);
    }
    public void addAnnotation(Annotation node) {
        // Annotations are appended to slot 19 under the same parent/state test.
        List<Annotation> list = (parent == null || state == null) ? getAnnotationListNoTransform() : getAnnotationList();
        list.addChild(node);
    }
    public void addAnnotationNoTransform(Annotation node) {
        List<Annotation> list = getAnnotationListNoTransform();
        list.addChild(node);
    }
    public void setAnnotation(Annotation node, int i) {
        List<Annotation> list = getAnnotationList();
        list.setChild(node, i);
    }
    public List<Annotation> getAnnotations() {
        return getAnnotationList();
    }
    public List<Annotation> getAnnotationsNoTransform() {
        return getAnnotationListNoTransform();
    }
    public List<Annotation> getAnnotationList() {
        List<Annotation> list = (List<Annotation>)getChild(19);
        list.getNumChild();
        return list;
    }
    public List<Annotation> getAnnotationListNoTransform() {
        return (List<Annotation>)getChildNoTransform(19);
    }
    /**
     * Slot 20 is the last Opt slot and holds the optional external clause; as with the other
     * optional parts, it counts as present only when its wrapper has a child.
     */
    public void setExternalClauseOpt(Opt<ExternalClause> opt) {
        setChild(opt, 20);
    }
    public boolean hasExternalClause() {
        return getExternalClauseOpt().getNumChild() != 0;
    }
    public ExternalClause getExternalClause() {
        return getExternalClauseOpt().getChild(0);
    }
    public void setExternalClause(ExternalClause node) {
        // Fills element 0 of the Opt already in slot 20 without replacing the wrapper itself.
        getExternalClauseOpt().setChild(node, 0);
    }
    public Opt<ExternalClause> getExternalClauseOpt() {
        return (Opt<ExternalClause>)getChild(20);
    }
    public Opt<ExternalClause> getExternalClauseOptNoTransform() {
        return (Opt<ExternalClause>)getChildNoTransform(20);
    }
    public void setEndDecl(EndDecl node) {
        // Slot 21 is the final slot, so valid indices for this node are 0 through 21.
        setChild(node, 21);
    }
    public EndDecl getEndDecl() {
        return (EndDecl)getChild(21);
    }
    public EndDecl getEndDeclNoTransform() {
        return (EndDecl)getChildNoTransform(21);
    }
    /**
     * Adds no rewrite of its own and returns whatever the superclass rewrite produces.
     */
    public ASTNode rewriteTo() {
        return super.rewriteTo();
    }
}
