package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that reruns SelectableItems with the arguments captured at the previous
 * composition.
 */
public final class RecomposeWrapper implements Function2 {

    public final int variant;
    public final boolean enabled;
    public final Function1 onToggle;
    public final int changed;
    public final int defaults;

    public final ArrayList items;
    public final Set selected;

    public RecomposeWrapper(ArrayList arrayList, boolean z2, Set set, Function1 function1, int i, int i2, int variant) {
        this.variant = variant;
        this.items = arrayList;
        this.enabled = z2;
        this.selected = set;
        this.onToggle = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both variants make the same call.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags are ignored in favour of the captured ones. Setting bit 0
                // forces the rerun instead of letting it skip.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectableItemsKt.SelectableItems(this.items, this.enabled, this.selected, this.onToggle, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectableItemsKt.SelectableItems(this.items, this.enabled, this.selected, this.onToggle, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
