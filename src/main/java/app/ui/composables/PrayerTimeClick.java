package app.ui.composables;

import androidx.compose.runtime.MutableState;

import com.example.prayertimes.data.model.Prayer;
import com.example.prayertimes.data.model.PrayerTimeInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for a prayer row. It writes through the MutableState that backs the selection, so
 * readers of that state recompose.
 */
public final class PrayerTimeClick implements Function0 {
    public final PrayerTimeInfo prayerTime;
    public final boolean isExpanded;
    public final int index;
    public final MutableState expandedIndex;

    public PrayerTimeClick(PrayerTimeInfo info, boolean expanded, int rowIndex, MutableState expandedRow) {
        prayerTime = info;
        isExpanded = expanded;
        index = rowIndex;
        expandedIndex = expandedRow;
    }

    @Override
    public final Object invoke() {
        // Sunrise cannot be selected; otherwise the selection is cleared or set.
        if (prayerTime.getPrayer() != Prayer.SUNRISE) {
            Integer newValue;
            // The new value depends only on the captured isExpanded and index, never on the
            // value already in the state.
            if (isExpanded) {
                newValue = null;
            } else {
                newValue = index;
            }
            expandedIndex.setValue(newValue);
        }
        return Unit.INSTANCE;
    }
}
