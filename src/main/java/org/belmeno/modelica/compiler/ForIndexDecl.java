/*
 * A ComponentDecl subtype used as the declaration of a for-loop index. It takes the same eighteen
 * slots as its parent, in the same order. It defines no init$Children or numChildren of its own,
 * so the slot layout is the parent's.
 */
package org.belmeno.modelica.compiler;

public class ForIndexDecl extends ComponentDecl implements Cloneable {
  /**
   * Argument pN is stored in slot N for every N from 0 to 17, so getters inherited from
   * ComponentDecl read these positions.
   */
  public ForIndexDecl(Opt<Redeclare> p0, Opt<Final> p1, Opt<Inner> p2, Opt<Outer> p3, Opt<Replaceable> p4, Opt<TypePrefixFlow> p5, Opt<TypePrefixVariability> p6, Opt<TypePrefixInputOutput> p7, Access p8, Opt<ArraySubscripts> p9, VisibilityType p10, IdDecl p11, Opt<ArraySubscripts> p12, Opt<Modification> p13, Opt<ConditionalAttribute> p14, Comment p15, Opt<ConstrainingClause> p16, Comment p17) {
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
  }
  public ForIndexDecl fullCopy() {
    return (ForIndexDecl) super.fullCopy();
  }
}
