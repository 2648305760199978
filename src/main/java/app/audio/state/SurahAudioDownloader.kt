/*
 * Fetches a surah's ayah audio one file at a time through the repository. Counts, bytes and the
 * completed fraction are published in the view model's downloadState, and the run ends with
 * finishDownload. An unknown surah number returns before any state changes.
 */
package app.audio.state

import com.example.prayertimes.data.model.Reciter
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import kotlinx.coroutines.flow.update

// Downloads every ayah of a surah in order, tracking progress in the download state.
internal class SurahAudioDownloader(
    private val viewModel: QuranAudioViewModel,
    private val reciter: Reciter,
    private val surahNumber: Int
) {
    suspend fun download() {
        val surah = viewModel.repository.getSurahByNumber(surahNumber) ?: return
        // Clears an earlier cancel request. The loop checks this flag before each ayah, so a
        // cancel stops the run only between files.
        viewModel.isCancelled = false
        viewModel.downloadState.update {
            DownloadState.Downloading(
                progress = 0f,
                totalFiles = surah.ayahCount,
                downloadedFiles = 0,
                surahNumber = surahNumber,
                currentFileName = "",
                downloadedBytes = 0L,
                totalSizeBytes = 0L
            )
        }
        for (ayah in 1..surah.ayahCount) {
            if (viewModel.isCancelled) break
            val file = viewModel.repository.downloadAndCacheAudio(
                reciter = reciter,
                surahNumber = surahNumber,
                ayahNumber = ayah,
                qualityId = viewModel.audioQuality
            )
            // The cast relies on the state still being Downloading. Progress is ayah over the ayah
            // count, so the fifth of twenty ayahs gives 0.25.
            viewModel.downloadState.update {
                (it as DownloadState.Downloading).copy(
                    downloadedFiles = ayah,
                    currentFileName = file.name,
                    downloadedBytes = it.downloadedBytes + file.length(),
                    progress = ayah.toFloat() / surah.ayahCount
                )
            }
        }
        // Reached both after the last ayah and after a cancel breaks the loop.
        viewModel.finishDownload()
    }
}
