package app.ui.composables

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BookmarkRemove
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.HighlightOff
import androidx.compose.material.icons.filled.PauseCircle
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audio.state.AudioPlayerState
import app.audio.state.UiState
import com.example.prayertimes.data.model.Ayah
import com.example.prayertimes.data.model.Reciter
import com.example.prayertimes.data.model.Surah
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import java.util.Locale

/** Draws one of the Java-built composable singletons (icons and labels) in place. */
@Composable
internal fun ComposableLambda.show() {
    invoke(currentComposer, 0)
}

/** The reader's top bar: back, surah name, text size −/+, clear last read and clear highlight. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuranTopBar(
    surahName: String,
    onBackClick: () -> Unit,
    onClearLastRead: () -> Unit,
    hasLastRead: Boolean,
    onClearHighlight: () -> Unit,
    onDecreaseFont: () -> Unit,
    onIncreaseFont: () -> Unit
) {
    TopAppBar(
        title = { Text(surahName, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = { TopBarLambda(13, onBackClick).invoke(currentComposer, 0) },
        actions = {
            IconButton(onClick = onDecreaseFont) { ComposableLambdaCatalog.decreaseFontIcon.show() }
            IconButton(onClick = onIncreaseFont) { ComposableLambdaCatalog.increaseFontIcon.show() }
            if (hasLastRead) {
                IconButton(onClick = onClearLastRead) {
                    Icon(Icons.Default.BookmarkRemove, contentDescription = "Clear last read")
                }
            }
            IconButton(onClick = onClearHighlight) {
                Icon(Icons.Default.HighlightOff, contentDescription = "Clear highlight")
            }
        }
    )
}

/** Surah name and ayah count, with the reciter and download buttons. */
@Composable
fun SurahInfoHeader(
    ayahList: List<Ayah>,
    enteredByPrayerTime: Boolean,
    onTogglePrayerTimeMode: () -> Unit,
    onShowReciterSelection: () -> Unit,
    onDownloadSurah: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                ayahList.firstOrNull()?.surahName ?: "",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            Text(
                "${ayahList.size} Ayahs",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        IconButton(onClick = onShowReciterSelection) { ComposableLambdaCatalog.reciterIcon.show() }
        IconButton(onClick = onDownloadSurah) { ComposableLambdaCatalog.downloadIcon.show() }
    }
}

/** Offers the saved last read ayah of this surah; shown only when that ayah is in the list. */
@Composable
fun ScrollHintBanner(
    lastReadAyahGlobalNumber: Int,
    ayahList: List<Ayah>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (lastReadAyahGlobalNumber <= 0 || ayahList.none { it.number == lastReadAyahGlobalNumber }) return
    Card(
        modifier = modifier.padding(8.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1A3A4A))
    ) {
        Text(
            "Continue from ayah $lastReadAyahGlobalNumber",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color(0xFFE0E0E0)
        )
    }
}

/** Spells out the presentation-form ligatures (ﷲ, ﷺ) that Arabic fonts often lack. */
fun String.encodeSacredSymbols(): String =
    replace("\uFDF2", "الله").replace("\uFDFA", "صلى الله عليه وسلم")

/** Right-to-left Arabic text at [fontSize], with line height growing with [fontScale]. */
fun arabicStyle(fontScale: Float, fontSize: TextUnit): TextStyle = TextStyle(
    fontSize = fontSize,
    lineHeight = 36.sp * fontScale,
    fontFamily = FontFamily.Serif,
    textDirection = TextDirection.Rtl
)

/** Bytes as megabytes with one decimal, e.g. 5242880 gives "5.0 MB". */
fun Long.toMbString(): String = String.format(Locale.getDefault(), "%.1f MB", this / (1024.0 * 1024.0))

/** Background of the selected row in the reciter sheet. */
val HighlightGradient: Brush = Brush.horizontalGradient(listOf(Color(0xFF0D3030), Color(0xFF1A3A4A)))

/** The Bismillah line above a surah's ayahs, scaled with the reader text. */
class ScaledTextContent(private val textScale: State<Float>, private val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            "بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ",
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            textAlign = TextAlign.Center,
            style = arabicStyle(textScale.value, 24.sp * textScale.value),
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}

/** One row of the surah list: number, names, ayah count and a mark when its audio is downloaded. */
@Composable
fun SurahItem(surah: Surah, isDownloaded: Boolean, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1A2332))
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                surah.number.toString(),
                modifier = Modifier.size(36.dp).background(Color(0xFF1A3A4A), CircleShape).padding(top = 8.dp),
                textAlign = TextAlign.Center,
                color = Color(0xFF4DB6AC)
            )
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(surah.nameEnglish, fontWeight = FontWeight.Bold, color = Color(0xFFE0E0E0))
                Text("${surah.ayahCount} Ayahs", style = MaterialTheme.typography.bodySmall, color = Color(0xFFB0BEC5))
            }
            if (isDownloaded) {
                Icon(Icons.Default.CheckCircle, contentDescription = "Downloaded", tint = Color(0xFF4DB6AC))
                Spacer(Modifier.width(8.dp))
            }
            Text(surah.nameArabic, style = MaterialTheme.typography.titleMedium, color = Color(0xFFE0E0E0))
        }
    }
}

/** Card content of one reciter in the reciter list. */
fun ReciterItemContent(isSelected: Boolean, reciter: Reciter): @Composable ColumnScope.() -> Unit = {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            reciter.name.replace('_', ' ').lowercase().split(' ').joinToString(" ") { it.replaceFirstChar(Char::titlecase) },
            modifier = Modifier.weight(1f),
            color = if (isSelected) Color(0xFF4DB6AC) else Color(0xFFE0E0E0),
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
        )
        if (isSelected) Icon(Icons.Default.CheckCircle, contentDescription = null, tint = Color(0xFF4DB6AC))
    }
}

/** Previous ayah, play/pause, stop and repeat, over the player state. */
@Composable
private fun AudioControls(audioViewModel: QuranAudioViewModel, context: Context, state: AudioPlayerState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { AudioControlAction(audioViewModel, context, 0).invoke() }) { ComposableLambdaCatalog.previousIcon.show() }
        IconButton(onClick = { AudioControlAction(audioViewModel, context, 1).invoke() }) {
            Icon(
                if (state.isPlaying) Icons.Default.PauseCircle else Icons.Default.PlayCircle,
                contentDescription = if (state.isPlaying) "Pause" else "Play",
                tint = Color(0xFF00FFF0)
            )
        }
        IconButton(onClick = { QuranAudioAction(audioViewModel, 1).invoke() }) { ComposableLambdaCatalog.stopIcon.show() }
        IconButton(onClick = { QuranAudioAction(audioViewModel, 4).invoke() }) {
            Icon(
                Icons.Default.Repeat,
                contentDescription = "Repeat",
                tint = if (state.isRepeat) Color(0xFF00FFF0) else Color(0xFFE0E0E0)
            )
        }
    }
}

/** The reader's audio bar: what is playing, the controls and the reciter menu. */
@Composable
fun AudioBarContent(
    audioViewModel: QuranAudioViewModel,
    context: Context,
    audioState: State<AudioPlayerState>,
    menuVisible: MutableState<Boolean>
) {
    val state = audioState.value
    Card(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1A3A4A))
    ) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                "${state.surahName} : ${state.currentAyah}",
                modifier = Modifier.weight(1f),
                color = Color(0xFFE0E0E0),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            AudioControls(audioViewModel, context, state)
            IconButton(onClick = { menuVisible.value = true }) { ComposableLambdaCatalog.reciterIcon.show() }
        }
    }
}

/** The mini player: surah and ayah playing (tap opens the surah) and the controls. */
@Composable
fun MiniAudioPlayerContent(
    playerState: AudioPlayerState,
    readerState: UiState,
    audioViewModel: QuranAudioViewModel,
    onNavigate: (Int) -> Unit
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    Card(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1A3A4A))
    ) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier.weight(1f).clickable { onNavigate(playerState.currentSurah) },
                verticalArrangement = Arrangement.Center
            ) {
                Text(playerState.surahName, fontWeight = FontWeight.Bold, color = Color(0xFFE0E0E0), maxLines = 1)
                Spacer(Modifier.height(2.dp))
                Text("Ayah ${playerState.currentAyah}", style = MaterialTheme.typography.bodySmall, color = Color(0xFFB0BEC5))
            }
            AudioControls(audioViewModel, context, playerState)
        }
    }
}
