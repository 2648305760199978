/*
 * Renders one of two screen bodies chosen by kind behind a single three-argument function: kind 2
 * draws the Duas favourites header and kind 3 the Hijri calendar's month view. invoke picks the
 * stored body and hands it the scope or padding together with the composer and changed flags it
 * received. The four untyped slots are cast inside each body, so the constructor order must match
 * the reading order, and the secondary constructor takes kind first and moves it last. Any other
 * kind throws as soon as invoke is called.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.icu.text.DateFormatSymbols
import android.icu.util.IslamicCalendar
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.navigation.ScreenContentLambda
import app.ui.composables.HijriCalendarScreenSingletons
import app.ui.composables.MonthStepper
import com.example.prayertimes.data.model.IslamicEvent
import com.example.prayertimes.viewmodel.HijriCalendarViewModel
import java.util.Locale
import app.ui.composables.StateContent

/**
 * Composable bodies (scope, composer, changed) of several screens; [kind] picks the body and what
 * the four values hold.
 */
class ScreenScopeContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /** Kind 2, the Duas list header: the column, the shown flag, the favourites switch and the favourite ids. */
    constructor(
        kind: Int,
        columnScope: ColumnScope,
        visible: MutableState<*>,
        showFavorites: MutableState<*>,
        favoriteIds: State<*>
    ) : this(columnScope, visible, showFavorites, favoriteIds, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Both bodies are built with the instance, but only the one for kind is ever run.
        val content: Any = when (kind) {
            2 -> duasHeader
            3 -> hijriCalendarBody
            else -> throw IllegalStateException("no body for kind $kind")
        }
        // p1 is the receiver of the chosen body, the LazyItemScope or the PaddingValues, and p3
        // arrives boxed as an Int.
        return (content as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2 as androidx.compose.runtime.Composer, p3 as Int)
    }

    /**
     * Kind 3, the Hijri calendar's screen body: the view model, the shown month (year × 12 +
     * month), the month's events and the selected event. A header with previous/next month, the
     * weekday names, and the month page (navigation ScreenContentLambda's month kind), animated
     * from one month to the next.
     */
    @Suppress("UNCHECKED_CAST")
    private val hijriCalendarBody: @Composable (PaddingValues) -> Unit = { padding ->
        val viewModel = first as HijriCalendarViewModel
        val monthIndex = (second as State<Int>).value
        val selectedEvent = fourth as MutableState<IslamicEvent?>
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two buttons differ only in the MonthStepper kind, 0 on the left button and 1
                // on the right, and each is built fresh from the view model on every tap.
                IconButton(onClick = { MonthStepper(viewModel, 0).invoke() }) {
                    HijriCalendarScreenSingletons.previousMonthIcon.invoke(currentComposer, 0)
                }
                // For example, a monthIndex of 17341 gives slot 1 of the English Islamic month
                // names (17341 % 12) and the year 1445 (17341 / 12); Locale.ENGLISH keeps the
                // names in English on any device.
                Text(
                    "${DateFormatSymbols(IslamicCalendar(), Locale.ENGLISH).months[monthIndex % 12]} ${monthIndex / 12} AH",
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold
                )
                IconButton(onClick = { MonthStepper(viewModel, 1).invoke() }) {
                    HijriCalendarScreenSingletons.nextMonthIcon.invoke(currentComposer, 0)
                }
            }
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                // Fixed English abbreviations, starting on Sunday, each given equal width by
                // weight 1f.
                for (day in listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")) {
                    Text(day, modifier = Modifier.weight(1f), textAlign = TextAlign.Center, style = MaterialTheme.typography.labelMedium)
                }
            }
            // Each page gets index from AnimatedContent rather than monthIndex, so during the
            // transition the outgoing page keeps drawing its own month while the new one comes in.
            AnimatedContent(targetState = monthIndex, label = "hijriMonth") { index ->
                ScreenContentLambda(viewModel, selectedEvent, 6).invoke(this, index, currentComposer, 0)
            }
        }
    }

    /** The Favorites entry above the dua categories, with the number of saved duas; opens the favourites. */
    @Suppress("UNCHECKED_CAST")
    private val duasHeader: @Composable LazyItemScope.() -> Unit = {
        val columnScope = first as ColumnScope
        val visible = second as MutableState<Boolean>
        val showFavorites = third as MutableState<Boolean>
        val favoriteIds = fourth as State<*>
        columnScope.AnimatedVisibility(
            visible = visible.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { it / 6 })
        ) {
            // The card fades in while sliding up from a sixth of its height, about 13 dp for this
            // 80 dp card; tapping it only ever sets showFavorites to true.
            Card(
                onClick = { showFavorites.value = true },
                modifier = Modifier.fillMaxWidth().height(80.dp),
                shape = RoundedCornerShape(16.dp)
            ) {
                // StateContent kind 0 draws the card's inside from favoriteIds, within the card's
                // column scope.
                StateContent(favoriteIds, 0).invoke(this)
            }
        }
    }
}
