package com.lanbetix.C2M2L;

import org.belmeno.modelica.compiler.AbstractEquation;
import org.belmeno.modelica.compiler.Access;
import org.belmeno.modelica.compiler.ConnectClause;
import org.belmeno.modelica.compiler.ElseEquation;
import org.belmeno.modelica.compiler.Equation;
import org.belmeno.modelica.compiler.ForClauseE;
import org.belmeno.modelica.compiler.FunctionCallEquation;
import org.belmeno.modelica.compiler.FunctionCallLeft;
import org.belmeno.modelica.compiler.IfWhenElseEquation;
import org.belmeno.modelica.compiler.IfWhenEquation;

/**
 * This class is a template for your own depth-first walkers through equation structures.  It extends the ExpressionWalker class, which sets it up to walk through equations whose other parts are Expressions, e.g. IF clauses.  It also provides the boilerplate walk method for ConnectClause equations.  To use this, subclass EquationWalker and provide an affectAccess() method, which should do your thing for each Access you meet in the hierarchy.
 */
abstract class EquationWalker extends ExpressionWalker {

  /**
   * Walk the tree beginning at a given equation.
   * @param e an equation
   */
  public void walk(AbstractEquation e) {
    // Each connector is passed to affectAccess; a replacement takes the old source location so
    // error positions stay meaningful.
    if (e instanceof ConnectClause) {
      // affect the Accesses of arguments
      Access oldaccess = ((ConnectClause) e).getConnector1();
      Access newaccess = affectAccess(oldaccess);
      if (oldaccess!=newaccess) {
	newaccess.setLocation(oldaccess);
	((ConnectClause) e).setConnector1(newaccess);
      }
      oldaccess = ((ConnectClause) e).getConnector2();
      newaccess = affectAccess(oldaccess);
      if (oldaccess!=newaccess) {
	newaccess.setLocation(oldaccess);
	((ConnectClause) e).setConnector2(newaccess);
      }
    } else if (e instanceof FunctionCallEquation) {
      // The call's arguments are walked before the left-hand outputs are affected.
      walk(((FunctionCallEquation) e).getCall());
      // affect the Accesses in the left-hand side
      for (FunctionCallLeft l : ((FunctionCallEquation) e).getLefts()) {
        Access oldaccess = l.getAccess();
        Access newaccess = affectAccess(oldaccess);
        if (newaccess!=oldaccess) {
          newaccess.setLocation(oldaccess);
          l.setAccess(newaccess);
        }
      }
    } else if (e instanceof Equation) {
      walk(((Equation)e).getLeft());
      walk(((Equation)e).getRight());
    } else if (e instanceof IfWhenElseEquation && !(e instanceof IfWhenEquation)) {
      for (AbstractEquation e2 : ((IfWhenElseEquation) e).getAbstractEquations()) {
	walk(e2);
      }
    } else if (e instanceof IfWhenEquation) {
      walk(((IfWhenEquation)e).getTest());
      for (AbstractEquation e2 : ((IfWhenEquation) e).getAbstractEquations()) {
	walk(e2);
      }
      // the "else" sub-clause is an ElseEquation (walked by the branch above) or a further IfWhenEquation
      if (((IfWhenEquation)e).hasElse()) {
	walk(((IfWhenEquation)e).getElse());
      }
    } else if (e instanceof ElseEquation) {
      // ElseEquation is cast to IfWhenEquation here, so this branch relies on ElseEquation being a
      // subtype of it.
      walk(((IfWhenEquation)e).getTest());
      for (AbstractEquation e2 : ((IfWhenEquation) e).getAbstractEquations()) {
	walk(e2);
      }
    } else if (e instanceof ForClauseE) {
      for (AbstractEquation e2 : ((ForClauseE) e).getAbstractEquations()) {
	walk(e2);
      }
    }
  }
}
