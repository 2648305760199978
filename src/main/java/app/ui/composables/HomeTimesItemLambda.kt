/*
 * Draws one prayer-time card of a lazy list at a given index, fading and sliding it in while
 * showTimesCards is true, with each index starting 50 ms after the one before it. The class holds
 * the list, the visibility flag, the daily times, the view model and two card states, and passes
 * them unchanged to NextPrayerHighlightContent along with the selected item.
 */
package app.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseOutQuint
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.example.prayertimes.data.model.DailyPrayerTimes
import com.example.prayertimes.data.model.PrayerTimeInfo
import com.example.prayertimes.viewmodel.HomeViewModel

// Home list/item lambdas

class HomeTimesItemLambda(val items: List<PrayerTimeInfo>, val showTimesCards: MutableState<Boolean>, val dailyPrayerTimes: DailyPrayerTimes, val viewModel: HomeViewModel, val cardState: MutableState<*>, val cardInfoState: State<*>) : Function<Unit> {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid position in items; any other value throws
        // IndexOutOfBoundsException.
        val info = items[index]
        // Index 0 starts at once and index 3 waits 150 ms, for both the 300 ms fade and the 400 ms
        // slide, so the cards appear one after another.
        val delayMs = index * 50
        AnimatedVisibility(
            visible = showTimesCards.value,
            enter = fadeIn(animationSpec = tween(300, delayMillis = delayMs)) +
                    slideInVertically(
                        initialOffsetY = ConstantFiftyFunction.INSTANCE as (Int) -> Int,
                        animationSpec = tween(
                            durationMillis = 400,
                            delayMillis = delayMs,
                            easing = EaseOutQuint
                        )
                    )
        ) { NextPrayerHighlightContent(index, dailyPrayerTimes, info, viewModel, cardState, cardInfoState).invoke(this, currentComposer, 0) }
    }
}
