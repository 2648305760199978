/*
 * Recomposes AsmaulHusnaDetailScreenKt.AsmaulHusnaDetailScreen on the Composer it receives, with
 * the captured index, back callback and modifier. Both id values take the same path, and the
 * Integer argument is only cast and null-checked.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeDelegate implements Function2 {
    public final int id;
    public final int index;
    public final Function0 onNavigateBack;
    public final Modifier modifier;
    public final int changed;

    /**
     * changedFlags is stored in changed, and those are the bits ORed with 1 below. index is the
     * screen's first argument.
     */
    public RecomposeDelegate(int nameIndex, Function0 navigateBack, Modifier screenModifier, int changedFlags, int kind) {
        id = kind;
        index = nameIndex;
        onNavigateBack = navigateBack;
        modifier = screenModifier;
        changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The two branches are the same, so any value of id gives the same call.
        switch (id) {
            case 0: {
                // ORing 1 into the stored flags before updateChangedFlags sets bit 0, which makes
                // the screen run its body on this call even when its arguments match those of the
                // last pass.
                int force = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AsmaulHusnaDetailScreenKt.AsmaulHusnaDetailScreen(index, onNavigateBack, modifier, composer, force);
                return Unit.INSTANCE;
            }
            default: {
                int force = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AsmaulHusnaDetailScreenKt.AsmaulHusnaDetailScreen(index, onNavigateBack, modifier, composer, force);
                return Unit.INSTANCE;
            }
        }
    }
}
