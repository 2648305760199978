/*
 * Shows a mini audio player only while something is loaded. It collects the audio player state and
 * the reader state, decides from the player state whether to show, and slides the content in or
 * out from above. Both states and the audio view model are passed on to MiniAudioPlayerContent,
 * which receives onNavigate unchanged.
 */
package app.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import com.example.prayertimes.viewmodel.QuranViewModel

@Composable
fun MiniAudioPlayer(
    audioViewModel: QuranAudioViewModel,
    quranViewModel: QuranViewModel,
    modifier: Modifier = Modifier,
    onNavigate: (Int) -> Unit
) {
    val playerState by audioViewModel.playerState.collectAsState()
    val readerState by quranViewModel.uiState.collectAsState()

    // Worked cases: surah 2, ayah 0, paused gives hidden; surah 2, ayah 5, paused gives shown;
    // surah 0 gives hidden even while playing.
    val shouldShow =
        playerState.currentSurah > 0 &&
                (playerState.isPlaying || playerState.currentAyah > 0)
    // The fixed offset of -2,000 px ignores the measured height, so the player enters from well
    // above its slot and leaves the same way. Both moves use a default spring.
    AnimatedVisibility(
        visible = shouldShow,
        modifier = modifier,

        enter = slideInVertically(
            initialOffsetY = { -2_000 },
            animationSpec = spring()
        ),

        exit = slideOutVertically(
            targetOffsetY = { -2_000 },
            animationSpec = spring()
        )
    ) {

        MiniAudioPlayerContent(playerState, readerState, audioViewModel, onNavigate)
    }
}
