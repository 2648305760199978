/*
 * On click, launches a coroutine in the view model's scope that runs ViewModelBlock with the
 * chosen item and the kind argument 17.
 */
package kotlinx.serialization.internal

import androidx.lifecycle.ViewModelBlock
import androidx.lifecycle.viewModelScope
import com.example.prayertimes.viewmodel.SettingsViewModel
import kotlinx.coroutines.launch

/** Settings chip click: stores the madhab at index of the chip row's items. */
class MadhabChipClick(private val viewModel: SettingsViewModel, private val items: List<*>, private val index: Int) : () -> Unit {
    override fun invoke() {
        // items[index] is read at click time, so an index outside the list throws then, not at
        // construction.
        viewModel.viewModelScope.launch(block = ViewModelBlock(viewModel, items[index], null, 17))
    }
}
