/*
 * Builds the lazy list for one surah: an optional header, one row per ayah and a trailing spacer.
 * Each row is drawn by QuranItemContent using the shared view models and states. The spacer's flag
 * depends on whether audio is active.
 */
package app.ui.composables

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.audio.state.AudioPlayerState
import app.audio.state.ReadyState
import app.navigation.NavAnimationLambda
import androidx.compose.runtime.currentComposer
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import com.example.prayertimes.viewmodel.QuranViewModel

class QuranListContent(
    val surahNumber: Int,
    val quranState: ReadyState,
    val textScale: State<Float>,
    val quranViewModel: QuranViewModel,
    val audioViewModel: QuranAudioViewModel,
    val context: Context,
    val highlightedAyah: State<*>,
    val bookmarks: State<*>,
    val audioState: State<AudioPlayerState>,
    val displaySettings: State<*>
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(scope: LazyListScope) {
        val surahNumber = this.surahNumber
        val textScale = this.textScale
        // Surahs 1 and 9 get no header item
        if (surahNumber != 1 && surahNumber != 9) {
            // The header uses ScaledTextContent in mode 2, fed the same text-scale state as the
            // ayah rows.
            scope.item { ScaledTextContent(textScale, 2)(this) }
        }
        val ayahs = quranState.ayahs
        val keySelector = NavAnimationLambda<Any?, Any>(22)
        // Each row's key comes from keySelector applied to its ayah. Lazy lists require keys to be
        // unique, so two ayahs mapping to the same key would fail.
        scope.items(
            count = ayahs.size,
            key = { index -> keySelector(ayahs[index]) },
            contentType = { null }
        ) { index ->
            QuranItemContent(
                ayahs,
                quranViewModel,
                surahNumber,
                audioViewModel,
                context,
                bookmarks,
                highlightedAyah,
                audioState,
                textScale,
                displaySettings
            ).invoke(this, index, currentComposer, 0)
        }
        val audioState = this.audioState
        // This is read once while the list is built. For example, paused at ayah 3 gives
        // currentAyah 3, which shows the footer even when nothing is playing or loading.
        val showFooter = audioState.value.currentAyah > 0 || audioState.value.isPlaying || audioState.value.isLoading
        scope.item { SpacerItem(showFooter).invoke(this, currentComposer, 0) }
    }
}
