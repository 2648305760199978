package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

// Shared lambda holder; b selects which body runs.
public final class i_2 implements Function0 {
    public final int b;

    public i_2(int i) {
        b = i;
    }

    @Override
    public final Object invoke() {
        // Only 0 runs the holder body; every other value of b, including negatives, runs the
        // registry body.
        switch (this.b) {
            case 0:
                return SaveableStateHolderKt.a();
            default:
                return SaveableStateRegistryKt.a();
        }
    }
}
