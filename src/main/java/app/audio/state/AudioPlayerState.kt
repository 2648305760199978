/*
 * Holds an immutable snapshot of the Quran audio player; the defaults describe an idle player at
 * surah and ayah 0 with an empty list. The read-only properties expose existing fields under other
 * names. copyWith lets Java code replace any subset of eight fields in one call. Every change
 * produces a new instance through copy and leaves the original unchanged.
 */
package app.audio.state

import com.example.prayertimes.data.model.Ayah
import com.example.prayertimes.data.model.Reciter

/**
 * What the Quran audio player is doing. [currentAyah] is the ayah number being played and
 * [currentPlayingAyahIndex] its index in [quranAyahList]; [reciterId] is the reciter's id as text.
 */
data class AudioPlayerState(
    val isPlaying: Boolean = false,
    val isLoading: Boolean = false,
    @JvmField val surahNumber: Int = 0,
    @JvmField val ayahNumber: Int = 0,
    val currentPlayingAyahIndex: Int = 0,
    val quranAyahList: List<Ayah> = emptyList(),
    val surahName: String = "",
    val isRepeat: Boolean = false,
    val isContinuous: Boolean = false,
    val totalSurahsInPlaylist: Int = 114,
    val selectedReciter: Reciter = Reciter.MISHARY_ALAFASY,
    val isTimeBasedReciterId: Boolean = false,
    val isLocalRecitationPlaying: Boolean = false,
    val autoFallbackError: Boolean = false,
    val playbackError: String? = null
) {
    val currentSurahNumber: Int get() = surahNumber
    val currentSurah: Int get() = surahNumber
    val currentAyah: Int get() = ayahNumber
    val currentIndex: Int get() = currentPlayingAyahIndex
    /**
     * The id is converted on every read, so reciterId always matches selectedReciter.
     */
    val reciterId: String get() = selectedReciter.reciterId.toString()
    val reciterName: String get() = selectedReciter.name

    /**
     * For example, mask 3 (bits 1 and 2) keeps isPlaying and isLoading from state and takes the
     * other six arguments, so reciter must be a Reciter there. With bit 16 set, reciter is ignored
     * and may be null.
     */
    companion object {
        /**
         * copy() for the Java callers: each of the eight values replaces its field only when its bit
         * in [mask] is clear (bits: isPlaying, isLoading, surahNumber, ayahNumber, selectedReciter,
         * isRepeat, playbackError, quranAyahList).
         */
        @JvmStatic
        fun copyWith(
            state: AudioPlayerState, isPlaying: Boolean, isLoading: Boolean, surahNumber: Int, ayahNumber: Int,
            reciter: Any?, isRepeat: Boolean, playbackError: Any?, ayahList: Any?, mask: Int
        ): AudioPlayerState = state.copy(
            isPlaying = if (mask and 1 != 0) state.isPlaying else isPlaying,
            isLoading = if (mask and 2 != 0) state.isLoading else isLoading,
            surahNumber = if (mask and 4 != 0) state.surahNumber else surahNumber,
            ayahNumber = if (mask and 8 != 0) state.ayahNumber else ayahNumber,
            selectedReciter = if (mask and 16 != 0) state.selectedReciter else reciter as Reciter,
            isRepeat = if (mask and 32 != 0) state.isRepeat else isRepeat,
            playbackError = if (mask and 64 != 0) state.playbackError else playbackError as String?,
            quranAyahList = if (mask and 128 != 0) state.quranAyahList else ayahList as List<Ayah>
        )
    }
}
