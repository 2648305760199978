/*
 * Holds the arguments of one RowItemContent call so Compose can run it again when its scope
 * recomposes. invoke takes the composer and forwards the stored row scope, label, size, bold flag
 * and adjusted changed bits.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowItemContentLambda implements Function2 {
    public final RowScope rowScope;
    public final String label;
    public final float size;
    public final boolean bold;
    public final int changed;

    public RowItemContentLambda(RowScope rowScope, String label, float size, boolean bold, int changed) {
        this.rowScope = rowScope;
        this.label = label;
        this.size = size;
        this.bold = bold;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Recomposition: re-invoke the composable with the forced-update flag set.
        int force = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RowItemContentKt.RowItemContent(rowScope, label, size, bold, composer, force);
        // Kotlin function types must return an object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
