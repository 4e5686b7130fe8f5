package org.belmeno.modelica.compiler;

/**
 * The printer that the copying tools hold; it lays out the source as PrettyPrinter does.
 */
public class FormattedPrettyPrinter extends PrettyPrinter {
}
