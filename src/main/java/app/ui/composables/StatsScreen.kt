/*
 * Reads the stats flow, keeps only the PrayerRecord entries and works out three totals and a
 * seven-day series from them on each recomposition. The totals go to three cards and to the
 * offered percentage, which drives both the text and the progress bar. The week series goes to the
 * bar chart, where a null day is drawn at zero height. The series is remembered against the record
 * list, so it is rebuilt only when that list changes by equality.
 */
package app.ui.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.example.prayertimes.data.model.PrayerRecord
import com.example.prayertimes.viewmodel.StatsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Prayer statistics from the stored records: offered, not offered and active days in total, the
 * share of offered marks, and the offered prayers of each of the last seven days.
 */
@Composable
fun StatsScreen(viewModel: StatsViewModel, onBack: () -> Unit) {
    val stats = viewModel.stats.collectAsState()
    // Entries of any other type are dropped and count nowhere; an empty list gives all-zero totals
    // and a week of nulls.
    val records = stats.value.filterIsInstance<PrayerRecord>()
    // first is the number of offered marks, second the not-offered marks, third the distinct dates
    // that have at least one offered mark; for example, records (d1 offered, d1 offered, d2 not)
    // give (2, 1, 1).
    val counts = Triple(
        records.count { it.isOffered },
        records.count { !it.isOffered },
        records.filter { it.isOffered }.map { it.date }.distinct().size
    )
    val week = remember(records) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Starting six days back makes the loop end on today: seven keys from today minus six
        // through today, in the default time zone.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, -6) }
        (0 until 7).map {
            // The key is formatted before the calendar is advanced, and records match it by string
            // equality, so a PrayerRecord.date in any other format matches no day and that day
            // shows null.
            val key = format.format(day.time)
            day.add(Calendar.DATE, 1)
            val ofDay = records.filter { it.date == key }
            // A null day has no records at all, while 0 means it has records but none offered; the
            // chart draws both at zero height.
            key to (if (ofDay.isEmpty()) null else ofDay.count { it.isOffered })
        }
    }
    // The zero check avoids 0/0 when there are no records; for example, 3 offered and 1 not give
    // 300/4 = 75.
    val marked = counts.first + counts.second
    val percent = if (marked == 0) 0f else counts.first * 100f / marked

    Scaffold(topBar = { TopBarLambda(15, onBack).invoke(currentComposer, 0) }) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Every card gets the same triple; only the index 0, 1 or 2 differs between them.
                for (variant in 0..2) {
                    Card(modifier = Modifier.weight(1f)) { StatsCountContent(counts, variant).invoke(this, currentComposer, 0) }
                }
            }
            Text("This Week", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Card(modifier = Modifier.fillMaxWidth()) {
                Box(modifier = Modifier.fillMaxWidth().height(190.dp).padding(16.dp)) {
                    Canvas(
                        modifier = Modifier.fillMaxWidth().height(120.dp),
                        onDraw = WeekBarChart(week, AppColors.accent, week.map { (it.second ?: 0).toFloat() })
                    )
                }
            }
            // toInt truncates, so 66.67 shows as 66.
            Text("Offered: ${percent.toInt()}%", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            LinearProgressIndicator(
                progress = { PercentToFraction(percent).invoke() as Float },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
