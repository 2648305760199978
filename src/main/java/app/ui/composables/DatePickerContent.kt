/*
 * Draws a month header row: two icon buttons from TimetableScreenSingletons around a month title
 * that takes all the width between them. The row holds no date state, so a month change must come
 * back as a new calendar argument after onPrevious or onNext runs.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The month of the timetable ("March 2025") between the previous- and next-month buttons. */
@Composable
fun DatePickerContent(calendar: Calendar, onPrevious: () -> Unit, onNext: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onPrevious) { TimetableScreenSingletons.previousMonthIcon.invoke(currentComposer, 0) }
        // A new SimpleDateFormat is built on each recomposition with the default locale, so the
        // month name follows the device language; in French, March 2025 reads mars 2025.
        Text(
            SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.time),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        IconButton(onClick = onNext) { TimetableScreenSingletons.nextMonthIcon.invoke(currentComposer, 0) }
    }
}
