package app.audio.state

import androidx.lifecycle.AndroidViewModel
import com.example.prayertimes.viewmodel.QuranViewModel
import com.example.prayertimes.viewmodel.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Persists a new font size multiplier via whichever ViewModel owns the DataStore:
 * [QuranViewModel.dataStore] in mode 0, otherwise [SettingsViewModel.dataStore].
 */
class FontSizeLambda(
    private val viewModel: AndroidViewModel,
    private val fontSize: Float,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Mode must match the ViewModel's type: mode 0 requires a QuranViewModel, any other
            // mode a SettingsViewModel, else the cast throws.
            0 -> (viewModel as QuranViewModel).dataStore.updateFontSizeMultiplier(fontSize)
            else -> (viewModel as SettingsViewModel).dataStore.updateFontSizeMultiplier(fontSize)
        }
    }
}
