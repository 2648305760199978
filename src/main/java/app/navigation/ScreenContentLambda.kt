/*
 * Renders one of several screens or screen sections inside an animated content scope, choosing the
 * case by the kind integer fixed at construction. Cases 0 to 4 read first as a view model and
 * second as a NavHostController, build a navigation callback, keep it in the composer's slot table
 * and pass it to a screen composable. Case 5 draws a two-column grid of placeholders or items, and
 * the default case builds a Hijri month page with a seven-column day grid and a clickable event
 * list. Each case wraps its work in trace start and end calls only while tracing is active.
 * Remembered values are read and written in a fixed order, so that order must not change between
 * recompositions.
 */
package app.navigation

import android.icu.util.Calendar
import android.icu.util.IslamicCalendar
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compat.ComposerKt
import app.compat.runComposable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.compose.ColorPalette
import app.ui.composables.HijriCalendarScreen
import app.ui.composables.HijriGridItemsBuilder
import app.ui.composables.OnboardingScreen
import app.ui.composables.PrayerGuideScreen
import app.ui.composables.QiblaScreen
import app.ui.composables.StatsScreen
import com.example.prayertimes.data.model.HijriCalendarData
import com.example.prayertimes.data.model.IslamicEvent
import com.example.prayertimes.viewmodel.HijriCalendarViewModel
import com.example.prayertimes.viewmodel.PrayerGuideViewModel
import com.example.prayertimes.viewmodel.QiblaViewModel
import com.example.prayertimes.viewmodel.SettingsViewModel
import com.example.prayertimes.viewmodel.StatsViewModel

/**
 * Dispatches on kind. Each case expects specific runtime types in first, second and the state
 * argument, and a mismatch throws ClassCastException at the cast. Any value other than 0 to 5
 * falls through to the Hijri month page.
 */
class ScreenContentLambda(val first: Any, val second: Any, val kind: Int) : Function4<AnimatedContentScope, Any, Composer, Int, Unit> {
    /**
     * The meaning of argument depends on kind: a back stack entry for cases 0 to 4, a loading flag
     * for case 5, and a combined year and month index for the default case. The changed bitmask is
     * passed only to traceEventStart, and scope is not read in any case.
     */
    override fun invoke(scope: AnimatedContentScope, argument: Any, composer: Composer, changed: Int) = composer.runComposable {
        when (kind) {
            0 -> {
                val settingsVm = first as SettingsViewModel
                val controller = second as NavHostController
                val state = argument as NavBackStackEntry
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(737773353, changed, -1, "com.example.prayertimes.ui.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:200)")
                }
                // The remembered lambda captures both settingsVm and controller, so it is rebuilt
                // when either instance differs from the one seen in the previous composition.
                // Otherwise the cached lambda is reused, and OnboardingScreen receives the same
                // callback object.
                val invalid = composer.changedInstance(settingsVm) or composer.changedInstance(controller)
                var onComplete: Any? = composer.rememberedValue()
                // Composer.Empty marks a slot that has not been written yet, so the lambda is also
                // created on the first composition, even when invalid is false.
                if (invalid || onComplete === Composer.Empty) {
                    onComplete = {
                        settingsVm.setOnboardingCompleted()
                        controller.navigate(Routes.PRAYER_TIMES) {
                            // With inclusive set, the onboarding destination itself is removed
                            // from the back stack along with everything above it, so pressing back
                            // from the prayer times screen does not return to onboarding.
                            popUpTo(Routes.ONBOARDING) {
                                inclusive = true
                            }
                        }
                    }
                    composer.updateRememberedValue(onComplete)
                }
                OnboardingScreen(onComplete as () -> Unit)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            1 -> {
                val vm = first as PrayerGuideViewModel
                val controller = second as NavHostController
                val state = argument as NavBackStackEntry
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-504566789, changed, -1, "com.example.prayertimes.ui.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:282)")
                }
                // Only controller is checked because the back lambda captures nothing else; vm
                // goes straight to the screen and needs no remembered slot.
                val invalid = composer.changedInstance(controller)
                var onBack: Any? = composer.rememberedValue()
                if (invalid || onBack === Composer.Empty) {
                    // popBackStack returns to whatever destination sits below this one on the
                    // controller's back stack.
                    onBack = { controller.popBackStack() }
                    composer.updateRememberedValue(onBack)
                }
                PrayerGuideScreen(
                    vm,
                    onBack as () -> Unit
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            2 -> {
                val vm = first as HijriCalendarViewModel
                val controller = second as NavHostController
                val state = argument as NavBackStackEntry
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1206084058, changed, -1, "com.example.prayertimes.ui.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:288)")
                }
                val invalid = composer.changedInstance(controller)
                var onBack: Any? = composer.rememberedValue()
                if (invalid || onBack === Composer.Empty) {
                    onBack = { controller.popBackStack() }
                    composer.updateRememberedValue(onBack)
                }
                HijriCalendarScreen(
                    vm,
                    onBack as () -> Unit
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            3 -> {
                val vm = first as QiblaViewModel
                val controller = second as NavHostController
                val state = argument as NavBackStackEntry
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-357030223, changed, -1, "com.example.prayertimes.ui.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:220)")
                }
                val invalid = composer.changedInstance(controller)
                var onBack: Any? = composer.rememberedValue()
                if (invalid || onBack === Composer.Empty) {
                    onBack = { controller.popBackStack() }
                    composer.updateRememberedValue(onBack)
                }
                // This case follows the same remember pattern as cases 1 and 2; the screen also
                // takes a third argument, passed here as null.
                QiblaScreen(vm, onBack as () -> Unit, null)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            4 -> {
                val vm = first as StatsViewModel
                val controller = second as NavHostController
                val state = argument as NavBackStackEntry
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(479955022, changed, -1, "com.example.prayertimes.ui.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:224)")
                }
                val invalid = composer.changedInstance(controller)
                var onBack: Any? = composer.rememberedValue()
                if (invalid || onBack === Composer.Empty) {
                    onBack = { controller.popBackStack() }
                    composer.updateRememberedValue(onBack)
                }
                StatsScreen(vm, onBack as () -> Unit)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            5 -> {
                // In this case first holds the items to show, second holds the click handler given
                // to the item grid, and argument is the loading flag.
                val filtered = first as List<*>
                val onItemClick = second as Function1<*, *>
                val isLoading = argument as Boolean
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-152287970, changed, -1, "com.example.prayertimes.ui.screen.AsmaulHusnaScreen.<anonymous>.<anonymous>.<anonymous> (AsmaulHusnaScreen.kt:95)")
                }
                if (isLoading) {
                    // Each branch opens a replace group with its own key, so the composer keeps
                    // the loading and loaded layouts apart, and slots remembered in one branch are
                    // not reused by the other when isLoading flips.
                    composer.startReplaceGroup(-1325391195)
                    var placeholderContent: Any? = composer.rememberedValue()
                    // The placeholder content captures no inputs, so there is nothing to compare,
                    // and it is created only once, when the slot is still empty.
                    if (placeholderContent === Composer.Empty) {
                        placeholderContent = NavAnimationLambda<LazyGridScope, Unit>(3)
                        composer.updateRememberedValue(placeholderContent)
                    }
                    // Both branches use the same grid settings: two fixed columns, 16 dp of outer
                    // padding and 12 dp gaps, so placeholders and items occupy the same layout.
                    LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), content = placeholderContent as (LazyGridScope) -> Unit)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1324843208)
                    // The list is compared by identity and the handler with changed, which
                    // compares by equality. A new list instance with identical contents therefore
                    // still rebuilds the grid content.
                    val invalid = composer.changedInstance(filtered) or composer.changed(onItemClick)
                    var itemsContent: Any? = composer.rememberedValue()
                    if (invalid || itemsContent === Composer.Empty) {
                        itemsContent = androidx.compose.animation.core.DispatchLambda(
                            filtered,
                            onItemClick,
                            25
                        )
                        composer.updateRememberedValue(itemsContent)
                    }
                    LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), content = itemsContent as (LazyGridScope) -> Unit)
                    composer.endReplaceGroup()
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            else -> {
                val vm = first as HijriCalendarViewModel
                val selectionState = second as MutableState<IslamicEvent?>
                // monthIndex packs year and month as year * 12 + month. For example, 17359 gives
                // year 17359 / 12 = 1446 and month 17359 % 12 = 7, which is the eighth month
                // because Calendar.MONTH counts from zero.
                val monthIndex = argument as Int
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1766764413, changed, -1, "com.example.prayertimes.ui.screen.HijriCalendarScreen.<anonymous>.<anonymous>.<anonymous> (HijriCalendarScreen.kt:144)")
                }
                val hijriYear = monthIndex / 12
                val hijriMonth = monthIndex % 12
                // The calendar starts at the current moment, and the three set calls move it to
                // the first day of the chosen month. The following get recomputes its fields
                // before the weekday is read.
                val islamicCal: Calendar = IslamicCalendar()
                islamicCal.set(Calendar.YEAR, hijriYear)
                islamicCal.set(Calendar.MONTH, hijriMonth)
                islamicCal.set(Calendar.DATE, 1)
                val dayOfWeek = islamicCal.get(Calendar.DAY_OF_WEEK)
                // getActualMaximum gives the real length of this particular month, 29 or 30 in the
                // Islamic calendar, rather than the largest length any month can have.
                val daysInMonth = islamicCal.getActualMaximum(Calendar.DATE)
                // Empty cells before the first day of the month
                val firstDayOffset = dayOfWeek - 1
                val baseModifier = Modifier

                // Outer column holding the month grid and the event list
                Column(baseModifier, Arrangement.Top, Alignment.Start) {

                // The grid builder captures the offset, length, view model, year and month, and it
                // is rebuilt when any of these five changes.
                val gridInvalid = composer.changed(firstDayOffset) or composer.changed(daysInMonth) or composer.changedInstance(vm) or
                    composer.changed(hijriYear) or composer.changed(hijriMonth)
                var gridContent: Any? = composer.rememberedValue()
                if (gridInvalid || gridContent === Composer.Empty) {
                    gridContent = HijriGridItemsBuilder(
                        firstDayOffset, daysInMonth, vm, hijriYear, hijriMonth, selectionState
                    )
                    composer.updateRememberedValue(gridContent)
                }
                // Seven fixed columns match the seven weekdays counted by DAY_OF_WEEK, and the
                // offset given to the builder lines up day 1 with its weekday.
                LazyVerticalGrid(GridCells.Fixed(7), baseModifier.fillMaxWidth(), content = gridContent as (LazyGridScope) -> Unit)
                // The weighted spacer takes whatever height the column has left between the day
                // grid and the event list.
                Spacer(baseModifier.weight(1f))
                // Events are matched on month alone, against the zero-based hijriMonth, so the
                // same entries appear for that month in every year.
                val monthEvents = HijriCalendarData.events.filter { it.month == hijriMonth }
                if (monthEvents.isNotEmpty()) {
                    // The group keys differ between the branches, so toggling between a month with
                    // events and one without does not reuse the loop's slots.
                    composer.startReplaceGroup(-336624851)
                    Text("Events this month", color = ColorPalette.accent, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(8.dp))
                    for (event in monthEvents) {
                        val rowBaseModifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
                        // Each pass through the loop reads and writes its own slot, so the number
                        // of events in this month decides how many remembered slots the group
                        // holds.
                        val clickInvalid = composer.changed(event)
                        var onClick: Any? = composer.rememberedValue()
                        if (clickInvalid || onClick === Composer.Empty) {
                            // The click action is built from the event and selectionState, and it
                            // is rebuilt only when the event differs from the previous
                            // composition.
                            onClick = androidx.compose.animation.core.CapturedAction(event, selectionState, 23)
                            composer.updateRememberedValue(onClick)
                        }
                        val rowModifier = rowBaseModifier.clickable(onClick = onClick as () -> Unit)

                        // Row: emoji icon followed by the event texts
                        Row(rowModifier, Arrangement.Start, Alignment.CenterVertically) {
                        Text(event.iconEmoji, fontSize = 20.sp)
                        Spacer(Modifier.width(16.dp))

                        // Column with the event name and its day range
                        Column(Modifier, Arrangement.Top, Alignment.Start) {
                        Text(event.name, fontWeight = FontWeight.Bold)
                        // A single-day event shows as "Day 10", and a range with dayStart 1 and
                        // dayEnd 3 shows as "Days 1-3".
                        Text(if (event.dayStart == event.dayEnd) "Day ${event.dayStart}" else "Days ${event.dayStart}-${event.dayEnd}", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                        // The first brace closes the text column and the second closes the event
                        // row.
                        }
                        }
                    }
                } else {
                    // The branch with no events still opens a group, so the single endReplaceGroup
                    // after the if/else stays balanced in both cases.
                    composer.startReplaceGroup(-346272919)
                }
                // This closes whichever replace group was opened above. It has to come before
                // the column's end, because the group was opened inside the outer column.
                composer.endReplaceGroup()
                // Closes the outer column opened before the grid.
                }
                // The end call is guarded by the same check as the start call, so trace events
                // stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
    }
}
