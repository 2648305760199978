/*
 * Clears the view model's selected prayer for mode 0 or any unrecognised mode, and for mode 1
 * starts a prayer-time refresh in the view model's coroutine scope.
 */
package app.ui.composables

import androidx.lifecycle.viewModelScope
import com.example.prayertimes.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

class HomeViewModelCallback(
    val viewModel: HomeViewModel,
    val mode: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (mode) {
            0 -> viewModel.selectedPrayer.value = null
            1 -> viewModel.viewModelScope.launch { viewModel.refreshPrayerTimes() }
            else -> viewModel.selectedPrayer.value = null
        }
    }
}
