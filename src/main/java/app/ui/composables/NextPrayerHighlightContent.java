/*
 * Body lambda for one prayer row on the home screen. It works out whether this row is expanded,
 * whether it sits just before the upcoming prayer, and the time of the following prayer, then
 * draws a PrayerTimeCard with these. The click and action callbacks are cached in the composer's
 * remembered slots and rebuilt only when their inputs change. expandedIndex is state shared across
 * rows: it is read here and written through PrayerTimeClick.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.location.LocationHandler;
import app.prayer.card.PrayerTimeCardKt;

import com.example.prayertimes.data.model.DailyPrayerTimes;
import com.example.prayertimes.data.model.PrayerTimeInfo;
import com.example.prayertimes.viewmodel.HomeViewModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class NextPrayerHighlightContent implements Function3 {

    public final HomeViewModel homeViewModel;

    public final DailyPrayerTimes dailyPrayerTimes;
    public final MutableState expandedIndex;
    public final State countdown;
    public final int index;
    public final PrayerTimeInfo prayerTimeInfo;

    public NextPrayerHighlightContent(int index, DailyPrayerTimes dailyPrayerTimes, PrayerTimeInfo prayerTimeInfo, HomeViewModel homeViewModel, MutableState expandedIndex, State countdown) {
        this.index = index;
        this.dailyPrayerTimes = dailyPrayerTimes;
        this.prayerTimeInfo = prayerTimeInfo;
        this.homeViewModel = homeViewModel;
        this.expandedIndex = expandedIndex;
        this.countdown = countdown;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1823845728, changed, -1, "com.example.prayertimes.ui.screen.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:237)");
        }
        // A null value means no row is expanded, so every row shows as collapsed.
        Integer expandedRow = (Integer) this.expandedIndex.getValue();
        int index = this.index;
        boolean isExpanded = expandedRow != null && expandedRow.intValue() == index;
        DailyPrayerTimes dailyPrayerTimes = this.dailyPrayerTimes;
        // Position of the upcoming prayer, or -1 if none is marked
        Iterator<PrayerTimeInfo> it = dailyPrayerTimes.getPrayers().iterator();
        // Counting stops at the first prayer flagged isNext. A flag on the third entry gives 2,
        // and no flag gives -1.
        int nextIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                nextIndex = -1;
                break;
            }
            if (it.next().isNext()) {
                break;
            }
            nextIndex++;
        }
        // Only the row right before the upcoming prayer is highlighted; with nextIndex 2 that is
        // row 1. A nextIndex of 0 or -1 means no row qualifies.
        boolean isBeforeNext = nextIndex > 0 && index == nextIndex - 1;
        // The last row has no following prayer, so it gets an empty string.
        String formattedTime = index < dailyPrayerTimes.getPrayers().size() - 1 ? ((PrayerTimeInfo) dailyPrayerTimes.getPrayers().get(index + 1)).getFormattedTime() : "";
        String countdownText = "";
        if (isBeforeNext) {
            // Only the highlighted row reads countdown; every other row keeps an empty string.
            countdownText = (String) this.countdown.getValue();
        }
        PrayerTimeInfo prayerTimeInfo = this.prayerTimeInfo;
        // The single | evaluates every comparison, so the composer's slot reads happen in the same
        // order on each pass.
        boolean clickChanged = composer.changedInstance(prayerTimeInfo) | composer.changed(isExpanded) | composer.changed(index);
        Object rememberedClick = composer.rememberedValue();
        // The callback is rebuilt when any input differs, or on first composition when the slot
        // still holds the empty marker.
        if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
            rememberedClick = new PrayerTimeClick(prayerTimeInfo, isExpanded, index, expandedIndex);
            composer.updateRememberedValue(rememberedClick);
        }
        Function0 onClick = (Function0) rememberedClick;
        HomeViewModel homeViewModel = this.homeViewModel;
        // The action callback depends only on the view model and prayer instances, not on
        // expansion or index.
        boolean actionChanged = composer.changedInstance(homeViewModel) | composer.changedInstance(prayerTimeInfo);
        Object rememberedAction = composer.rememberedValue();
        if (actionChanged || rememberedAction == Composer.Companion.getEmpty()) {
            rememberedAction = new LocationHandler(homeViewModel, prayerTimeInfo, 3);
            composer.updateRememberedValue(rememberedAction);
        }
        Function1 onAction = (Function1) rememberedAction;
        // A changed mask of 0 leaves all comparisons to PrayerTimeCard itself.
        PrayerTimeCardKt.PrayerTimeCard(this.prayerTimeInfo, isExpanded, countdownText, isBeforeNext, formattedTime, onClick, onAction, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
