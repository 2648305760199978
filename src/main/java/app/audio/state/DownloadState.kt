package app.audio.state

/**
 * Where a surah audio download stands; the reader's download dialog shows one screen per subtype.
 */
sealed class DownloadState {
    object Idle : DownloadState()

    object CheckingFileSize : DownloadState()

    /** On mobile data the user confirms first; [fileSizeInBytes] is null when the size is unknown. */
    data class ConfirmationRequired(val fileSizeInBytes: Long?, val isFileCached: Boolean) : DownloadState()

    data class Downloading(
        val totalFiles: Int,
        val downloadedFiles: Int,
        val currentFileName: String,
        val progress: Float,
        val downloadedBytes: Long,
        val totalSizeBytes: Long,
        val surahNumber: Int = 0
    ) : DownloadState()

    data class Success(val surahName: String) : DownloadState()

    data class Error(val message: String) : DownloadState()
}
