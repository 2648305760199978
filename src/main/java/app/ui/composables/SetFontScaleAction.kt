/*
 * A no-argument callback that launches FontSizeLambda with the chosen scale in the settings view
 * model's coroutine scope, so the work ends with the view model.
 */
package app.ui.composables

import androidx.lifecycle.viewModelScope
import app.audio.state.FontSizeLambda
import com.example.prayertimes.viewmodel.SettingsViewModel
import kotlinx.coroutines.launch

class SetFontScaleAction(val viewModel: SettingsViewModel, val scale: Float)  :
    Function0<Unit>  {
    override fun invoke() {
        viewModel.viewModelScope.launch(
            block = FontSizeLambda(viewModel, scale, 1)
        )
    }

}
