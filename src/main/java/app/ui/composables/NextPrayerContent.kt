/*
 * Renders the next-prayer card body from three State holders: the prayer time, the countdown and
 * the place. invoke reads their values during composition, so the card recomposes whenever one of
 * them changes. The name comes in as a parameter. Values that are null or empty either show a
 * placeholder or leave their line out.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The body of the next-prayer card: the prayer's name, its time, the countdown and the place.
 * Mode 0 is the only body.
 */
class NextPrayerContent(
    val nextPrayerTime: State<*>,
    val location: State<*>,
    val countdown: State<*>,
    val mode: Int
) {
    @Composable
    operator fun invoke(scope: Any, targetName: String?) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Next Prayer", style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // A null target name shows as "--".
            Text(targetName ?: "--", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
            // A null time is drawn as an empty line, so the line's space is kept.
            Text((nextPrayerTime.value as String?).orEmpty(), style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(8.dp))
            val left = (countdown.value as String?).orEmpty()
            // The countdown line appears only when there is text; "01:20" is shown as "in 01:20".
            if (left.isNotEmpty()) {
                Text("in $left", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
            }
            val place = (location.value as String?).orEmpty()
            // A null or empty place omits the line.
            if (place.isNotEmpty()) {
                Text(place, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
