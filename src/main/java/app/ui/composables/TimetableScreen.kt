/*
 * Builds a month of prayer times and lays them out as a table. The month is held in local state,
 * and the day list is rebuilt when the month or the settings change, asking the view model for the
 * times of each date. The header and the day rows both use LabelItem at weight 1.3 and
 * RowItemContent at weight 1, so the columns line up. Without a set location, only a hint is
 * shown. JvmName sets the Java class name for these top-level functions.
 */
@file:JvmName("DatePickerContent")

package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.prayertimes.data.model.DailyPrayerTimes
import com.example.prayertimes.data.model.Prayer
import com.example.prayertimes.viewmodel.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// The monthly timetable (the date-picker destination): a month with previous/next, a header row
// and one row of the six times per day.

@Composable
fun show(viewModel: HomeViewModel, onBack: () -> Unit) {
    // The day list is keyed on this Calendar by equality, so it is rebuilt only when a Calendar
    // that is not equal is stored.
    val month = remember { mutableStateOf(Calendar.getInstance()) }
    val settings = viewModel.settingsState.collectAsState()
    val days = remember(month.value, settings.value) {
        // The clone keeps the set calls from changing the Calendar held in state.
        val first = month.value.clone() as Calendar
        first.set(Calendar.DAY_OF_MONTH, 1)
        // Each day from its midnight: with the clock's time after Isha, the calculator would put the next day's Fajr in the row.
        first.set(Calendar.HOUR_OF_DAY, 0); first.set(Calendar.MINUTE, 0); first.set(Calendar.SECOND, 0)
        (1..first.getActualMaximum(Calendar.DAY_OF_MONTH)).map { day ->
            val date = (first.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day) }.time
            // The range runs to getActualMaximum, the month's length: 28 for a non-leap February,
            // 31 for March. Each date is a clone of the midnight Calendar.
            date to viewModel.prayerTimesFor(date)
        }
    }
    Scaffold(topBar = { TopBarLambda(17, onBack).invoke(currentComposer, 0) }) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // Both arrows wrap CalendarMonthAction over the same month state, with modes 1 and 2.
            DatePickerContent(month.value, { CalendarMonthAction(month, 1).invoke() }, { CalendarMonthAction(month, 2).invoke() })
            // The header and the list are composed only once isLocationSet is true.
            if (!settings.value.isLocationSet) {
                Text("Set your location in Settings to see the prayer times.", modifier = Modifier.padding(16.dp))
            } else {
                Content()
                HorizontalDivider()
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Each item receives the whole day list and its own index.
                    items(days.size) { index -> PrayerTimesItemContent(days).invoke(this, index, currentComposer, 0) }
                }
            }
        }
    }
}

/** One day of the timetable; today's row is highlighted. */
@Composable
fun show(date: Date, times: DailyPrayerTimes) {
    // Both dates go through the same day format in the default zone, so the time of day does not
    // matter: 23:59 and 08:00 on the same day give the same string.
    val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val isToday = dayFormat.format(date) == dayFormat.format(Date())
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(if (isToday) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface)
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LabelItem(SimpleDateFormat("EEE d", Locale.getDefault()).format(date), 1.3f)
        // There is one cell per entry of times.prayers, in its order. The header uses
        // Prayer.entries, so the columns line up only while both have the same count and order.
        times.prayers.forEach { RowItemContent(it.formattedTime, 1f, isToday) }
    }
}

/** A day label cell taking [value] as its share of the row. */
@Composable
fun RowScope.LabelItem(label: String, value: Float) {
    // The weight is a share against the other weights in the row; for example, 1.3 against six
    // cells of 1 gives the label 1.3/7.3, about 18% of the width.
    Text(label, modifier = Modifier.weight(value), style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold)
}

/** The header row: the prayers' names over their columns. */
@Composable
fun Content() {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp)) {
        LabelItem("Day", 1.3f)
        // The header passes true for the same flag that today's row uses.
        Prayer.entries.forEach { RowItemContent(it.displayName, 1f, true) }
    }
}
