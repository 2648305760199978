/*
 * Writes one boolean preference to the settings view model's data store as a suspend block, with
 * kind fixed at construction choosing the preference. The block suspends only while the store
 * write runs, and a failing write raises its exception in the coroutine that launched the block.
 */
package app.audio.state

import com.example.prayertimes.viewmodel.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores one boolean setting; kind picks which: 0 24-hour format, 1 dark mode, 2 Ramadan mode,
 * 3 hadith notification, 4 Jummah reminder, any other the Kahf reminder.
 */
class SettingsUpdateTask(
    private val viewModel: SettingsViewModel,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.dataStore.updateUse24hrFormat(value)
            1 -> viewModel.dataStore.updateDarkMode(value)
            2 -> viewModel.dataStore.updateRamadanMode(value)
            3 -> viewModel.dataStore.updateHadithNotificationEnabled(value)
            4 -> viewModel.dataStore.updateJummahReminder(value)
            else -> viewModel.dataStore.updateKahfReminder(value)
        }
    }
}
