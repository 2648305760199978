/*
 * Renders one cell of a lazy grid. invoke takes the item scope, an index, the composer and change
 * flags, and first fills in any missing change bits for the scope and the index. It then either
 * skips the cell or looks up the DivineName at that index, remembers a click action for it and
 * draws a DivineNameCard. The items list and onItemClick are captured at construction and read on
 * every call.
 */
package app.ui.composables;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.example.prayertimes.data.model.DivineName;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class DivineNameGridItem implements Function4 {
    public final List items;
    public final Function1 onItemClick;

    public DivineNameGridItem(List items, Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        LazyGridItemScope itemScope = (LazyGridItemScope) scopeObject;
        int index = ((Number) indexObject).intValue();
        Composer composer = (Composer) composerObject;
        int flags = ((Number) changedObject).intValue();
        // If the caller left the scope's change bits empty, the composer is asked, and the code
        // records 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, flags, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            DivineName divineName = (DivineName) this.items.get(index);
            composer.startReplaceGroup(463683350);
            // The non-short-circuit | makes both changed calls run every time. The ItemAction is
            // rebuilt only when either input changed or nothing is remembered yet, so otherwise
            // the card receives the same Function0 instance.
            boolean changed = composer.changed(onItemClick) | composer.changed(divineName);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ItemAction(onItemClick, divineName, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            AsmaulHusnaScreenKt.DivineNameCard(divineName, (Function0) rememberedValue, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
