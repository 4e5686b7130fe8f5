package org.belmeno.modelica.compiler;

/**
 * Forms the link for a reference to a class, or null where there is none.
 */
public interface FormURI {
  String form(Access c);
}
