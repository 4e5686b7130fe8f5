package com.lanbetix.C2M2L;

import org.belmeno.modelica.compiler.Access;
import org.belmeno.modelica.compiler.AccessExp;
import org.belmeno.modelica.compiler.ArrayConstructor;
import org.belmeno.modelica.compiler.BinExp;
import org.belmeno.modelica.compiler.BuiltInFunctions;
import org.belmeno.modelica.compiler.DerExp;
import org.belmeno.modelica.compiler.Exp;
import org.belmeno.modelica.compiler.ForIndex;
import org.belmeno.modelica.compiler.FunctionArguments;
import org.belmeno.modelica.compiler.FunctionCall;
import org.belmeno.modelica.compiler.IfExp;
import org.belmeno.modelica.compiler.IterExp;
import org.belmeno.modelica.compiler.Matrix;
import org.belmeno.modelica.compiler.MatrixRow;
import org.belmeno.modelica.compiler.NamedArgument;
import org.belmeno.modelica.compiler.NegExp;
import org.belmeno.modelica.compiler.NotExp;
import org.belmeno.modelica.compiler.RangeExp;

/**
 * This class is a template for your own depth-first walkers through expressions.  Subclass it and provide an affectAccess() method, which should do your thing for each Access[Exp] you meet in the hierarchy.
 */
abstract class ExpressionWalker{

  /**
   * Override this method in instantiating classes to change the Access but not the Expressions above them.
   * @param a the Access to modify or check
   * @return the new Access, which might be identical to the old one, or it might be something different.
   */
  protected abstract Access affectAccess(Access a);


  /**
   * Return the first element of an Access name.  E.g., "a.b" gives "a".
   * @param a the access whose name is wanted
   * @return a string representing the name of the first element of the qualified access.
   */
  public static String getFirstElementName( Access a ) {
    // A name without dots yields the whole name, e.g. "a.b.c" gives "a" and "x" gives "x".
    return a.name().split("\\.")[0];
  }


  /**
   * Walk the tree beginning at a given expression.
   * @param e an expression
   */
  public void walk(Exp e) {
    // Null is accepted so that optional children such as missing else parts can be passed without
    // checks.
    if (e==null)
      return;
    else if (e instanceof AccessExp) {
      // The untransformed access is read so the walk sees the source form rather than a rewritten
      // one.
      Access oldaccess = ((AccessExp) e).getAccessNoTransform();
      Access newaccess = affectAccess(oldaccess);
      if (oldaccess!=newaccess) {
	newaccess.setLocation(oldaccess);
	((AccessExp) e).setAccess(newaccess);
      }
    }
    else if (e instanceof FunctionCall) {
      Access oldaccess = ((FunctionCall) e).getNameNoTransform();
      // Built-in functions keep their names; only user function names go through affectAccess,
      // while arguments are walked either way.
      if (!BuiltInFunctions.isKnown(oldaccess.name())) {
	Access newaccess = affectAccess(oldaccess);
	if (newaccess!=oldaccess) {
	  newaccess.setLocation(oldaccess);
	  ((FunctionCall) e).setName(newaccess);
	}
      }
      if (((FunctionCall) e).hasFunctionArguments()) {
	FunctionArguments args = ((FunctionCall) e).getFunctionArguments();
	// Positional and named arguments are both walked; a named argument's name itself is never
	// affected.
	if (args.getNumExp() > 0) {
	  for (Exp p : args.getExps()) {
	    walk(p);
	  }
	}
	if (args.getNumNamedArgument() > 0) {
	  for (NamedArgument n : args.getNamedArguments()) {
	    walk(n.getExp());
	  }
	}
      }
    }
    else if (e instanceof ArrayConstructor) {
      // implicit loops
      FunctionArguments args = ((ArrayConstructor) e).getFunctionArguments();
      if (args.getNumExp() > 0) {
	for (Exp p : args.getExps()) {
	  walk(p);
	}
      }
      if (args.getNumNamedArgument() > 0) {
	for (NamedArgument n : args.getNamedArguments()) {
	  walk(n.getExp());
	}
      }
    }
    else if (e instanceof Matrix) {
      for (MatrixRow r : ((Matrix) e).getRows()) {
	walk(r);
      }
    }
    else if (e instanceof MatrixRow) {
      for (Exp e2 : ((MatrixRow) e).getExps()) {
	walk(e2);
      }
    }
    else if (e instanceof IterExp) {
      walk(((IterExp) e).getExp());
      for (ForIndex i : ((IterExp) e).getForIndexs()) {
	// A for-index without a range expression has nothing to walk.
	if (i.hasExp())
	  walk(i.getExp());
      }
    }
    else if (e instanceof RangeExp) {
      for (Exp e2 : ((RangeExp) e).getExps()) {
	walk(e2);
      }
    }
    else if (e instanceof BinExp) {
      walk(((BinExp) e).getLeft());
      walk(((BinExp) e).getRight());
    } else if (e instanceof IfExp) {
      walk(((IfExp) e).getIfExp());
      walk(((IfExp) e).getThenExp());
      walk(((IfExp) e).getElseExp());
    }
    else if (e instanceof NotExp) {
      walk(((NotExp) e).getExp());
    }
    else if (e instanceof DerExp) {
      walk(((DerExp) e).getExp());
    }
    else if (e instanceof NegExp) {
      walk(((NegExp) e).getExp());
    }
  }

}
