package org.belmeno.modelica.compiler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Iterator;

/**
 * Base of every node: children in fixed slots, the parent link, rewrites on access, copying,
 * source location, tree dumps and printing.
 */
public abstract class ASTNode<T extends ASTNode> implements Cloneable, Iterable<T> {
  /**
   * One state is shared by every node of every tree, and state() returns it.
   */
  public static ASTNode$State state = new ASTNode$State();
  public ASTNode parent;
  public ASTNode[] children;
  protected int numChildren;
  protected String fileName;
  private boolean in$Circle, is$Final;

  public ASTNode() {
    // This runs from the superclass constructor, before a subclass's field initializers and
    // constructor body.
    init$Children();
  }
  public void init$Children() {
  }
  public ASTNode$State state() {
    return state;
  }
  public void in$Circle(boolean b) {
    in$Circle = b;
  }
  public boolean is$Final() {
    return is$Final;
  }
  public void is$Final(boolean b) {
    is$Final = b;
  }
  public void flushCache() {
  }
  public void flushCollectionCache() {
  }
  public boolean mayHaveRewrite() {
    return false;
  }
  public ASTNode rewriteTo() {
    return this;
  }
  @SuppressWarnings("unchecked")
  public ASTNode<T> clone() throws CloneNotSupportedException {
    return (ASTNode<T>) super.clone();
  }
  @SuppressWarnings("unchecked")
  public ASTNode<T> copy() {
    try {
      // The clone is shallow. The copy is detached from any parent and shares the children array
      // until the next line.
      ASTNode<T> node = clone();
      node.parent = null;
      // This makes a new array holding the same child nodes, whose parent is still the original.
      // fullCopy replaces them.
      if (children != null)
        node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " + getClass().getName());
    }
  }
  public ASTNode<T> fullCopy() {
    ASTNode<T> res = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        if (children[i] != null)
          res.setChild(children[i].fullCopy(), i);
      }
    }
    return res;
  }

  protected int numChildren() {
    return numChildren;
  }
  public int getNumChild() {
    return numChildren();
  }
  public int getNumChildNoTransform() {
    return numChildren();
  }
  /**
   * The child in slot i after any rewrite, or null when the slot is empty (an empty Opt answers
   * null for slot 0).
   */
  @SuppressWarnings("unchecked")
  public T getChild(int i) {
    // Slots at or past numChildren() answer null even when the array holds a node there.
    if (children == null || i >= numChildren() || i >= children.length || children[i] == null)
      return null;
    ASTNode node = children[i];
    // The rewritten node takes the old one's slot, so later reads get it without rewriting again.
    if (node.mayHaveRewrite()) {
      ASTNode rewritten = node.rewriteTo();
      if (rewritten != node) {
        state().boundariesCrossed++;
        setChild(rewritten, i);
        node = rewritten;
      }
    }
    return (T) node;
  }
  @SuppressWarnings("unchecked")
  public T getChildNoTransform(int i) {
    if (children == null || i >= children.length)
      return null;
    return (T) children[i];
  }
  public void setChild(ASTNode node, int i) {
    if (children == null) {
      // The array starts at least 4 long and otherwise doubles. For example, setting slot 5 of a
      // 4-slot array gives 8 slots.
      children = new ASTNode[Math.max(i + 1, 4)];
    } else if (i >= children.length) {
      ASTNode[] c = new ASTNode[Math.max(i + 1, children.length * 2)];
      System.arraycopy(children, 0, c, 0, children.length);
      children = c;
    }
    children[i] = node;
    // Setting a later slot counts the empty ones before it, and the count never shrinks here.
    if (i >= numChildren)
      numChildren = i + 1;
    if (node != null)
      node.setParent(this);
  }
  public void addChild(T node) {
    // This appends after the recorded count, not after the last filled slot.
    setChild(node, numChildren);
  }
  public ASTNode getParent() {
    return parent;
  }
  public void setParent(ASTNode node) {
    parent = node;
  }
  public ASTNode root() {
    ASTNode n = this;
    while (n.parent != null)
      n = n.parent;
    return n;
  }
  public Iterator<T> iterator() {
    return new Iterator<T>() {
      private int next = 0;
      public boolean hasNext() {
        // The count can include empty slots, for which next() answers null. next() goes through
        // getChild, so rewrites run while iterating.
        return next < getNumChild();
      }
      public T next() {
        return getChild(next++);
      }
    };
  }

  /**
   * Copies the source location (the file name) of node to this node and to those below it that have none.
   */
  public void setLocation(ASTNode node) {
    setLocationNoTree(node);
    // A child that already has a file name keeps it, and so does everything below it.
    for (int i = 0; i < getNumChildNoTransform(); i++) {
      ASTNode c = getChildNoTransform(i);
      if (c != null && c.fileName == null)
        c.setLocation(node);
    }
  }
  public void setLocationNoTree(ASTNode node) {
    if (node != null)
      fileName = node.fileName;
  }
  public String fileName() {
    return fileName;
  }

  /**
   * One line for this node, then its children one step further in.
   */
  public void dumpTree(String indent) {
    System.out.println(indent + getClass().getSimpleName() + dumpString());
    // The tree is read without transform, so dumping does not trigger rewrites.
    for (int i = 0; i < getNumChildNoTransform(); i++) {
      ASTNode c = getChildNoTransform(i);
      if (c != null)
        c.dumpTree(indent + "  ");
    }
  }
  protected String dumpString() {
    return "";
  }

  /**
   * Writes the Modelica source of this node through p, which decides how text and references
   * are put out.
   */
  public void prettyPrint(Printer p, PrintStream str, String indent) {
  }
  /**
   * Prints the nodes one after the other with sep between them.
   */
  protected static void printList(Printer p, PrintStream str, Iterable<? extends ASTNode> nodes, String sep) {
    String s = "";
    for (ASTNode n : nodes) {
      // The separator goes before every node but the first. An empty list prints nothing.
      p.print(str, s);
      n.prettyPrint(p, str, "");
      s = sep;
    }
  }
  /**
   * The package path of the within clause of the stored definition that holds node, or "".
   */
  static String withinPath(ASTNode node) {
    for (ASTNode n = node; n != null; n = n.getParent())
      if (n instanceof StoredDefinition)
        return ((StoredDefinition) n).hasWithin() ? ((StoredDefinition) n).getWithin().toString() : "";
    return "";
  }
  public String toString() {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    PrintStream str = new PrintStream(os);
    // The text is printed into memory with a new PrettyPrinter and decoded with the platform's
    // default charset.
    prettyPrint(new PrettyPrinter(), str, "");
    str.flush();
    return os.toString();
  }
}
