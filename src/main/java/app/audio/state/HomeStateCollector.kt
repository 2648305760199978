/*
 * Routes flow values into HomeViewModel by kind: 0 treats each value as the item list, and any
 * other kind treats it as AppSettings.
 */
package app.audio.state

import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class HomeStateCollector(
    private val viewModel: HomeViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a List; anything else throws ClassCastException.
                viewModel.items.value = value as List<Any>
            }
            else -> {
                val settings = value as AppSettings
                viewModel.settingsState.value = settings
                if (settings.isLocationSet) {
                    viewModel.refreshLocation(settings)
                }
                // Loading turns false on every settings value, whether or not a location refresh
                // ran.
                viewModel.isLoading.value = false
            }
        }
    }
}
