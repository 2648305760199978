/*
 * Recomposition entry for a date picker label item: it re-invokes LabelItem with the captured row
 * scope, label and value when Compose restarts that scope.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowContentComposable implements Function2 {
    public final RowScope rowScope;
    public final String label;
    public final float value;
    public final int changedFlags;

    public RowContentComposable(RowScope rowScope, String label, float value, int changedFlags) {
        this.rowScope = rowScope;
        this.label = label;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The incoming flags are ignored. The captured flags are reused with bit 0 set, which
        // forces the restarted call to run instead of skipping.
        DatePickerContent.LabelItem(this.rowScope, this.label, this.value, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
