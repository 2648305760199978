/*
 * Renders the surah reader: a top bar, a scrollable list of ayah cards, an audio player bar, and
 * sheets for choosing a reciter and downloading a surah. QuranReaderScreen collects flows from
 * QuranViewModel and QuranAudioViewModel, starts the player and loads the surah, then hands the
 * values to QuranContent. QuranContent chooses between an error view, a spinner and the reader
 * itself. Dialog visibility lives in MutableState flags that QuranContent both reads and flips, so
 * the header, player bar and dialogs act on one state. The card, player bar, play button, dialogs
 * and error view take plain values and callbacks and hold no view-model references.
 */
package app.ui.composables

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.ChangeCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.PauseCircle
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.audio.state.AudioPlayerState
import app.audio.state.DownloadState
import com.example.prayertimes.R
import com.example.prayertimes.data.model.Ayah
import com.example.prayertimes.data.model.Reciter
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import com.example.prayertimes.viewmodel.QuranViewModel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Entry composable for one surah. It starts the audio player once, reloads the surah whenever
 * surahNumber changes, and clears the reader state when it leaves composition. The flows are
 * collected here and passed down, so QuranContent recomposes from fresh values without subscribing
 * itself.
 */
@Composable
fun QuranReaderScreen(
    surahNumber: Int,
    quranViewModel: QuranViewModel,
    audioViewModel: QuranAudioViewModel,
    onBackClick: () -> Unit
) {
    // Taken once here and threaded down to QuranContent, where playSurah and the repeat and
    // continuous toggles need it.
    val context = LocalContext.current
    // Keyed on Unit, so initPlayer runs on first composition only, not again on recomposition or
    // on a new surahNumber.
    LaunchedEffect(key1 = Unit) {
        audioViewModel.initPlayer(context)
    }
    val uiState by quranViewModel.readerState.collectAsState()
    val currentPage by audioViewModel.currentPage.collectAsState()
    // loadSurah receives this holder itself rather than its value, and the header toggle flips the
    // same holder, so both act on one state.
    val showLocalToggle = remember { mutableStateOf(false) }

    // Keyed on surahNumber: a new number cancels the previous effect and loads again, while
    // recomposing with the same number does nothing.
    LaunchedEffect(surahNumber) {
        quranViewModel.loadSurah(surahNumber, showLocalToggle)
    }

    // Keyed on Unit, so clearState runs only when the screen leaves composition, not when the
    // surah changes.
    DisposableEffect(Unit) { onDispose { quranViewModel.clearState() } }

    val ayahList by quranViewModel.ayahList.collectAsState()
    // Kept as a State rather than unwrapped with by, because the two font actions below receive
    // the holder itself.
    val textScale = quranViewModel.textScale.collectAsState()
    val showPlayer by quranViewModel.showPlayer.collectAsState()
    val isFavorite by quranViewModel.isFavorite.collectAsState()
    val lastReadAyah by quranViewModel.lastReadAyah.collectAsState()

    val audioPlayerState by audioViewModel.playerState.collectAsState()
    val downloadState by audioViewModel.downloadState.collectAsState()

    // Visibility flags for the reciter sheet and the download dialog. QuranContent sets them true
    // from the header and player bar, and false from the dialogs' own callbacks.
    val showReciterDialog = remember { mutableStateOf(false) }
    val downloadSurahDialog = remember { mutableStateOf(false) }

    // Remembered here so the list position survives recompositions of QuranContent and the scroll
    // hint can drive the same list.
    val lazyListState = rememberLazyListState()

    // hasLastRead treats a lastReadAyahNumber of zero or below as no saved position. The title
    // shows "..." until the first ayah arrives, and the two font actions differ only in their last
    // argument. With zero content insets the Scaffold adds no system-bar padding, so paddingValues
    // carries only the top bar's height.
    Scaffold(
        topBar = {
            QuranTopBar(
                surahName = ayahList.firstOrNull()?.surahName ?: "...",
                onBackClick = onBackClick,
                onClearLastRead = { quranViewModel.clearLastRead() },
                hasLastRead = uiState.lastReadAyahNumber > 0,
                onClearHighlight = { quranViewModel.clearHighlight() },
                onDecreaseFont = QuranTextScaleAction(quranViewModel, textScale, 0),
                onIncreaseFont = QuranTextScaleAction(quranViewModel, textScale, 1)
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues -> Box(Modifier.padding(paddingValues)) {
        // Every value is passed down as a plain value except the three MutableState flags, which
        // QuranContent writes back to.
        QuranContent(
            surahNumber = surahNumber,
            quranViewModel = quranViewModel,
            audioViewModel = audioViewModel,
            context = context,
            uiState = uiState,
            listState = lazyListState,
            ayahList = ayahList,
            showPlayer = showPlayer,
            audioPlayerState = audioPlayerState,
            isFavorite = isFavorite,
            currentPage = currentPage,
            showLocalToggle = showLocalToggle,
            showReciterDialog = showReciterDialog,
            downloadSurahDialog = downloadSurahDialog,
            downloadState = downloadState
        ) }
    }
}

/**
 * Chooses what the reader body shows from ayahList and uiState. With no ayahs it shows the error
 * view if uiState.error is set, and a spinner otherwise. With ayahs it lays out the header, hint
 * banner, list, player bar and any open dialog. The player callbacks read audioPlayerState as
 * captured in this composition.
 */
@Composable
private fun QuranContent(
    surahNumber: Int,
    quranViewModel: QuranViewModel,
    audioViewModel: QuranAudioViewModel,
    context: Context,
    uiState: QuranReaderUiState,
    listState: LazyListState,
    ayahList: List<Ayah>,
    showPlayer: Boolean,
    audioPlayerState: AudioPlayerState,
    isFavorite: Boolean,
    currentPage: Int,
    showLocalToggle: MutableState<Boolean>,
    showReciterDialog: MutableState<Boolean>,
    downloadSurahDialog: MutableState<Boolean>,
    downloadState: DownloadState
) {
    // Tied to this composable's lifetime. It launches the suspending list scroll from the hint
    // banner's click handler, which cannot suspend itself.
    val scope = rememberCoroutineScope()
    when {
        // An empty list means loading or failure, so the spinner stays until ayahList gets items
        // or an error is set.
        ayahList.isEmpty() -> {
            if (uiState.error != null) {
                // onNavigateBack is null here, so ErrorView shows only the retry button. Retry
                // calls loadSurah again with the same shared toggle.
                ErrorView(
                    error = uiState.error,
                    onRetry = { quranViewModel.loadSurah(surahNumber, showLocalToggle) },
                    onNavigateBack = null
                )
            } else {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
        }
        else -> {
            // The outer Column puts the weighted reader area above the player bar, so the bar
            // keeps its own height at the bottom and the reader area fills the rest.
            Column(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.weight(1f)) {
                    // The prayer-time toggle flips the same showLocalToggle that was passed to
                    // loadSurah. The reciter and download actions only raise their flags, and the
                    // matching dialog opens on the next recomposition.
                    SurahInfoHeader(
                        ayahList = ayahList,
                        enteredByPrayerTime = showLocalToggle.value,
                        onTogglePrayerTimeMode = {
                            showLocalToggle.value = !showLocalToggle.value
                        },
                        onShowReciterSelection = { showReciterDialog.value = true },
                        onDownloadSurah = { downloadSurahDialog.value = true }
                    )

                    // Inside this Box the hint banner is layered over the top of the list instead
                    // of pushing the list down.
                    Box(modifier = Modifier.fillMaxSize()) {
                        if (!uiState.isScrolling) {
                            // Composed only while isScrolling is false, so the banner enters with
                            // a fade and expand each time scrolling stops.
                            androidx.compose.animation.AnimatedVisibility(
                                visible = !uiState.isScrolling,
                                // Drawn and touched above the list that follows it in the Box.
                                modifier = Modifier.zIndex(1f),
                                enter = fadeIn() + expandVertically(),
                                exit = fadeOut() + shrinkVertically(),
                                label = "scroll-hint-animation"
                            ) {
                                // Clicking looks up the last-read ayah by its number in ayahList.
                                // If nothing matches, indexOfFirst gives -1, nothing happens and
                                // the banner stays. For example, a saved number 5 in a list whose
                                // numbers run 1 to 7 scrolls to index 4.
                                ScrollHintBanner(
                                    lastReadAyahGlobalNumber = uiState.lastReadAyahGlobalNumber,
                                    ayahList = ayahList,
                                    onClick = {
                                        val targetIndex = ayahList.indexOfFirst {
                                            it.number == uiState.lastReadAyahGlobalNumber
                                        }
                                        if (targetIndex != -1) {
                                            // The scroll runs in a coroutine while
                                            // dismissScrollHint is called at once, so the hint is
                                            // dismissed without waiting for the scroll to finish.
                                            scope.launch { listState.animateScrollToItem(targetIndex) }
                                            quranViewModel.dismissScrollHint()
                                        }
                                    },
                                    modifier = Modifier.align(Alignment.TopCenter)
                                )
                            }
                        }

                        // The bottom content padding of 180 dp leaves empty space after the last
                        // card, so that card can scroll up away from the bottom edge.
                        LazyColumn(
                            state = listState,
                            modifier = Modifier
                                .fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 180.dp)
                        ) {
                            // The key includes fontScale and showTranslation, so changing either
                            // gives every item a new key and the list treats the items as new
                            // instead of reusing the old ones. A card is highlighted only while
                            // audio is playing and the player's index equals this item's position,
                            // so pausing clears the highlight. The play button plays from this
                            // position with isContinuous false.
                            itemsIndexed(
                                items = ayahList,
                                key = { _, ayah ->
                                    "ayah-${ayah.number}-fs:${uiState.fontScale}-showTrans:${uiState.showTranslation}-font:${uiState.fontScale}"
                                }
                            ) { index, ayah ->
                                AyahCard(
                                    ayah = ayah,
                                    fontScale = uiState.fontScale,
                                    languageCode = uiState.preferenceSettings.language,
                                    showTranslation = uiState.showTranslation,
                                    isHighlighted = audioPlayerState.isPlaying &&
                                            audioPlayerState.currentPlayingAyahIndex == index,
                                    onPlayClick = {
                                        audioViewModel.playAyahs(ayahList, index, isContinuous = false)
                                    },
                                    onMarkLastRead = { quranViewModel.markLastRead(ayah) }
                                )
                            }
                        }
                    }
                }
                // Shown only when showPlayer is true and there is no playbackError, so an error
                // hides the bar even while showPlayer stays true.
                AnimatedVisibility(
                    visible = showPlayer && audioPlayerState.playbackError == null,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    // Previous and next step the current surah by one and replay it with the
                    // player's current repeat and continuous flags. They are guarded to 1..114,
                    // like the bar's enabled flags. When the player marks its reciter as
                    // time-based, reciterId is parsed to Int and passed as timeSpecificReciterId;
                    // otherwise null is passed.
                    AudioPlayerBar(
                        audioState = audioPlayerState,
                        onPlayPauseClick = onPlayPauseClick@{
                            // Decides by isPlaying as captured in this composition. Pausing always
                            // passes isContinuous false.
                            if (audioPlayerState.isPlaying) {
                                audioViewModel.pause(isContinuous = false)
                            } else {
                                // Finished means the index has reached the last ayah of the
                                // player's own list. With an empty list, lastIndex is -1, so any
                                // index counts as finished.
                                val isSurahFinished =
                                    audioPlayerState.currentPlayingAyahIndex >= audioPlayerState.quranAyahList.lastIndex
                                // Moves on to the next surah only when continuous play is on, the
                                // current surah is finished and the playlist holds more than one
                                // surah. The modulo wraps the last surah back to the first: with
                                // totalSurahsInPlaylist 5, surah 3 gives 4 and surah 5 gives 1.
                                if (audioPlayerState.isContinuous && isSurahFinished && audioPlayerState.totalSurahsInPlaylist > 1) {
                                    val nextSurahNum =
                                        (audioPlayerState.currentSurahNumber % audioPlayerState.totalSurahsInPlaylist) + 1
                                    audioViewModel.playSurah(
                                        page = currentPage,
                                        surahNum = nextSurahNum,
                                        timeSpecificReciterId = if (audioPlayerState.isTimeBasedReciterId) audioPlayerState.reciterId.toInt() else null,
                                        context = context,
                                        isRepeat = audioPlayerState.isRepeat,
                                        isContinuous = true
                                    )
                                } else {
                                    // Otherwise a finished surah restarts from index 0 and an
                                    // unfinished one resumes from the current index. Either way it
                                    // plays as a single non-continuous run over this screen's
                                    // ayahList.
                                    val target = if (isSurahFinished) 0 else audioPlayerState.currentPlayingAyahIndex
                                    audioViewModel.playAyahs(ayahList, target, isContinuous = false)
                                }
                            }
                        },
                        onPreviousClick = {
                            if (audioPlayerState.currentSurahNumber > 1) {
                                audioViewModel.playSurah(
                                    page = currentPage,
                                    surahNum = audioPlayerState.currentSurahNumber - 1,
                                    timeSpecificReciterId = if (audioPlayerState.isTimeBasedReciterId) audioPlayerState.reciterId.toInt() else null,
                                    context = context,
                                    isRepeat = audioPlayerState.isRepeat,
                                    isContinuous = audioPlayerState.isContinuous
                                )
                            }
                        },
                        onNextClick = {
                            if (audioPlayerState.currentSurahNumber < 114) {
                                audioViewModel.playSurah(
                                    page = currentPage,
                                    surahNum = audioPlayerState.currentSurahNumber + 1,
                                    timeSpecificReciterId = if (audioPlayerState.isTimeBasedReciterId) audioPlayerState.reciterId.toInt() else null,
                                    context = context,
                                    isRepeat = audioPlayerState.isRepeat,
                                    isContinuous = audioPlayerState.isContinuous
                                )
                            }
                        },
                        onRepeatClick = { audioViewModel.toggleRepeat(context, isContinuous = audioPlayerState.isContinuous) },
                        onContinuousClick = { audioViewModel.toggleContinuous(context, isRepeat = audioPlayerState.isRepeat) },
                        onReciterSelectionClick = {
                            val recId = audioPlayerState.reciterId.toIntOrNull()
                            if (recId == null || recId !in 1..10) {
                                // Reached when reciterId is not an integer or falls outside 1..10.
                                // The current surah is then restarted through playSurah with the
                                // same flags, instead of opening the sheet. A reciterId of "7"
                                // opens the sheet, while "15" or a non-numeric value restarts
                                // playback.
                                audioViewModel.playSurah(
                                    page = currentPage,
                                    surahNum = audioPlayerState.currentSurahNumber,
                                    timeSpecificReciterId = if (audioPlayerState.isTimeBasedReciterId) audioPlayerState.reciterId.toInt() else null,
                                    context = context,
                                    isRepeat = audioPlayerState.isRepeat,
                                    isContinuous = audioPlayerState.isContinuous,
                                )
                            } else {
                                // An id in 1..10 opens the reciter sheet on the next
                                // recomposition.
                                showReciterDialog.value = true
                            }
                        }
                    )
                }
            }

            // The sheet is composed only while the flag is set. Both choosing a reciter and
            // dismissing clear it.
            if (showReciterDialog.value) {
                ReciterSelectionDialog(
                    audioState = audioPlayerState,
                    onReciterSelected = onReciterSelected@{ newId ->
                        showReciterDialog.value = false
                        // The sheet is already closed at this point, so even choosing the reciter
                        // in use closes it. The surah number comes from the player state, not from
                        // this screen's surahNumber.
                        val currentSurah = audioPlayerState.currentSurahNumber
                        // The chosen id is compared as a string against reciterId, so picking the
                        // reciter already playing returns here without reloading.
                        if (newId.toString() ==
                            audioPlayerState.reciterId
                        ) return@onReciterSelected

                        // The highlight is cleared only for a surah number in 1..114.
                        if (currentSurah in 1..114) quranViewModel.clearHighlight()

                        // Setting loading before playSurah makes the play button show its spinner
                        // and ignore taps until the player reports a new state.
                        audioViewModel.setPlaybackState(
                            isPlaying = false,
                            isLoading = true,
                        )
                        // Replays the current surah with the chosen id as timeSpecificReciterId
                        // and keeps repeat and continuous as they were.
                        audioViewModel.playSurah(
                            page = currentPage,
                            surahNum = currentSurah,
                            timeSpecificReciterId = newId,
                            context = context,
                            isRepeat = audioPlayerState.isRepeat,
                            isContinuous = audioPlayerState.isContinuous,
                        )
                    },
                    onDismiss = { showReciterDialog.value = false }
                )
            }

            // reciterIndex is the enum ordinal of selectedReciter, which is its position among the
            // Reciter entries. Dismissing and cancelling both call cancelDownload and clear the
            // flag, only in opposite order.
            if (downloadSurahDialog.value) {
                DownloadSurahDialog(
                    surahNumber = surahNumber,
                    downloadState = downloadState,
                    onDownloadClick = {
                        val selectedIndex = audioPlayerState.selectedReciter.ordinal
                        val localReciter = null
                        audioViewModel.downloadSurah(
                            surahNumber = surahNumber,
                            surahName = ayahList.firstOrNull()?.surahName ?: "",
                            reciterIndex = selectedIndex,
                            localContentBundleName = localReciter
                        )
                    },
                    onDismiss = { downloadSurahDialog.value = false; audioViewModel.cancelDownload() },
                    onCancelDownload = { audioViewModel.cancelDownload(); downloadSurahDialog.value = false }
                )
            }
        }
    }
}

/**
 * Renders one ayah. Sizes scale linearly with fontScale: at 1.5 the Arabic base size is 36 sp, the
 * translation 21 sp and the ayah number 27 sp. The Arabic block, with its play and bookmark
 * buttons, appears only when the ayah has Arabic text.
 */
@Composable
fun AyahCard(
    ayah: Ayah,
    fontScale: Float,
    languageCode: String,
    showTranslation: Boolean,
    isHighlighted: Boolean,
    onPlayClick: () -> Unit,
    onMarkLastRead: () -> Unit
) {
    // Passed to arabicStyle. The autoSize below then picks a size between 22 and 24 sp times
    // fontScale, in 0.5 sp steps, to fit the width.
    val arabicFontSize = 24.sp * fontScale
    val translationFontSize = 14.sp * fontScale
    // Whenever isHighlighted changes, the color animates between the two shades instead of
    // switching at once.
    val backgroundColor by animateColorAsState(
        targetValue = Color(if (isHighlighted) 0xFF0D3030 else 0xFF1A2332),
        animationSpec = tween(500), // Animasi 500ms
        label = "ayahBackground"
    )

    // A highlighted card also gets a 1 dp border, and an unhighlighted card has none.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
            shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
        border = if (isHighlighted) BorderStroke(
            width = 1.dp,
            color = Color(0xFF4DB6AC)
        ) else null,
        content = {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                // An empty Arabic string skips the buttons and the Arabic text, leaving only the
                // translation block.
                if (ayah.arabic.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both buttons only forward to the callbacks, so AyahCard keeps no
                        // playback or bookmark state of its own.
                        IconButton(onClick = onPlayClick) {
                            Icon(
                                Icons.Default.PlayArrow,
                                contentDescription = stringResource(id = R.string.play)
                            )
                        }
                        IconButton(onClick = onMarkLastRead) {
                            Icon(
                                Icons.Default.Bookmark,
                                contentDescription = null
                            )
                        }
                        // The number's line height equals its font size, 18 sp times fontScale.
                        Text(
                            text = stringResource(id = R.string.ayah_number_format, ayah.number),
                            style = MaterialTheme.typography.bodyMedium.copy(
                                fontWeight = FontWeight.Bold,
                                fontSize = 18.sp * fontScale,
                                lineHeight = 18.sp * fontScale
                            ),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.85f)
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // Aligned right for right-to-left Arabic. encodeSacredSymbols is applied to
                    // the text before display.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = ayah.arabic.encodeSacredSymbols(),
                        textAlign = TextAlign.Right,
                        style = arabicStyle(fontScale, arabicFontSize),
                        color = MaterialTheme.colorScheme.onSurface,
                        autoSize = TextAutoSize.StepBased(
                            minFontSize = 22.sp * fontScale,
                            maxFontSize = 24.sp * fontScale,
                            stepSize = 0.5.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                }

                // Alpha 0 hides the translation block while it keeps its layout space, so toggling
                // showTranslation does not change the card's height.
                Column(
                    modifier = Modifier
                        .graphicsLayer(alpha = if (showTranslation) 1f else 0f)
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.ayah_number_with_surah, ayah.number, ayah.surahName),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontStyle = FontStyle.Italic,
                            fontFamily = FontFamily.Serif,
                            lineHeight = 18.sp * fontScale,
                            fontSize = translationFontSize
                        ),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.85f)
                    )

                    // Any language code other than "en" shows translationUr.
                    val displayTranslation =
                        if (languageCode != "en") ayah.translationUr else ayah.translationEn

                    Spacer(modifier = Modifier.height(4.dp))

                    // Uses the same translationFontSize as the heading above but a line height of
                    // 22 sp times fontScale.
                    Text(
                        text = displayTranslation,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            lineHeight = 22.sp * fontScale,
                            fontFamily = FontFamily.Serif,
                            fontSize = translationFontSize
                        ),
                        color = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        }
    )
}

/**
 * Player controls in two rows. The first row holds the surah name with previous, play/pause and
 * next. The second holds the repeat, continuous and reciter buttons. It holds no state: colors and
 * labels come from audioState and every click goes to a callback.
 */
@Composable
fun AudioPlayerBar(
    modifier: Modifier = Modifier,
    audioState: AudioPlayerState,
    onPlayPauseClick: () -> Unit,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onRepeatClick: () -> Unit,
    onContinuousClick: () -> Unit,
    onReciterSelectionClick: () -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF1A3A4A)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 8.dp
        ),
        content = {
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Main Row: Controls
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Text Info
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        // Limited to one ellipsized line, so a long name cannot push the buttons
                        // off the row.
                        Text(
                            text = audioState.surahName,
                            style = MaterialTheme.typography.bodyMedium,
                            color = Color(0xFFE0E0E0),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    // Navigation Buttons
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Previous goes to the surah before, so it is enabled from surah 2 on.
                        IconButton(onClick = onPreviousClick, enabled = audioState.currentSurahNumber > 1) {
                            Icon(
                                Icons.Default.SkipPrevious,
                                contentDescription = stringResource(id = R.string.back),
                                tint = Color(0xFF00FFF0)
                            )
                        }
                        // Sized to 54 dp here, while its circle background and inner padding come
                        // from PlayPauseButton.
                        PlayPauseButton(
                            isPlaying = audioState.isPlaying,
                            isLoading = audioState.isLoading,
                            onClick = onPlayPauseClick,
                            modifier = Modifier.size(54.dp),
                            buttonColor = Color(0xFF00FFF0)
                        )
                        // Next goes to the surah after, so it is enabled up to surah 113.
                        IconButton(
                            onClick = onNextClick,
                            enabled = audioState.currentSurahNumber < 114
                        ) {
                            Icon(
                                Icons.Default.SkipNext,
                                contentDescription = stringResource(id = R.string.next),
                                tint = Color(0xFF00FFF0)
                            )
                        }
                    }
                }


                // Repeat, continuous and reciter controls
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // One modifier shared by the three buttons below. Each weight of 1f gives them
                    // equal thirds of the row width left after the spacers.
                    val styleModifier = Modifier
                        .weight(1f)
                        .height(36.dp)
                    // Repeat Toggle
                    TextButton(
                        modifier = styleModifier,
                        onClick = onRepeatClick,
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = if (audioState.isRepeat) Color(0xFF00FFF0) else Color(0xFFE0E0E0),
                        ),
                    ) {
                        // The icon tint and the button content color follow isRepeat together, and
                        // the label switches between the enabled and disabled auto-play strings.
                        Icon(
                            Icons.Default.Repeat,
                            contentDescription = stringResource(id = R.string.repeat),
                            tint = if (audioState.isRepeat) Color(0xFF00FFF0) else Color(
                                0xFFE0E0E0
                            )
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(if (audioState.isRepeat) stringResource(id = R.string.auto_play_enabled) else stringResource(id = R.string.auto_play_disabled))
                    }
                    Spacer(modifier = Modifier.width(4.dp))

                    // Same pattern as the repeat button, driven by isContinuous.
                    TextButton(
                        modifier = styleModifier,
                        onClick = onContinuousClick,
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = if (audioState.isContinuous) Color(0xFF00FFF0) else Color(0xFFE0E0E0),

                            ),
                    ) {
                        Icon(
                            Icons.Default.PlayArrow,
                            contentDescription = stringResource(id = R.string.continuous),
                            tint = if (audioState.isContinuous) Color(0xFF00FFF0) else Color(
                                0xFFE0E0E0
                            )
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(if (audioState.isContinuous) stringResource(id = R.string.auto_playlist_enabled) else stringResource(id = R.string.auto_playlist_disabled))
                    }

                    Spacer(modifier = Modifier.width(4.dp))
                    // Reciter selection
                    IconButton(modifier = styleModifier, onClick = onReciterSelectionClick) {
                        Icon(
                            Icons.Default.ChangeCircle,
                            contentDescription = stringResource(id = R.string.change_reciter),
                            tint = Color(0xFF00FFF0)
                        )
                        // This label is fixed English text, unlike the resource strings used
                        // elsewhere in the bar.
                        Text("Reciter Selection", color = Color(0xFFE0E0E0))
                    }
                }
            }
        }
    )
}

/**
 * Draws the round play button. Loading takes priority over playing in the when, and the button is
 * disabled while loading, so taps are ignored until isLoading turns false.
 */
@Composable
private fun PlayPauseButton(
    isPlaying: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonColor: Color = Color.White
) {
    // The circle background is applied before the padding, so it fills the full size passed in and
    // the icon sits 4 dp inside it.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .background(
                color = buttonColor,
                shape = CircleShape
            )
            .padding(4.dp),
        enabled = !isLoading
    ) {
        when {
            isLoading -> CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                strokeWidth = 3.dp,
                color = MaterialTheme.colorScheme.primary
            )

            isPlaying -> Icon(
                Icons.Default.PauseCircle,
                contentDescription = stringResource(id = R.string.pause),
                tint = MaterialTheme.colorScheme.onPrimary,
                modifier = Modifier.size(24.dp)
            )

            else -> Icon(
                Icons.Default.PlayCircle,
                contentDescription = stringResource(id = R.string.play),
                tint = MaterialTheme.colorScheme.onPrimary,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * A dialog whose title, text and buttons all follow downloadState. Idle and ConfirmationRequired
 * offer a download button, Downloading and ConfirmationRequired offer cancel, and Success and
 * Error offer a close button. CheckingFileSize shows no buttons at all.
 */
@Composable
fun DownloadSurahDialog(
    surahNumber: Int,
    downloadState: DownloadState,
    onDownloadClick: () -> Unit,
    onDismiss: () -> Unit,
    onCancelDownload: () -> Unit
) {
    // Remembered with downloadState and onCancelDownload as keys, so the lambda is rebuilt for the
    // current state. Outside taps and back cancel only when the state is neither Downloading nor
    // Error. In those two states the dialog ignores them and must be closed with its buttons.
    val dismissDialogOnDownload = remember(downloadState, onCancelDownload) {
        {
            if (downloadState !is DownloadState.Downloading && downloadState !is DownloadState.Error) {
                onCancelDownload()
            }
        }
    }

    AlertDialog(
        onDismissRequest = dismissDialogOnDownload,
        title = {
            Text(
                when (downloadState) {
                    is DownloadState.Idle -> "Download Surat $surahNumber?"
                    is DownloadState.CheckingFileSize -> "Mengecek Koneksi..."
                    is DownloadState.ConfirmationRequired -> "Koneksi Seluler Terdeteksi"

                    is DownloadState.Downloading -> {
                        // The count form is used once totalFiles is above zero.
                        if (downloadState.totalFiles > 0) {
                            "Downloading... (${downloadState.downloadedFiles}/${downloadState.totalFiles})"
                        } else {
                            "Downloading Surat $surahNumber..."
                        }
                    }

                    is DownloadState.Success -> "Download Selesai!"
                    is DownloadState.Error -> "Download Gagal"
                }
            )
        },
        text = {
            when (downloadState) {
                is DownloadState.Idle -> Text(
                    "download audio Surah $surahNumber dari KEMENAG?"
                )

                is DownloadState.CheckingFileSize -> {
                    Text("Mengecek ukuran file sebelum mengunduh...")
                }

                is DownloadState.ConfirmationRequired -> {
                    // Bytes are divided by 1024 times 1024 and shown to one decimal in the default
                    // locale, so 5,767,168 bytes shows as 5.5 MB. A null size falls back to
                    // generic text.
                    val fileSizeText = downloadState.fileSizeInBytes?.let {
                        val sizeInMb = it.toDouble() / (1024 * 1024)
                        String.format(Locale.getDefault(), "%.1f MB", sizeInMb)
                    } ?: "beberapa MB"
                    Text("Anda menggunakan data seluler.\n\nUkuran total Surat $surahNumber ini adalah sekitar $fileSizeText. Lanjutkan pengunduhan?")
                }

                is DownloadState.Downloading -> {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(downloadState.currentFileName)
                            // Show percentage only if total files > 1, otherwise show MB
                            if (downloadState.totalFiles > 1) {
                                // With more than one file, the right side shows overall progress
                                // as a truncated whole percent, so 0.456 shows as 45%. A single
                                // file shows downloaded megabytes instead.
                                Text("${(downloadState.progress * 100).toInt()}%")
                            } else {
                                Text(downloadState.downloadedBytes.toMbString())
                            }
                        }
                        // Indeterminate progress while the progress is unknown
                        if (downloadState.progress < 0) {
                            // A negative progress means the progress is unknown, so the bar is
                            // indeterminate.
                            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                        } else if (downloadState.totalFiles > 1) {
                            // Only multi-file downloads get a determinate bar driven by progress.
                            LinearProgressIndicator(
                                progress = { downloadState.progress },
                                modifier = Modifier.fillMaxWidth()
                            )
                        } else {
                            // A single file keeps an indeterminate bar and shows the bytes as
                            // text. The total is appended only when totalSizeBytes is above zero.
                            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                            // For single files, show total MB progress
                            val totalSizeText =
                                if (downloadState.totalSizeBytes > 0) "/${downloadState.totalSizeBytes.toMbString()}" else ""
                            Text("${downloadState.downloadedBytes.toMbString()}$totalSizeText")
                        }
                    }
                }

                is DownloadState.Success -> Text(
                    "Surat ${downloadState.surahName} berhasil didownload.\n\nUntuk dapat mendengarkan di mode offline, Anda harus membuka bagian baca semua ayat di Al-Qur'an minimal sekali.\n\nProses di bagian baca semua ayat mungkin dapat berjalan beberapa menit."
                )

                is DownloadState.Error -> Text(
                    downloadState.message
                )
            }
        },
        confirmButton = {
            when (downloadState) {
                is DownloadState.ConfirmationRequired -> {
                    // Button text depends on whether the file is already cached
                    val buttonText = if (downloadState.isFileCached) "Download Sekarang" else "Lanjutkan & Download"
                    // Idle and the mobile-data confirmation share one onDownloadClick, so
                    // confirming calls downloadSurah in QuranContent again with the same
                    // arguments.
                    TextButton(onClick = onDownloadClick) {
                        Text(buttonText)
                    }
                }

                is DownloadState.Idle -> {
                    TextButton(onClick = onDownloadClick) { Text("Download") }
                }

                is DownloadState.Success, is DownloadState.Error -> {
                    // Success and error close through onDismiss, which hides the dialog and returns
                    // the download state to Idle.
                    TextButton(onClick = onDismiss) { Text("Tutup") }
                }

                else -> { /* No confirm button while downloading or checking */
                }
            }
        },
        dismissButton = {
            // Cancel button for the downloading and confirmation states
            if (downloadState is DownloadState.Downloading || downloadState is DownloadState.ConfirmationRequired) {
                // Uses the error colors. It calls onCancelDownload, which in QuranContent cancels
                // the download and hides the dialog.
                Button(
                    onClick = onCancelDownload, colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.error,
                        contentColor = MaterialTheme.colorScheme.onError
                    )
                ) {
                    Text("Batalkan")
                }
            }
        }
    )
}

/**
 * A bottom sheet listing every Reciter entry as a row. Which row is highlighted and which rows
 * take clicks depends on whether a local recitation is playing, on the current name and id, and on
 * autoFallbackError. A click reports the row's reciterId and does not close the sheet itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReciterSelectionDialog(
    audioState: AudioPlayerState,
    onDismiss: () -> Unit,
    onReciterSelected: (Int) -> Unit
) {
    // With skipPartiallyExpanded false, the sheet can rest in a partially expanded state before it
    // is dragged fully open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    val dialogBackgroundColor = Color(0xFF0D1B2A)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = dialogBackgroundColor, // Solid background
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 32.dp)
            ) {
                Text(
                    text = stringResource(R.string.select_reciter),
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(vertical = 16.dp)
                )

                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState())
                ) {
                    // Online, every row is clickable. While a local recitation plays, only the
                    // row matching it (by name or id) or the reciter that autoFallbackError
                    // flagged is; all other rows are dimmed and show the already_playing note.
                    Reciter.entries.forEachIndexed { index, reciter ->
                        val isCurrentReciterOnline =
                            !audioState.isLocalRecitationPlaying &&
                                    reciter.name == audioState.reciterName

                        // While local audio plays, a row matches by name or by its id compared as
                        // a string. Online, only the name is compared.
                        val isCurrentReciterLocal =
                            audioState.isLocalRecitationPlaying &&
                                    (reciter.name == audioState.reciterName || reciter.reciterId.toString() == audioState.reciterId)

                        val isErrorState =
                            audioState.autoFallbackError && (reciter.reciterId.toString() == audioState.reciterId)

                        // For example, with a local recitation playing and reciterId "3", the row
                        // whose reciterId is 3 stays enabled and the other rows are dimmed.
                        val shouldEnable =
                            !audioState.isLocalRecitationPlaying ||
                                    (audioState.isLocalRecitationPlaying && isCurrentReciterLocal) ||
                                    isErrorState

                        // Selected covers both the online and the local match, and only enabled
                        // selected rows get the highlight brush. All other rows stay transparent.
                        val isCurrentlySelected = isCurrentReciterOnline || isCurrentReciterLocal

                        val backgroundBrush =
                            if (shouldEnable && isCurrentlySelected) HighlightGradient else SolidColor(
                                Color.Transparent
                            )

                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .background(backgroundBrush)
                                .clickable(enabled = shouldEnable) {
                                    onReciterSelected(reciter.reciterId)
                                }
                                .padding(12.dp)
                        ) {
                            val displayName = reciter.name
                            // The radio shows as selected only for the online match, so a local
                            // match is marked by the highlight brush alone.
                            RadioButton(
                                selected = isCurrentReciterOnline && shouldEnable,
                                onClick = null, // Click is handled by the parent Row
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = Color(0xFF66FFFF),
                                    disabledSelectedColor = Color(0xFF66FFFF).copy(alpha = 0.4f),
                                    unselectedColor = Color.White.copy(alpha = 0.6f)
                                )
                            )
                            Text(
                                text = displayName,
                                style = MaterialTheme.typography.bodyLarge,
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .weight(1f),
                                color = if (shouldEnable) Color.White else Color.White.copy(alpha = 0.4f)
                            )

                            // Show message if reciter is disabled
                            if (!shouldEnable) {
                                Text(
                                    text = stringResource(R.string.already_playing),
                                    style = MaterialTheme.typography.bodySmall,
                                    color = Color.White.copy(alpha = 0.4f)
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}
/**
 * Full-screen error panel with a message card, a retry button and, only when onNavigateBack is
 * given, a back button. A null error shows a default English message.
 */
@Composable
fun ErrorView(
    error: String?,
    onRetry: () -> Unit,
    onNavigateBack: (() -> Unit)?
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Error icon
        Icon(
            imageVector = Icons.Default.Error,
            contentDescription = stringResource(R.string.cd_error_icon),
            modifier = Modifier.size(64.dp),
            tint = MaterialTheme.colorScheme.error
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Error message card
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.errorContainer
            )
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Terjadi Kesalahan",
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    color = MaterialTheme.colorScheme.onErrorContainer
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = error ?: "An unknown error occurred",
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onErrorContainer
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Action buttons
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Retry button
            Button(
                onClick = onRetry,
                modifier = Modifier.weight(1f).padding(end = 8.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Refresh,
                    contentDescription = stringResource(id = R.string.retry),
                    modifier = Modifier.size(18.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(stringResource(R.string.retry))
            }

            // Back button
            if (onNavigateBack != null) {
                // When present, this button shares the row equally with retry through the two
                // weights. When absent, retry takes the full width.
                OutlinedButton(
                    onClick = onNavigateBack,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp)
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(id = R.string.back),
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(stringResource(R.string.back))
                }
            }
        }
    }
}
