/*
 * Draws one prayer as a clickable card whose look comes only from the PrayerTimeInfo flags and the
 * caller's expanded and countdown values. A tap on the card calls onClick, and the buttons in the
 * expanded row call onAction with the new offered value. The card keeps no state of its own, so
 * every change must come back in as new arguments.
 */
package app.prayer.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.example.prayertimes.data.model.Prayer
import com.example.prayertimes.data.model.PrayerTimeInfo

/**
 * One prayer row of Home: name and time, a tick once offered, the countdown on the row before the
 * next prayer, and when expanded the button that marks the prayer offered or not offered.
 */
@Composable
fun PrayerTimeCard(
    info: PrayerTimeInfo,
    isExpanded: Boolean,
    countdownText: String,
    isBeforeNext: Boolean,
    nextTime: String,
    onClick: () -> Unit,
    onAction: (Boolean) -> Unit,
    modifier: Modifier?
) {
    // The next prayer gets the primary container colour and a bold name; every other row keeps the
    // surface variant colour.
    val highlighted = info.isNext
    // A null modifier falls back to a plain Modifier, and the caller's modifier comes first in the
    // chain, outside the width, padding and click added here.
    Card(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (highlighted) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
        )
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A passed prayer that is not the next one dims its name to onSurfaceVariant; a
                // passed prayer flagged as next keeps full colour.
                Text(
                    info.name,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal,
                    color = if (info.isPassed && !highlighted) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface
                )
                // The tick and its 8 dp gap sit between the name and the time, pushed right by the
                // name's weight of 1.
                if (info.isOffered) {
                    Icon(Icons.Rounded.CheckCircle, contentDescription = "Offered", tint = AppColors.success, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(info.formattedTime, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            }
            // Both conditions are needed: with isBeforeNext true and an empty countdownText
            // nothing is drawn, while nextTime 13:05 and text 1h 20m read Next at 13:05 · in 1h
            // 20m.
            if (isBeforeNext && countdownText.isNotEmpty()) {
                Text(
                    "Next at $nextTime · in $countdownText",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.primary
                )
            }
            // Sunrise never shows the action row, even when expanded; for other prayers the row
            // fades and expands in and out as isExpanded changes.
            AnimatedVisibility(visible = isExpanded && info.prayer != Prayer.SUNRISE) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Only one button shows: an offered prayer gets the undo button calling
                    // onAction(false), an unoffered one the button calling onAction(true).
                    if (info.isOffered) {
                        OutlinedButton(onClick = { onAction(false) }) { Text("Mark as not offered") }
                    } else {
                        FilledTonalButton(onClick = { onAction(true) }) { Text("Mark as offered") }
                    }
                }
            }
        }
    }
}
