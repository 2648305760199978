/*
 * Renders the padded body of the Quran reader screen by switching on the current UiState: a
 * centred spinner while loading, a centred error message on failure, and, once ready, the ayah
 * list with an audio bar and optional dialogs layered on top. The list, the bar and the dialogs
 * share the same audio and view-model objects. The two MutableState flags, menuVisible and
 * dialogVisible, are set and cleared by the dialog and bar callbacks, and this composable reads
 * them back to decide what to show. Two LaunchedEffects drive scrolling: one runs once the ayahs
 * are available, the other follows the page and the ayah currently playing.
 */
package app.ui.composables

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CapturedAction
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.contextmenu.provider.StateReset
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.DownloadStartAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import com.example.prayertimes.viewmodel.QuranViewModel
import app.audio.state.AudioPlayerState
import app.audio.state.DownloadState
import app.audio.state.ErrorState
import app.audio.state.LoadingState
import app.audio.state.ReadyState
import app.audio.state.UiState
import app.navigation.NavigationLambda
import com.example.prayertimes.data.model.Reciter

/**
 * Most inputs are held as State or MutableState holders rather than plain values, so reading them
 * inside invoke ties this composition to their later changes; index, context, listState and the
 * two view models are passed through unchanged.
 */
class QuranReaderContent(private val audioViewModel: QuranAudioViewModel, private val index: Int, private val context: Context,private val uiState: State<UiState>, private val listState: LazyListState, private val pageState: State<Float>, private val selectionState: State<Int?>, private val quranViewModel: QuranViewModel, private val pageNumber : State<Int>, private val audioState: State<AudioPlayerState>, private val playState: State<DownloadState>, private val expandedState: MutableState<Boolean>, private val menuVisible: MutableState<Boolean>, private val dialogVisible: MutableState<Boolean>, private val dialogState: State<DownloadState>): @Composable (PaddingValues) -> Unit{
    @Composable
    override fun invoke(p: PaddingValues) {
        // Binding the value to state lets each branch use the smart-cast subtype, such as
        // state.ayahs and state.message; any UiState subtype not listed reaches the empty else
        // branch and draws nothing.
        when (val state = uiState.value) {
            is LoadingState -> Box(
                Modifier.Companion.fillMaxSize().padding(p),
                contentAlignment = Alignment.Companion.Center
            ) { CircularProgressIndicator(color = Color(0xFF4DB6AC)) }

            is ReadyState -> {
                // This outer Box does not apply the padding p, so the audio bar can apply only the
                // bottom inset itself while the list inside takes the full padding.
                Box(
                    Modifier
                        .Companion
                        .fillMaxSize(),
                    contentAlignment = Alignment.Companion.TopStart
                ) {
                    LazyColumn(
                        Modifier.fillMaxSize().padding(p),
                        listState,
                        content = QuranListContent(
                            surahNumber = index,
                            quranState = state,
                            textScale = pageState,
                            quranViewModel = quranViewModel,
                            audioViewModel = audioViewModel,
                            context = context,
                            highlightedAyah = selectionState,
                            bookmarks = pageNumber,
                            audioState = audioState,
                            displaySettings = playState
                        )
                    )

                    // The effect is keyed on a Boolean, so it runs when the ready branch first
                    // composes and relaunches only when the ayah list flips between empty and
                    // non-empty; replacing one non-empty list with another does not restart the
                    // scroll.
                    val isReady = state.ayahs.isNotEmpty()
                    LaunchedEffect(
                        key1 = isReady,
                        block = { AutoScrollToAyah(state, index, listState, expandedState) },
                    )

                    // Reading both values here, outside the effect, turns them into keys: a change
                    // to either one cancels the running scroll coroutine and starts a new one.
                    val currentPage = pageNumber.value
                    val currentAudioAyah = audioState.value.currentAyah

                    LaunchedEffect(
                        key1 = currentPage,
                        key2 = currentAudioAyah,
                        block = { ScrollToVisibleItem(index, listState, pageNumber, audioState) }
                    )

                    // The bar stays shown while a surah is selected (currentSurah above zero),
                    // while audio is playing or while it is loading; when all three are false, for
                    // example currentSurah 0 and idle, it slides and fades out.
                    AnimatedVisibility(
                        visible = ((audioState.value.currentSurah > 0) || (audioState.value.isPlaying) || (audioState.value.isLoading)),
                        modifier = Modifier.Companion
                            .align(Alignment.Companion.BottomCenter)
                            .padding(bottom = p.calculateBottomPadding()),
                        enter = slideInVertically(initialOffsetY = NavigationLambda(17)) + fadeIn(),
                        exit = slideOutVertically(targetOffsetY = NavigationLambda(17)) + fadeOut()
                    ) {
                        AudioBarContent(
                            audioViewModel = audioViewModel,
                            context = context,
                            audioState = audioState,
                            menuVisible = menuVisible
                        )
                    }
                }

                // Both dialogs sit outside the Box, so they compose over the whole ready screen.
                // If Reciter.byId finds no match for the id it returns null, and the selection is
                // dropped.
                if (menuVisible.value) ReciterSelectionDialog(
                    audioState = audioState.value,
                    onDismiss = StateReset(menuVisible, 12),
                    onReciterSelected = { id -> Reciter.byId(id)?.let { ReciterSelection(audioViewModel, menuVisible, 0).invoke(it) } },
                )
                // The download dialog stays up during an active download even after dialogVisible
                // is cleared, and it disappears only once the state leaves Downloading while the
                // flag is false.
                if (dialogVisible.value || dialogState.value is DownloadState.Downloading) DownloadSurahDialog(
                    surahNumber = index,
                    downloadState = dialogState.value,
                    onDownloadClick = DownloadStartAction(audioViewModel, context, index, dialogVisible),
                    onCancelDownload = { CapturedAction(audioViewModel, dialogVisible, 29)() },
                    onDismiss = StateReset(dialogVisible, 13),
                )
            }

            is ErrorState -> Box(
                Modifier.Companion.fillMaxSize().padding(p),
                Alignment.Companion.Center
            ) { Text(state.message, color = MaterialTheme.colorScheme.error) }

            else -> {}
        }
    }
}
