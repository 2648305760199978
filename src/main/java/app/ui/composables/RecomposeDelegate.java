package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for AsmaulHusnaDetailScreen. Both ids make the same call.
 */
public final class RecomposeDelegate implements Function2 {
    public final int $id;
    public final int $index;
    public final Function0 $onNavigateBack;
    public final Modifier $modifier;
    public final int $index$2;

    /**
     * param3 is stored in $index$2, and those are the bits ORed with 1 below. $index is the
     * screen's first argument.
     */
    public RecomposeDelegate(int index, Function0 onNavigateBack, Modifier modifier, int param3, int id) {
        $id = id;
        $index = index;
        $onNavigateBack = onNavigateBack;
        $modifier = modifier;
        $index$2 = param3;
    }

    @Override
    public final Object invoke(Object composer, Object param1) {
        Composer $composer = (Composer) composer;
        ((Integer) param1).getClass();
        switch ($id) {
            case 0: {
                // Setting bit 0 forces the screen to run instead of skipping. updateChangedFlags
                // adapts the stored bits before they are reused.
                int $force = RecomposeScopeImplKt.updateChangedFlags($index$2 | 1);
                AsmaulHusnaDetailScreenKt.AsmaulHusnaDetailScreen($index, $onNavigateBack, $modifier, $composer, $force);
                return Unit.INSTANCE;
            }
            default: {
                int p1 = RecomposeScopeImplKt.updateChangedFlags($index$2 | 1);
                AsmaulHusnaDetailScreenKt.AsmaulHusnaDetailScreen($index, $onNavigateBack, $modifier, $composer, p1);
                return Unit.INSTANCE;
            }
        }
    }
}
