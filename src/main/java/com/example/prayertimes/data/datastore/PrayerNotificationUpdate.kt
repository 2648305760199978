/*
 * Turns a prayer name into its notification key and writes the on/off flag into the edited
 * preferences.
 */
package com.example.prayertimes.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class PrayerNotificationUpdate(
    private val prayer: String,
    private val enabled: Boolean
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Names must match these lowercase strings exactly; any other name, such as "Fajr",
        // changes nothing.
        when (prayer) {
            "fajr" -> preferences[SettingsDataStore.KEY_FAJR_NOTIF] = enabled
            "dhuhr" -> preferences[SettingsDataStore.KEY_DHUHR_NOTIF] = enabled
            "asr" -> preferences[SettingsDataStore.KEY_ASR_NOTIF] = enabled
            "maghrib" -> preferences[SettingsDataStore.KEY_MAGHRIB_NOTIF] = enabled
            "isha" -> preferences[SettingsDataStore.KEY_ISHA_NOTIF] = enabled
        }
    }
}
