/*
 * Dispatches on mode: 0 loads a surah into QuranViewModel's state, and any other value saves the
 * surah number and start ayah as the last-read position. Loading moves uiState from LoadingState
 * to ReadyState or ErrorState.
 */
package app.audio.state

import com.example.prayertimes.viewmodel.QuranViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Mode 0 loads a surah into [QuranViewModel.currentSurah]/[QuranViewModel.uiState];
 * any other mode saves the surah and ayah as the last-read position.
 */
class SurahLoadLambda(
    private val viewModel: QuranViewModel,
    private val surahNumber: Int,
    private val startAyah: Int,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> loadSurah()
            else -> saveLastRead()
        }
    }

    private suspend fun loadSurah() {
        viewModel.uiState.update { LoadingState }
        // A null lookup result and a thrown exception both end in ErrorState, so uiState does not
        // stay in LoadingState.
        try {
            val surah = viewModel.repository.findSurah(surahNumber)
            if (surah != null) {
                // currentSurah is set before ReadyState, so a collector reacting to ReadyState
                // already sees this surah.
                viewModel.currentSurah.value = surah
                viewModel.uiState.update { ReadyState(surah.ayahs, startAyah) }
            } else {
                viewModel.uiState.update { ErrorState("Surah not found") }
            }
        } catch (e: Exception) {
            viewModel.uiState.update { ErrorState(e.message ?: "Failed to load") }
        }
    }

    private suspend fun saveLastRead() =
        viewModel.dataStore.saveLastRead(surahNumber, startAyah)
}
