/*
 * Wraps one list-row click as a no-argument function whose kind, fixed at construction, decides
 * how callback and item are cast and what is done with them. Kinds 0, 1, 3 and the default hand
 * one value from item to callback as a Function1. Kind 2 instead treats callback as a snapshot map
 * and flips a Boolean in it. A callback or item of the wrong type for the kind fails with a
 * ClassCastException when invoked.
 */
package app.ui.composables;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.example.prayertimes.data.model.DivineName;
import com.example.prayertimes.data.model.Dua;
import com.example.prayertimes.data.model.Reciter;
import com.example.prayertimes.data.model.Surah;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A zero-argument action. kind selects what reaches callback: 0 passes the divine name number, 1
 * the dua id as a string, 2 toggles a map entry, 3 the surah number, and any other value passes
 * the Reciter itself.
 */
public final class ItemAction implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object item;

    public ItemAction(Object callback, Object item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, so the result carries no information.
        switch (this.kind) {
            case 0:
                ((Function1) this.callback).invoke(Integer.valueOf(((DivineName) this.item).getNumber()));
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.callback).invoke(String.valueOf(((Dua) this.item).getId()));
                return Unit.INSTANCE;
            case 2:
                // Toggles the expanded state stored for this dua
                SnapshotStateMap expandedStates = (SnapshotStateMap) this.callback;
                Dua dua = (Dua) this.item;
                // The key is the dua's id boxed as an Integer, so reads and writes with equal ids
                // hit the same entry.
                Integer key = Integer.valueOf(dua.getId());
                Boolean expanded = (Boolean) expandedStates.get(Integer.valueOf(dua.getId()));
                // A missing entry counts as false, so the first click on dua 5 stores 5 → true and
                // the next stores 5 → false.
                expandedStates.put(key, Boolean.valueOf(!(expanded != null ? expanded.booleanValue() : false)));
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.callback).invoke(Integer.valueOf(((Surah) this.item).getNumber()));
                return Unit.INSTANCE;
            default:
                ((Function1) this.callback).invoke((Reciter) this.item);
                return Unit.INSTANCE;
        }
    }
}
