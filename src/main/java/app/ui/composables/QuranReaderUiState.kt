package app.ui.composables

/** The reader's display language; "en" shows the English translation. */
data class PreferenceSettings(val language: String = "en")

/**
 * What the Quran reader shows besides the ayahs: the last read position, the load error, the scroll
 * hint (hidden once [isScrolling]), the text scale and the translation settings.
 */
data class QuranReaderUiState(
    val lastReadAyahNumber: Int = 0,
    val error: String? = null,
    val isScrolling: Boolean = false,
    val lastReadAyahGlobalNumber: Int = 0,
    val fontScale: Float = 1f,
    val showTranslation: Boolean = true,
    val preferenceSettings: PreferenceSettings = PreferenceSettings()
)
