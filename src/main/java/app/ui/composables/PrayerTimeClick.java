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
    public final PrayerTimeInfo $prayerTime;
    public final boolean $isRamadan;
    public final int $ramadanDay;
    public final MutableState $selectedPrayer$delegate;

    public PrayerTimeClick(PrayerTimeInfo prayerTime, boolean isRamadan, int ramadanDay, MutableState selectedPrayer$delegate) {
        $prayerTime = prayerTime;
        $isRamadan = isRamadan;
        $ramadanDay = ramadanDay;
        $selectedPrayer$delegate = selectedPrayer$delegate;
    }

    @Override
    public final Object invoke() {
        // Sunrise cannot be selected; otherwise the selection is cleared or set.
        if ($prayerTime.getPrayer() != Prayer.SUNRISE) {
            Integer selectedPrayer;
            Integer newValue;
            // The new value depends only on the captured $isRamadan and $ramadanDay, never on the
            // value already in the state.
            if ($isRamadan) {
                newValue = null;
            } else {
                newValue = $ramadanDay;
            }
            selectedPrayer = newValue;
            $selectedPrayer$delegate.setValue(selectedPrayer);
        }
        return Unit.INSTANCE;
    }
}
