package kotlinx.coroutines;

/**
 * The shrunk build's outlined throw helpers: n is a failed require (IllegalArgumentException), p a
 * failed check (IllegalStateException). Both always throw.
 */
public final class b_2 {

    private b_2() {
    }

    public static void n(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
