/*
 * Acts as the item-content lambda of a Compose lazy list. It takes the item scope, row index,
 * composer and change flags, records which arguments changed, and skips the row when nothing did.
 * Otherwise it looks up the pair at that index and renders it inside a replace group. Every row
 * shares the same times list.
 */
package app.ui.composables;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.example.prayertimes.data.model.DailyPrayerTimes;

import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Builds one lazy-list row per entry of times, passing the date and that day's prayer times on to
 * DatePickerContent.show.
 */
public final class PrayerTimesItemContent implements Function4 {
    public final List<Pair<Date, DailyPrayerTimes>> times;

    public PrayerTimesItemContent(List times) {
        this.times = times;
    }

    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        // Bits in mask 6 describe the scope argument. If the caller gave no change info, the
        // composer is asked, and 4 is recorded for changed or 2 for unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Bits in mask 48 do the same for the index, with 32 meaning changed and 16 unchanged.
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Only when bits 2, 16 and 128 are all set and bit 1 is clear does the masked value equal
        // 146. That case passes false to shouldExecute, which lets the row be skipped.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        // The index must lie within times, otherwise get throws.
        Pair pair = (Pair) this.times.get(index);
        // This start call and the endReplaceGroup below must stay paired around the rendering
        // call.
        composer.startReplaceGroup(1058527234);
        DatePickerContent.show((Date) pair.component1(), (DailyPrayerTimes) pair.component2(), composer, 0);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
