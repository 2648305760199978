package app.audio.state

/**
 * Immutable snapshot of download progress; use copy to change fields.
 */
data class DownloadState(
    val isDownloading: Boolean,
    val progress: Float,
    val totalAyahs: Int,
    val downloadedAyahs: Int,
    val surahNumber: Int,
    val isCancelled: Boolean,
    val downloadedSurahs: Set<Int>
)
