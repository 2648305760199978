/*
 * Writes the hadith notification on/off flag into the preferences being edited when invoked.
 */
package com.example.prayertimes.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class HadithNotificationEnabledUpdate(private val enabled: Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[SettingsDataStore.KEY_HADITH_NOTIF_ENABLED] = enabled
    }
}
