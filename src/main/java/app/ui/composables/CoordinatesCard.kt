/*
 * Shows a latitude and longitude side by side in a surface-variant card, each in the private
 * Coordinate column as a label over a value. The caller's modifier is applied before fillMaxWidth.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Locale

/** The saved place's latitude and longitude, four decimals each. */
@Composable
fun CoordinatesCard(latitude: Double, longitude: Double, modifier: Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        // SpaceEvenly splits the free width into three equal gaps around the two columns.
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Coordinate("Latitude", latitude)
            Coordinate("Longitude", longitude)
        }
    }
}

@Composable
private fun Coordinate(label: String, value: Double) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // Locale.US keeps a decimal point whatever the device language. %.4f pads and rounds to
        // four places, so 24.71349 reads 24.7135 and 46.67 reads 46.6700.
        Text(String.format(Locale.US, "%.4f", value), fontWeight = FontWeight.Bold)
    }
}
