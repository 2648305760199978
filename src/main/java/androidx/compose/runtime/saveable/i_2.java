package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

// Shared lambda holder; b selects which body runs.
public final class i_2 implements Function0 {
    public final int b;

    public i_2(int kind) {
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
