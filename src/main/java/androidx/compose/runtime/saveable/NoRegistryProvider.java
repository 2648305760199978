/*
 * Gives callers a Function0 that returns null for every value of b, because the switch has only a
 * default branch, so b never changes the result.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

// Shared lambda holder; b selects which body runs.
public final class NoRegistryProvider implements Function0 {
    public final int b;

    public NoRegistryProvider(int kind) {
        b = kind;
    }

    @Override
    public final Object invoke() {
        // The registry body: no saveable state registry by default.
        switch (this.b) {
            default:
                return null;
        }
    }
}
