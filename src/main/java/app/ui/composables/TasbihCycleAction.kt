/*
 * Implements a function object that a click handler calls to step a tasbih setting forward. At
 * call time it reads the current value from the State it holds and writes the next value into the
 * view model. For target counts it also saves the new value.
 */
package app.ui.composables

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.audio.state.DhikrType
import com.example.prayertimes.viewmodel.TasbihViewModel
import kotlinx.coroutines.launch

// kind 0 cycles the dhikr type, any other kind cycles the target count
class TasbihCycleAction(
    val viewModel: TasbihViewModel,
    val state: State<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val options = listOf(DhikrType.SUBHANALLAH, DhikrType.ALHAMDULILLAH, DhikrType.ALLAHU_AKBAR)
                val currentDhikr = state.value as DhikrType?
                val currentIndex = options.indexOf(currentDhikr)
                // An unknown or null dhikr gives index -1, so the cycle restarts at the first
                // option.
                viewModel.selectedDhikr.value = options[(currentIndex + 1) % options.size]
                viewModel.isTargetReached.value = false
            }
            else -> {
                val targets = listOf(33, 99, 100)
                val current = (state.value as Number).toInt()
                val currentIndex = targets.indexOf(current)
                // A count outside the list, such as 50, restarts at 33, and 100 wraps to 33.
                val nextTarget = targets[if (currentIndex >= 0) (currentIndex + 1) % targets.size else 0]
                viewModel.targetCount.value = nextTarget
                viewModel.viewModelScope.launch {
                    viewModel.saveTargetCount(nextTarget)
                }
            }
        }
    }
}
