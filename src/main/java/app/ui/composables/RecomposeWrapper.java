/*
 * A restart callback that calls SelectableItems again with the items, enabled flag, selection set,
 * toggle callback and defaults mask it was built with. The composer registers it through
 * updateScope, so a later recomposition of that scope calls invoke with a new composer. Every
 * variant code makes the same call.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeWrapper implements Function2 {

    public final int variant;
    public final boolean enabled;
    public final Function1 onToggle;
    public final int changed;
    public final int defaults;

    public final ArrayList items;
    public final Set selected;

    /**
     * defaults is forwarded unchanged to every invocation, while changed is adjusted on each call.
     */
    public RecomposeWrapper(ArrayList items, boolean enabled, Set selected, Function1 onToggle, int changed, int defaults, int variant) {
        this.variant = variant;
        this.items = items;
        this.enabled = enabled;
        this.selected = selected;
        this.onToggle = onToggle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant other than 0 falls to the default branch, which runs the identical call.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 1 is set on the captured mask before updateChangedFlags adjusts it, and the
                // mask passed in by the runtime is read but ignored.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectableItemsKt.SelectableItems(this.items, this.enabled, this.selected, this.onToggle, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectableItemsKt.SelectableItems(this.items, this.enabled, this.selected, this.onToggle, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
