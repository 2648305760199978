package app.ui.composables

import androidx.compose.animation.core.DispatchLambda
import androidx.compose.foundation.ValueHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.prayertimes.data.model.Reciter
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import com.example.prayertimes.viewmodel.QuranViewModel

/**
 * The Quran tab: search, "continue reading" at the saved last read ayah, bookmarked ayahs, the
 * reciter choice and the 114 surahs (with their audio download mark). The mini player sits in the
 * app's bottom bar.
 */
object QuranContentScreen {

    @JvmStatic
    @Composable
    fun show(
        viewModel: QuranViewModel,
        audioViewModel: QuranAudioViewModel,
        onBack: () -> Unit,
        onOpenSurah: (Int) -> Unit
    ) {
        val surahs by viewModel.surahs.collectAsState()
        val query by viewModel.searchQuery.collectAsState()
        val settings by viewModel.settings.collectAsState()
        val bookmarks by viewModel.bookmarks.collectAsState()
        val playerState by audioViewModel.playerState.collectAsState()
        val downloaded = audioViewModel.downloadedSurahs.collectAsState()
        val showReciters = remember { mutableStateOf(false) }
        val filtered = surahs.filter {
            query.isBlank() || it.nameEnglish.contains(query.trim(), ignoreCase = true) ||
                it.nameArabic.contains(query.trim()) || it.number.toString() == query.trim()
        }
        val onSelect: (Any) -> Unit = { onOpenSurah(it as Int) }

        Scaffold(
            topBar = { TopBarLambda(12, onBack).invoke(currentComposer, 0) }
        ) { padding ->
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                item {
                    OutlinedTextField(
                        value = query,
                        onValueChange = { viewModel.searchQuery.value = it },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        placeholder = { ComposableLambdaHolder.searchPlaceholder.show() },
                        leadingIcon = { ComposableLambdaHolder.searchIcon.show() },
                        singleLine = true
                    )
                }
                val lastSurah = surahs.firstOrNull { it.number == settings.lastReadSurah }
                if (lastSurah != null && settings.lastReadAyah > 0) {
                    item {
                        Card(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
                                .clickable { onOpenSurah(lastSurah.number) },
                            colors = CardDefaults.cardColors(containerColor = Color(0xFF0D3030))
                        ) {
                            Text(
                                "Continue reading: ${lastSurah.nameEnglish}, ayah ${settings.lastReadAyah}",
                                modifier = Modifier.padding(16.dp),
                                color = Color(0xFFE0E0E0),
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
                if (bookmarks.isNotEmpty()) {
                    item { SectionTitle("Bookmarks") }
                    items(bookmarks, key = { "bookmark-${it.surahNumber}-${it.ayahNumber}" }) { bookmark ->
                        val name = surahs.firstOrNull { it.number == bookmark.surahNumber }?.nameEnglish ?: ""
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable { onOpenSurah(bookmark.surahNumber) }
                                .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(Icons.Default.Bookmark, contentDescription = null, tint = Color(0xFF4DB6AC))
                            Text("  $name ${bookmark.surahNumber}:${bookmark.ayahNumber}", modifier = Modifier.weight(1f))
                            IconButton(onClick = { viewModel.toggleBookmark(bookmark.surahNumber, bookmark.ayahNumber) }) {
                                Icon(Icons.Default.Delete, contentDescription = "Remove bookmark")
                            }
                        }
                    }
                }
                item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        SectionTitle("Reciter: ${playerState.selectedReciter.name}", Modifier.weight(1f))
                        TextButton(onClick = { showReciters.value = !showReciters.value }) {
                            Text(if (showReciters.value) "Close" else "Change")
                        }
                    }
                }
                if (showReciters.value) {
                    DispatchLambda(playerState, { reciter: Any? ->
                        audioViewModel.selectReciter(reciter as Reciter)
                        showReciters.value = false
                    }, 26).invoke(this)
                }
                item { SectionTitle("Surahs") }
                // The surah rows (with their downloaded mark), keyed by surah number.
                ValueHandler(filtered, onSelect, downloaded, 11).invoke(this)
            }
        }
    }

    @Composable
    private fun SectionTitle(text: String, modifier: Modifier = Modifier) {
        Text(
            text,
            modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary
        )
    }
}
