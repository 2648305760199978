/*
 * Fills a home-screen lazy list from a function object: calling it with a LazyListScope adds a
 * header, a selection toggle, a reorder button and a countdown card, then one animated row per
 * prayer, then the footer, next-prayer card and action rows, with spacers between them. The same
 * expanded, nextPrayer and progressState holders go to several items, so a change in one of them
 * reaches each item that reads it.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.example.prayertimes.data.model.DailyPrayerTimes
import com.example.prayertimes.viewmodel.HomeViewModel

/**
 * As a Function1<LazyListScope, Unit>, an instance can be passed directly where a LazyListScope
 * builder is expected. The state fields are star-projected, so this class only passes them on and
 * never reads or writes their values.
 */
class HomeListContent(
    val prayerTimes: DailyPrayerTimes,
    val expanded: MutableState<*>,
    val nextPrayer: State<*>,
    val selectionEnabled: Boolean,
    val viewModel: HomeViewModel,
    val countdownState: State<*>,
    val hijriDateState: State<*>,
    val progressState: State<*>,
    val reciterSelection: MutableState<*>,
    val onRefresh: () -> Unit,
    val onSettings: () -> Unit,
    val onLocation: () -> Unit,
    val onShare: () -> Unit,
    val onNotification: () -> Unit,
    val onCopy: () -> Unit
) : Function1<LazyListScope, Unit>{

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            PrayerHeader(prayerTimes, expanded, nextPrayer)
        }
        lazyListScope.item {
            SelectionToggle(
                selectionEnabled = selectionEnabled,
                viewModel = viewModel
            )
        }
        lazyListScope.item {
            ReorderButton()
        }
        lazyListScope.item {
            CountdownCard(expanded, countdownState, nextPrayer, hijriDateState, progressState)
        }
        lazyListScope.item {
            Spacer(modifier = Modifier.height(32.dp))
        }

        // The prayer list is read once for each call, so the number of rows is fixed until the
        // builder runs again.
        val prayers = prayerTimes.prayers

        // Each row is keyed by the prayer's name, which keeps row state attached to its prayer
        // when the list changes. Keys must be unique in a lazy list, so two prayers with the same
        // name would fail.
        lazyListScope.items(prayers.size, { index ->
            prayers[index].name
        }) { index ->
            AnimatedPrayerRow(
                prayer = prayers[index],
                index = index,
                prayerTimes = prayerTimes,
                viewModel = viewModel,
                reciterSelection = reciterSelection,
                progressState = progressState,
                expanded = expanded
            )
        }

        lazyListScope.item {
            PrayerListFooter()
        }
        lazyListScope.item {
            NextPrayerCard(nextPrayer)
        }
        lazyListScope.item {
            QuickActions(onRefresh, onSettings, onLocation, onShare)
        }
        lazyListScope.item {
            Spacer(modifier = Modifier.height(12.dp))
        }
        lazyListScope.item {
            MoreActions(onNotification = onNotification, onCopy = onCopy)
        }
        lazyListScope.item {
            Spacer(modifier = Modifier.height(24.dp))
        }
        // Together with the 24.dp spacer above, this leaves 72.dp of blank space under the last
        // action row.
        lazyListScope.item {
            Spacer(modifier = Modifier.height(48.dp))
        }
    }
}
