/*
 * Writes an integer offset for one prayer into the preferences being edited, choosing the
 * SettingsDataStore key from the prayer name.
 */
package com.example.prayertimes.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.applyPrayerOffset(prayer: String, offset: Int) {
    // The name is lowercased first, so "Fajr" also matches; an unknown name changes nothing.
    when (prayer.lowercase()) {
        "fajr"    -> set(SettingsDataStore.KEY_FAJR_OFFSET,    offset)
        "dhuhr"   -> set(SettingsDataStore.KEY_DHUHR_OFFSET,   offset)
        "asr"     -> set(SettingsDataStore.KEY_ASR_OFFSET,     offset)
        "maghrib" -> set(SettingsDataStore.KEY_MAGHRIB_OFFSET, offset)
        "isha"    -> set(SettingsDataStore.KEY_ISHA_OFFSET,    offset)
    }
}
