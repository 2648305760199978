// Stand-in for Play services' Preconditions under the shrunk name TargetRunnable uses.
package common;

public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
