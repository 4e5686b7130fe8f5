/*
 * Abstract syntax-tree node for a modification argument, holding two optional children: an Each
 * marker in slot 0 and a Final marker in slot 1. Each slot is an Opt wrapper, so presence is
 * tested by its child count. Accessors read and write through these wrappers by fixed index.
 * Cloning resets two flags on the copy.
 */
package org.belmeno.modelica.compiler;

public abstract class Argument extends Modification implements Cloneable {
    public void flushCache() {
        super.flushCache();
    }
    public void flushCollectionCache() {
        super.flushCollectionCache();
    }
    public Argument clone() throws CloneNotSupportedException {
        Argument node = (Argument) super.clone();
        // The copy gets both flags set to false instead of keeping the values from the source
        // node.
        node.in$Circle(false);
        node.is$Final(false);
        return node;
    }
    public Argument() {
        super();
    }
    public void init$Children() {
        // Both slots start as empty Opt wrappers, so a new argument reports hasEach and hasFinal
        // as false.
        children = new ASTNode[2];
        setChild(new Opt<Each>(), 0);
        setChild(new Opt<Final>(), 1);
    }
    public Argument(Opt<Each> p0, Opt<Final> p1) {
        setChild(p0, 0);
        setChild(p1, 1);
    }
    protected int numChildren() {
        return 2;
    }
    public boolean mayHaveRewrite() {
        return false;
    }
    public void setEachOpt(Opt<Each> opt) {
        setChild(opt, 0);
    }
    public boolean hasEach() {
        // An Opt with zero children means absent, so a default-built argument returns false here.
        return getEachOpt().getNumChild() != 0;
    }
    public Each getEach() {
        return getEachOpt().getChild(0);
    }
    public void setEach(Each node) {
        // Replaces the child inside the existing Opt at slot 0 and keeps the wrapper itself;
        // setEachOpt swaps the whole wrapper instead.
        getEachOpt().setChild(node, 0);
    }
    public Opt<Each> getEachOpt() {
        return (Opt<Each>) getChild(0);
    }
    public Opt<Each> getEachOptNoTransform() {
        return (Opt<Each>) getChildNoTransform(0);
    }
    public void setFinalOpt(Opt<Final> opt) {
        setChild(opt, 1);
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
        return (Opt<Final>) getChild(1);
    }
    public Opt<Final> getFinalOptNoTransform() {
        return (Opt<Final>) getChildNoTransform(1);
    }
    /**
     * @return whether this argument matches the given name. Always returns false.
     */
    public boolean matches(String name) {
        // Calls state() before returning, and the result is false whatever name is passed.
        state();
    return false;
    }
    public ASTNode rewriteTo() {
      return super.rewriteTo();
    }
}
