/*
 * Fixed set of built-in function and operator names, checked by exact, case-sensitive membership.
 */
package org.belmeno.modelica.compiler;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The functions and operators that Modelica itself defines.
 */
public class BuiltInFunctions {
  /**
   * "integer" and "Integer" are separate entries because matching is case-sensitive. The set is
   * built once, and this class never changes it.
   */
  private static final Set<String> NAMES = new HashSet<String>(Arrays.asList("abs", "sign", "sqrt", "div", "mod",
      "rem", "ceil", "floor", "integer", "Integer", "String", "sin", "cos", "tan", "asin", "acos", "atan", "atan2",
      "sinh", "cosh", "tanh", "exp", "log", "log10", "der", "delay", "cardinality", "homotopy", "semiLinear",
      "inStream", "actualStream", "spatialDistribution", "getInstanceName", "initial", "terminal", "noEvent",
      "smooth", "sample", "pre", "edge", "change", "reinit", "assert", "terminate", "ndims", "size", "scalar",
      "vector", "matrix", "identity", "diagonal", "zeros", "ones", "fill", "linspace", "min", "max", "sum",
      "product", "transpose", "outerProduct", "symmetric", "cross", "skew", "cat", "array"));

  /**
   * True only for an exact entry, so a qualified name such as "Math.sin" answers false.
   */
  public static boolean isKnown(String name) {
    return NAMES.contains(name);
  }
}
