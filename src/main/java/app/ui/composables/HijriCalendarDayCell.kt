/*
 * Draws one day cell of a month grid and is passed where a lazy grid expects an item content
 * function that takes a scope, an index, a Composer and a change mask. The grid index gives the
 * day number. That day is checked against the view model's calendar to decide whether it is today,
 * and against the static event list to find its events. Those two results pick the background,
 * text and dot colours. Clicking a day that has events writes its first event into the shared
 * selectedDate state, which other code holding that state can read.
 */
package app.ui.composables

import android.icu.util.Calendar
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compat.runComposable
import app.ui.theme.AppColors
import com.example.prayertimes.data.model.HijriCalendarData
import com.example.prayertimes.data.model.IslamicEvent
import com.example.prayertimes.viewmodel.HijriCalendarViewModel
import kotlin.jvm.functions.Function4

class HijriCalendarDayCell(
    val viewModel: HijriCalendarViewModel,
    val year: Int,
    val month: Int,
    val selectedDate: MutableState<IslamicEvent?>
) : Function4<LazyGridItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) = composer!!.runComposable {
        // Grid indices start at zero, so index 0 is day 1 and index 4 is day 5.
        val day = index + 1

        val todayCalendar = viewModel.calendar
        // All three fields must match. The month argument must use the same numbering as the
        // calendar's MONTH field, or no cell is marked as today.
        val isToday = (year == todayCalendar.get((Calendar.YEAR))) &&
                (month == todayCalendar.get((Calendar.MONTH))) &&
                (day == todayCalendar.get(Calendar.DAY_OF_MONTH))

        // The day range is inclusive at both ends: an event with dayStart 10 and dayEnd 12 matches
        // days 10, 11 and 12.
        val events = HijriCalendarData.events.filter { it.month == month && day in it.dayStart..it.dayEnd }
        // Branch order matters: in month 8, today's cell still gets the full selected colour, not
        // the tinted one.
        val backgroundColor = when {
            isToday -> AppColors.selectedDay
            month == 8 -> AppColors.selectedDay.copy(alpha = 0.1f)
            else -> MaterialTheme.colorScheme.surfaceVariant
        }

        // A day with events selects its first event; a day without events leaves the selection.
        val onClick = remember(events) {
            {
                if (events.isNotEmpty()) selectedDate.value = events.first()
            }
        }

        Box(
            modifier = Modifier
                .height(60.dp)
                .padding(2.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundColor)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(day.toString(),
                    color = if (isToday) Color.White else MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold
                )
                // The dot marks a day with at least one event. It turns white on today so it
                // stands out against the selected background.
                if (events.isNotEmpty()) {
                    Box(
                        Modifier
                            .size(6.dp)
                            .clip(CircleShape)
                            .background(if (isToday) Color.White else AppColors.eventDot)
                    )
                }
            }
        }
    }
}
