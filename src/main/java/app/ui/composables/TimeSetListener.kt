package app.ui.composables

import android.app.TimePickerDialog
import android.widget.TimePicker
import androidx.lifecycle.viewModelScope
import app.audio.state.updateHadithNotificationTime
import com.example.prayertimes.viewmodel.SettingsViewModel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Handles time confirmation for a [TimePickerDialog].
 * Formats the selected hour/minute to "HH:mm" and hands it to [SettingsViewModel] in its scope.
 *
 * @param settingsViewModel The ViewModel that receives the picked time.
 */
class TimeSetListener(
    private val settingsViewModel: SettingsViewModel
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // Locale.US keeps ASCII digits on any device locale and zero-pads both fields, so hour 7
        // and minute 5 give "07:05".
        val value = String.format(Locale.US, "%02d:%02d", hourOfDay, minute)
        // The save runs in the view model's scope, so it outlives the dialog closing.
        settingsViewModel.viewModelScope.launch {
            updateHadithNotificationTime(settingsViewModel, value)
        }
    }
}
