/*
 * Joins three strings with plain Java concatenation, so a null part shows up as the text "null";
 * the class holds only static members.
 */
package compat;

/** The string helper that the shrunk build keeps beside the node helpers (app.ui.node.ComposeNodeHelper). */
public final class Strings {

    private Strings() {
    }

    /** The three parts joined in order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
