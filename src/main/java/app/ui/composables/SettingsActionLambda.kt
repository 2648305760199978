/*
 * Wraps a settings action on a saved location as a no-argument function, so it can be used
 * wherever a () -> Unit handler is expected. Each invoke starts a new coroutine in the view
 * model's scope, and kind chooses which block that coroutine runs.
 */
package app.ui.composables

import androidx.lifecycle.ViewModelBlock
import androidx.lifecycle.viewModelScope
import app.audio.state.RemoveLocationLambda
import com.example.prayertimes.data.model.SavedLocation
import com.example.prayertimes.viewmodel.SettingsViewModel
import kotlinx.coroutines.launch

// Kind 0 runs the location task; any other kind runs the task for the location's id.
class SettingsActionLambda(
    private val viewModel: SettingsViewModel,
    private val location: SavedLocation,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // invoke only launches the block and returns before it finishes.
            0 -> viewModel.viewModelScope.launch(
                block = ViewModelBlock(viewModel, location, null, 15)
            )
            else -> {
                val locationId = location.id
                viewModel.viewModelScope.launch(block = RemoveLocationLambda(viewModel, locationId))
            }
        }
    }
}
