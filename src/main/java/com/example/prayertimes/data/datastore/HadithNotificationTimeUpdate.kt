/*
 * Stores the hadith notification time string into the edited preferences as given, without parsing
 * it.
 */
package com.example.prayertimes.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class HadithNotificationTimeUpdate(private val timeStr: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[SettingsDataStore.KEY_HADITH_NOTIF_TIME] = timeStr
    }
}
