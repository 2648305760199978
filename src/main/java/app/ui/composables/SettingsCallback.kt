/*
 * Routes a single value from a settings control to the matching SettingsViewModel update, chosen
 * by id. Boolean values either go straight to setPrayerEnabled or start a SettingsUpdateTask
 * coroutine with a fixed trailing constant. Int values either index an option enum for a
 * ViewModelBlock coroutine or go to setPrayerOffset.
 */
package app.ui.composables

import androidx.lifecycle.ViewModelBlock
import androidx.lifecycle.viewModelScope
import app.audio.state.SettingsUpdateTask
import com.example.prayertimes.data.model.CalculationMethodOption
import com.example.prayertimes.data.model.MadhabOption
import com.example.prayertimes.viewmodel.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared settings-screen callback; id selects which setting the value updates.
class SettingsCallback(
    val viewModel: SettingsViewModel,
    val id: Int,
) : Function1<Any?, Unit> {
    /**
     * Each branch casts value to the type it needs, so a null value or one of the wrong type
     * throws at the cast.
     */
    override fun invoke(value: Any?) {
        // Only ids 0 to 16 have their own branches; any other id, including a negative one, falls
        // through to else.
        when (id) {
            // launch returns at once, and the task then runs in viewModelScope, which is cancelled
            // when the ViewModel is cleared.
            0 -> viewModel.viewModelScope.launch(block = SettingsUpdateTask(viewModel, (value as Boolean), null, 1) as suspend CoroutineScope.() -> Unit)
            1 -> viewModel.viewModelScope.launch(block = SettingsUpdateTask(viewModel, (value as Boolean), null, 5) as suspend CoroutineScope.() -> Unit)
            2 -> viewModel.viewModelScope.launch(block = SettingsUpdateTask(viewModel, (value as Boolean), null, 4) as suspend CoroutineScope.() -> Unit)
            3 -> viewModel.viewModelScope.launch(block = SettingsUpdateTask(viewModel, (value as Boolean), null, 2) as suspend CoroutineScope.() -> Unit)
            // Prayer toggles call the view model directly on the caller's thread, with no
            // coroutine launched here.
            4 -> viewModel.setPrayerEnabled("fajr", (value as Boolean))
            5 -> viewModel.viewModelScope.launch(block = SettingsUpdateTask(viewModel, (value as Boolean), null, 3) as suspend CoroutineScope.() -> Unit)
            6 -> viewModel.viewModelScope.launch(block = SettingsUpdateTask(viewModel, (value as Boolean), null, 0) as suspend CoroutineScope.() -> Unit)
            7 -> viewModel.setPrayerEnabled("dhuhr", (value as Boolean))
            8 -> viewModel.setPrayerEnabled("asr", (value as Boolean))
            9 -> viewModel.setPrayerEnabled("maghrib", (value as Boolean))
            10 -> viewModel.setPrayerEnabled("isha", (value as Boolean))
            // value is an ordinal, so 2 selects the third constant; an index outside the enum
            // throws.
            11 -> viewModel.viewModelScope.launch(block = ViewModelBlock(viewModel, CalculationMethodOption.values()[value as Int], null, 16) as suspend CoroutineScope.() -> Unit)
            12 -> viewModel.viewModelScope.launch(block = ViewModelBlock(viewModel, MadhabOption.values()[value as Int], null, 17) as suspend CoroutineScope.() -> Unit)
            // The offset comes before the prayer name here, the reverse of the setPrayerEnabled
            // argument order.
            13 -> viewModel.setPrayerOffset((value as Int), "fajr")
            14 -> viewModel.setPrayerOffset((value as Int), "dhuhr")
            15 -> viewModel.setPrayerOffset((value as Int), "asr")
            16 -> viewModel.setPrayerOffset((value as Int), "maghrib")
            else -> viewModel.setPrayerOffset((value as Int), "isha")
        }
    }
}
