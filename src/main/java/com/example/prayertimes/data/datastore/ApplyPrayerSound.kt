/*
 * Writes a sound string for one prayer into the preferences being edited, choosing the
 * SettingsDataStore key from the prayer name.
 */
package com.example.prayertimes.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.applyPrayerSound(prayer: String, sound: String) {
    // Matching ignores case; a name outside these five is silently ignored.
    when (prayer.lowercase()) {
        "fajr"    -> set(SettingsDataStore.KEY_FAJR_SOUND,    sound)
        "dhuhr"   -> set(SettingsDataStore.KEY_DHUHR_SOUND,   sound)
        "asr"     -> set(SettingsDataStore.KEY_ASR_SOUND,     sound)
        "maghrib" -> set(SettingsDataStore.KEY_MAGHRIB_SOUND, sound)
        "isha"    -> set(SettingsDataStore.KEY_ISHA_SOUND,    sound)
    }
}
