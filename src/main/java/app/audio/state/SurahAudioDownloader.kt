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
        // An unknown surah number leaves the download state untouched.
        val surah = viewModel.surahSource.getSurahByNumber(surahNumber) ?: return
        // A new download clears any earlier cancel flag.
        viewModel.downloadState.update {
            it.copy(
                isDownloading = true,
                progress = 0f,
                totalAyahs = surah.ayahCount,
                downloadedAyahs = 0,
                surahNumber = surahNumber,
                isCancelled = false
            )
        }
        for (ayah in 1..surah.ayahCount) {
            // Cancellation is checked between ayahs, so the current ayah always finishes.
            if (viewModel.downloadState.value.isCancelled) break
            viewModel.repository.downloadAndCacheAudio(
                reciter = reciter,
                surahNumber = surahNumber,
                ayahNumber = ayah,
                qualityId = viewModel.playerState.value.reciterId
            )
            // For example, after 3 of 7 ayahs progress is about 0.43.
            viewModel.downloadState.update {
                it.copy(
                    downloadedAyahs = ayah,
                    progress = ayah.toFloat() / surah.ayahCount
                )
            }
        }
        // Reached on completion and on cancel alike.
        viewModel.downloadState.update { it.copy(isDownloading = false) }
        viewModel.finishDownload()
    }
}
