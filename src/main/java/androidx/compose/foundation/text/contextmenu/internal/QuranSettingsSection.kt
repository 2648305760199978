/*
 * Draws the Quran part of Settings from two view models and two states: the reciter dropdown and
 * the quality chips write through the view models, while the cache row keeps its own remembered
 * size and dialog flag. The dialog's confirm button is a DeferredTask of kind 11 given those same
 * two states; it clears the repository cache, stores the new size and closes the dialog.
 */
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.animation.core.DispatchLambda
import app.compat.asComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.DeferredTask
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio.state.AudioPlayerState
import app.ui.composables.ComposableLambdaRegistry
import app.ui.composables.DropdownSetting
import app.ui.composables.StateSlotContent
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.data.model.Reciter
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import com.example.prayertimes.viewmodel.SettingsViewModel
import java.util.Locale

/** The audio qualities offered; each is the server folder of its bit rate. */
private val QUALITIES = listOf("64", "128", "192")

/**
 * SettingsSectionContent kind 2, the Quran section of Settings: the reciter, the audio quality and the size of the
 * downloaded audio with Clear Audio Cache.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun QuranSettingsSection(
    audioViewModel: QuranAudioViewModel,
    settingsViewModel: SettingsViewModel,
    playerState: State<AudioPlayerState>,
    settings: State<AppSettings>,
) {
    // The options and the reported index both follow Reciter.values() order, so index maps
    // straight back to a reciter.
    val reciters = Reciter.values()
    DropdownSetting("Reciter", readable(playerState.value.selectedReciter.name), reciters.map { readable(it.name) }) { index ->
        audioViewModel.selectReciter(reciters[index])
    }
    Text("Audio quality", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
    // Remembered per settingsViewModel, so recompositions reuse the same DispatchLambda; it
    // receives the tapped chip's index, not the quality string.
    val onQuality = remember(settingsViewModel) { DispatchLambda(settingsViewModel, QUALITIES, 28) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A chip is selected only when the stored audioQuality equals its string exactly, so a
        // value outside QUALITIES selects none.
        QUALITIES.forEachIndexed { index, quality ->
            FilterChip(selected = settings.value.audioQuality == quality, onClick = { onQuality(index) }, label = { Text("$quality kbps") })
        }
    }
    // Read only on first composition; after that it changes only when this state is written, as
    // the confirm button does.
    val cacheSize = remember { mutableStateOf<Any?>(audioViewModel.repository.cacheSizeMB) }
    val showClearDialog = remember { mutableStateOf(false) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Locale.US keeps the decimal point a dot, and %.1f rounds, so 12.36 shows as 12.4 MB.
        Text(String.format(Locale.US, "Downloaded audio: %.1f MB", cacheSize.value as Double), modifier = Modifier.weight(1f))
        TextButton(onClick = { showClearDialog.value = true }) {
            ((ComposableLambdaRegistry.clearCacheLabel).asComposable<@Composable RowScope.() -> Unit>())(this)
        }
    }
    if (showClearDialog.value) {
        // The cache is cleared only through confirmButton; dismissing just resets the flag.
        AlertDialog(
            onDismissRequest = { showClearDialog.value = false },
            title = ComposableLambdaRegistry.clearCacheTitle as @Composable () -> Unit,
            text = ComposableLambdaRegistry.clearCacheMessage as @Composable () -> Unit,
            confirmButton = {
                TextButton(onClick = DeferredTask(audioViewModel.repository, cacheSize, showClearDialog, 11) as () -> Unit) {
                    ((ComposableLambdaRegistry.clearLabel).asComposable<@Composable RowScope.() -> Unit>())(this)
                }
            },
            dismissButton = { StateSlotContent(showClearDialog, 5).invoke(currentComposer, 0) }
        )
    }
}

/**
 * For example, "MORE_THAN_ONE" becomes "More Than One"; a double underscore leaves an empty part
 * and so two spaces.
 */
private fun readable(name: String): String =
    name.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }
