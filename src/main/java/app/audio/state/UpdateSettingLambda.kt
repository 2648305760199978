/*
 * Exposes two setting writers that forward straight to the data store, plus a suspend-function
 * object that picks one of them by its kind code.
 */
package app.audio.state

import com.example.prayertimes.viewmodel.SettingsViewModel

suspend fun updateAudioQuality(viewModel: SettingsViewModel, value: String) = viewModel.dataStore.updateAudioQuality(value)

suspend fun updateHadithNotificationTime(viewModel: SettingsViewModel, value: String) = viewModel.dataStore.updateHadithNotificationTime(value)

/** The launchable form: kind 0 stores the audio quality, any other kind the hadith time. */
class UpdateSettingLambda(
    private val kind: Int,
    private val viewModel: SettingsViewModel,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The scope argument is ignored, and the chosen update is awaited before invoke returns.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> updateAudioQuality(viewModel, value)
            else -> updateHadithNotificationTime(viewModel, value)
        }
    }
}
