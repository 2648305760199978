/*
 * Steps the Quran text scale down by 0.1 in mode 0, or up by 0.1 in any other mode. The result is
 * clamped to 0.7–2.0 and saved through the view model's coroutine scope.
 */
package app.ui.composables

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.example.prayertimes.viewmodel.QuranViewModel
import kotlinx.coroutines.launch

class QuranTextScaleAction(
    val viewModel: QuranViewModel,
    val textScale: State<Float>,
    val mode: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                // For example, 0.75 gives 0.65, which is raised to the 0.7 floor.
                val scale = (textScale.value - 0.1f).coerceAtLeast(0.7f)
                viewModel.viewModelScope.launch { viewModel.saveTextScale(scale) }
            }
            else -> {
                val scale = (textScale.value + 0.1f).coerceAtMost(2.0f)
                viewModel.viewModelScope.launch { viewModel.saveTextScale(scale) }
            }
        }
    }
}
