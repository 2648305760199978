/*
 * Emits composable content for two screens when invoked with a Composer and changed bits. One is a
 * download prompt that becomes a per-ayah progress readout for a single surah. The other is one
 * label picked from a list by position. Depending on kind, first is the download state or the
 * label list, and index is the surah number or the label position. The file-wide opt-in covers the
 * internal Compose runtime API used here.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package androidx.compose.animation.core

import app.compat.runComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.compose.DialogNavigator
import theme.AppColors
import uiutil.ComposeNodeHelper
import app.audio.state.DownloadState

/**
 * Composable-style lambda: p1 is the Composer and p2 the changed-bits Int. The captured first
 * value and index are interpreted according to kind.
 */
class IndexedTextContent(
    val first: Any?,
    val index: Int,
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = kind
        val outerIndex = index
        val outerTransition = first
        when (kind) {
            // Kind 7 and the else branch emit app UI; the shrunk library kinds forwarded to
            // internals the libraries do not expose.
            7 -> {
                // The state is the one captured when this instance was built, so showing a newer
                // state needs a new instance.
                val downloadState = outerTransition as DownloadState
                val surahIndex = outerIndex
                val composer = p1 as Composer
                val changed = p2 as Int
                val content: @Composable () -> Unit = {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // Progress shows only while this exact surah is downloading. A download for a
                        // different surah still shows the prompt text.
                        if (downloadState is DownloadState.Downloading && downloadState.surahNumber == surahIndex) {
                            // The counts come from the same Downloading state that passed the
                            // check above, so they belong to this surah.
                            val ayahText = ComposeNodeHelper.formatProgress(downloadState.downloadedFiles, downloadState.totalFiles, "Downloading Ayah ", " of ")
                            Text(ayahText)
                            Spacer(Modifier.height(8.dp))
                            // Full-width bar; fraction 1f is the default of fillMaxWidth
                            val progressModifier = Modifier.fillMaxWidth(1.0f)
                            // Progress is read through FloatLambda over the same state, so the bar
                            // and the text above reflect one snapshot.
                            LinearProgressIndicator(
                                progress = androidx.compose.foundation.text.modifiers.FloatLambda(downloadState, 15),
                                modifier = progressModifier,
                                color = AppColors.accent
                            )
                        } else {
                            val text = "Download audio for offline listening? This will download all ayahs of this surah for the current reciter."
                            Text(text)
                        }
                    }
                }
                // The content is wrapped in a composable lambda instance and invoked at once with
                // the caller's composer and changed bits, so it is drawn inside the caller's
                // composition.
                composableLambdaInstance(237684814, true, content).invoke(composer, changed)
                return Unit
            }
            else -> {
                val edgeLabels = outerTransition as List<String>
                val labelIndex = outerIndex
                val composer = p1 as Composer
                val changed = p2 as Int
                // When changed is 2 or 6, the low two bits are 2, so parametersChanged is false
                // and the body may be skipped. When they are 0, 1 or 3, the body runs. Bit 0 is
                // passed on separately.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (app.compat.ComposerKt.isTraceInProgress()) {
                        // Tracing wraps the body only while a trace is in progress, and each start
                        // call must be matched by the end call below.
                        app.compat.ComposerKt.traceEventStart(-454002649, changed, -1, "com.example.prayertimes.ui.screen.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:393)")
                    }
                    // labelIndex must be a valid index into edgeLabels, or this throws
                    // IndexOutOfBoundsException.
                    val labelText = edgeLabels[labelIndex]
                    // The text is the same on every pass, because both the list and the index were
                    // captured at construction.
                    composer.runComposable { Text(labelText) }
                    if (app.compat.ComposerKt.isTraceInProgress()) {
                        app.compat.ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping leaves the Text emitted on an earlier pass in place, and nothing is
                    // recomposed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
