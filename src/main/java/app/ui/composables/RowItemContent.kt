package app.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** A centred cell of a timetable row taking [size] as its share of the row; [bold] makes it bold. */
@Composable
fun RowScope.RowItemContent(label: String, size: Float, bold: Boolean) {
    Text(
        label,
        modifier = Modifier.weight(size),
        style = MaterialTheme.typography.labelSmall,
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}
