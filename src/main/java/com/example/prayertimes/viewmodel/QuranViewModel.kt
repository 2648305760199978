/*
 * Holds the Quran screens' state as flows. Stored settings and the bookmark table come in through
 * SettingsDataStore and the Room DAO, while the open surah, the selection and the scroll hint are
 * set by the methods here. Every derived flow is started Eagerly in viewModelScope, so it runs
 * from construction until the view model is cleared and always holds a value, beginning with its
 * default. ayahList, showPlayer, isFavorite and readerState all follow currentSurah, so loadSurah
 * and clearState, which null it, empty the reader at once.
 */
package com.example.prayertimes.viewmodel

import android.app.Application
import android.support.v4.media.SharedHolder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.audio.state.ErrorState
import app.audio.state.FontSizeLambda
import app.audio.state.SurahLoadLambda
import app.audio.state.UiState
import app.audio.state.UiStateInitial
import app.ui.composables.PreferenceSettings
import app.ui.composables.QuranReaderUiState
import app.ui.composables.SuspendActions
import blocks.IoBlock
import com.example.prayertimes.data.datastore.SettingsDataStore
import com.example.prayertimes.data.local.AppDatabase
import com.example.prayertimes.data.local.BookmarkedAyahDao
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.data.model.Ayah
import com.example.prayertimes.data.model.BookmarkedAyah
import com.example.prayertimes.data.model.Surah
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The surah list and the reader: surah text, last read position, text size and ayah bookmarks. */
class QuranViewModel(application: Application) : AndroidViewModel(application) {

    /** The surah source: findSurah gives a surah with its text, or null when its text is not shipped. */
    val repository = SharedHolder(application)

    /**
     * Supplies settingsFlow for the settings, the text scale and the last read position, and is
     * where clearLastRead writes.
     */
    val dataStore = SettingsDataStore(application)

    /**
     * getAllBookmarks is a flow, so bookmarks and isFavorite follow table changes without any
     * reload.
     */
    val bookmarkDao: BookmarkedAyahDao = AppDatabase.getDatabase(application).bookmarkedAyahDao()

    /**
     * readerState takes only the message of an ErrorState from this; clearState sets it back to
     * UiStateInitial.
     */
    @JvmField
    val uiState = MutableStateFlow<UiState>(UiStateInitial)

    /** The surah whose text the reader shows; null while loading or after an error. */
    val currentSurah = MutableStateFlow<Surah?>(null)

    /** The ayah number picked in the reader (highlighted), or null. */
    @JvmField
    val currentSelection = MutableStateFlow<Int?>(null)

    /** All 114 surahs of the index, for the list. */
    val surahs = MutableStateFlow<List<Surah>>(emptyList())

    val searchQuery = MutableStateFlow("")

    /** Translation language of the reader: "en" shows English, any other code the Urdu text. */
    val language = MutableStateFlow("en")

    /**
     * Reset by every loadSurah and set by dismissScrollHint; readerState passes it on as
     * isScrolling.
     */
    private val scrollHintDismissed = MutableStateFlow(false)

    /**
     * Holds AppSettings() until the store's first emission, so textScale and lastReadAyah start
     * from those defaults.
     */
    val settings: StateFlow<AppSettings> =
        dataStore.settingsFlow.stateIn(viewModelScope, SharingStarted.Eagerly, AppSettings())

    val textScale: StateFlow<Float> =
        settings.map { it.fontSizeMultiplier }.stateIn(viewModelScope, SharingStarted.Eagerly, 1f)

    /**
     * Started Eagerly, so the query stays collected for the view model's whole life, not only
     * while a screen shows it.
     */
    val bookmarks: StateFlow<List<BookmarkedAyah>> =
        bookmarkDao.getAllBookmarks().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val ayahList: StateFlow<List<Ayah>> =
        currentSurah.map { it?.ayahs ?: emptyList() }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The player bar is offered once a surah's ayahs are shown. */
    val showPlayer: StateFlow<Boolean> =
        ayahList.map { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** True when the open surah has a bookmarked ayah. */
    val isFavorite: StateFlow<Boolean> =
        combine(currentSurah, bookmarks) { surah, list -> surah != null && list.any { it.surahNumber == surah.number } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The saved last read ayah (0 when none). */
    val lastReadAyah: StateFlow<Int> =
        settings.map { it.lastReadAyah }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Recomputed whenever any of the five inputs emits. lastReadAyahNumber is the saved ayah
     * whatever surah is open, but lastReadAyahGlobalNumber counts only in the saved surah: with
     * the last read at surah 2, ayah 255, it is 255 while surah 2 is open and 0 while surah 3 is
     * open. showTranslation is always true, and the language only reaches PreferenceSettings.
     */
    val readerState: StateFlow<QuranReaderUiState> =
        combine(uiState, settings, language, scrollHintDismissed, currentSurah) { state, s, lang, dismissed, surah ->
            QuranReaderUiState(
                lastReadAyahNumber = s.lastReadAyah,
                error = (state as? ErrorState)?.message,
                isScrolling = dismissed,
                lastReadAyahGlobalNumber = if (surah != null && s.lastReadSurah == surah.number) s.lastReadAyah else 0,
                fontScale = s.fontSizeMultiplier,
                showTranslation = true,
                preferenceSettings = PreferenceSettings(lang)
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, QuranReaderUiState())

    init {
        // The index is read on Dispatchers.IO and assigned after withContext returns; until then
        // surahs stays the empty list.
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            surahs.value = withContext(Dispatchers.IO) { IoBlock(application, null, 0).invoke(this) as List<Surah> }
        }
    }

    /** Loads a surah's text; [uiState] goes Loading, then Ready or Error ("Surah not found"). */
    fun loadSurah(surahNumber: Int, enteredByPrayerTime: androidx.compose.runtime.MutableState<Boolean>) {
        // Nulling the surah first empties ayahList and hides the player, so the previous surah's
        // ayahs are not shown while the new one loads.
        currentSurah.value = null
        scrollHintDismissed.value = false
        viewModelScope.launch(block = SurahLoadLambda(this, surahNumber, 0, 0))
    }

    /**
     * Resets only in-memory reader state; stored settings, bookmarks and the last read position
     * stay as they are.
     */
    fun clearState() {
        uiState.value = UiStateInitial
        currentSurah.value = null
        currentSelection.value = null
    }

    fun clearLastRead() {
        // Stores zero for both parts of the last read position, which lastReadAyah then reports as
        // 0.
        viewModelScope.launch { dataStore.saveLastRead(0, 0) }
    }

    fun clearHighlight() {
        currentSelection.value = null
    }

    fun dismissScrollHint() {
        scrollHintDismissed.value = true
    }

    /** Bookmarks the ayah (or removes its bookmark) and keeps it as the last read position. */
    fun markLastRead(ayah: Ayah) {
        viewModelScope.launch {
            // withContext suspends until the bookmark step on Dispatchers.IO has finished, so the
            // load step always runs second, in the same coroutine rather than in a new launch.
            withContext(Dispatchers.IO) { SuspendActions(1, this@QuranViewModel, ayah.surahNumber, ayah.number) }
            SurahLoadLambda(this@QuranViewModel, ayah.surahNumber, ayah.number, 1).invoke(this)
        }
    }

    fun toggleBookmark(surahNumber: Int, ayahNumber: Int) {
        viewModelScope.launch(Dispatchers.IO) { SuspendActions(1, this@QuranViewModel, surahNumber, ayahNumber) }
    }

    /** Selects (highlights) the ayah. */
    fun playAyah(surahNumber: Int, ayahNumber: Int) {
        currentSelection.value = ayahNumber
    }

    /**
     * coroutineScope returns only after FontSizeLambda, and anything it starts in that scope, has
     * finished.
     */
    suspend fun saveTextScale(scale: Float) = coroutineScope { FontSizeLambda(this@QuranViewModel, scale, 0).invoke(this) }

    fun setLanguage(code: String) {
        language.value = code
    }
}
