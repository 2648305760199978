/*
 * Writes one prayer's offset to the settings store under that prayer's name when save is called.
 */
package app.audio.state

import com.example.prayertimes.viewmodel.SettingsViewModel

class PrayerOffsetSaver(
    private val offset: Int,
    private val settingsViewModel: SettingsViewModel,
    private val prayerName: String
) {
    suspend fun save() {
        settingsViewModel.dataStore.updatePrayerOffset(prayerName, offset)
    }
}
