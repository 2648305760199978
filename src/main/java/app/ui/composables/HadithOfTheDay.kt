package app.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.prayertimes.data.model.HadithData
import java.util.Calendar

/**
 * The hadith of the day (the same one the daily hadith notification shows), with a button for
 * the next one; a tap opens it in full.
 */
@Composable
fun HadithOfTheDayCard() {
    val hadiths = HadithData.hadiths
    val index = remember { mutableIntStateOf(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % hadiths.size) }
    val showDialog = remember { mutableStateOf(false) }
    val hadith = hadiths[index.intValue]
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable { showDialog.value = true }) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.weight(1f)) {
                    ProvideTextStyle(MaterialTheme.typography.titleMedium) {
                        HomeScreenSingletons.hadithTitle.invoke(currentComposer, 0)
                    }
                }
                IconButton(onClick = { index.intValue = (index.intValue + 1) % hadiths.size }) {
                    HomeScreenSingletons.nextHadithIcon.invoke(currentComposer, 0)
                }
            }
            Text(hadith.text, style = MaterialTheme.typography.bodyMedium, fontStyle = FontStyle.Italic, maxLines = 4, overflow = TextOverflow.Ellipsis)
            Text("— ${hadith.source}", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = { StateSlotContent(showDialog, 0).invoke(currentComposer, 0) },
            title = { HomeScreenSingletons.hadithTitle.invoke(currentComposer, 0) },
            text = { Text("${hadith.text}\n\n— ${hadith.source}") }
        )
    }
}

/** The label of the hadith dialog's close button. */
@Composable
fun RowScope.HadithCloseLabel() {
    Text("Close")
}
