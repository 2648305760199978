package app.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.StarBorder
import androidx.compose.material.icons.rounded.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.prayertimes.data.model.Dua

/**
 * A dua as a plain list item: title with play and favourite buttons, the Arabic, and the
 * transliteration and translation when asked for.
 */
@Composable
fun DuaItem(
    dua: Dua,
    showTranslation: Boolean,
    showTransliteration: Boolean,
    onPlay: () -> Unit,
    isPlaying: Boolean,
    onFavorite: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            Text(
                dua.title,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            IconButton(onClick = onPlay) {
                Icon(if (isPlaying) Icons.Rounded.Stop else Icons.Rounded.PlayArrow, contentDescription = "Play")
            }
            IconButton(onClick = onFavorite) {
                Icon(Icons.Rounded.StarBorder, contentDescription = "Favorite")
            }
        }
        Text(
            dua.arabic,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.headlineSmall
        )
        if (showTransliteration) {
            Text(dua.transliteration, style = MaterialTheme.typography.bodyMedium)
        }
        if (showTranslation) {
            Text(dua.translation, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
