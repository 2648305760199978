package app.audio.state

import com.example.prayertimes.viewmodel.SettingsViewModel

/**
 * Values are stored as given, with no validation or conversion here.
 */
suspend fun updateAudioQuality(viewModel: SettingsViewModel, value: String) = viewModel.dataStore.updateAudioQuality(value)

suspend fun updateHadithNotificationTime(viewModel: SettingsViewModel, value: String) = viewModel.dataStore.updateHadithNotificationTime(value)
