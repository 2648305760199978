// Stand-in for Play services' Preconditions under the shrunk name SharedHolder uses (note the argument
// order of checkArgument: message first).
package gmsbase;

public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
