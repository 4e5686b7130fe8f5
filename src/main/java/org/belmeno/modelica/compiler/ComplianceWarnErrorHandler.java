/*
 * Wraps another error handler, passing errors and warnings straight through and reporting
 * compliance messages as warnings; connectTo reconnects the wrapped handler but keeps returning
 * this wrapper.
 */
package org.belmeno.modelica.compiler;

public class ComplianceWarnErrorHandler implements IErrorHandler {
    private IErrorHandler delegate;
    
    public ComplianceWarnErrorHandler(IErrorHandler delegate) {
        // Unwrapping a nested instance keeps these wrappers from stacking on each other.
        if (delegate instanceof ComplianceWarnErrorHandler) {
            delegate=((ComplianceWarnErrorHandler)delegate).delegate;
        }
        this.delegate=delegate;
    }
    
    @Override
    public void error(String msg, ASTNode node) {
        delegate.error(msg, node);
    }

    @Override
    public void compliance(String msg, ASTNode node) {
        delegate.warning(msg, node);
    }

    @Override
    public void warning(String msg, ASTNode node) {
        delegate.warning(msg, node);
    }

    @Override
    public IErrorHandler connectTo(Root root) {
        delegate=delegate.connectTo(root);
        return this;
    }

}
