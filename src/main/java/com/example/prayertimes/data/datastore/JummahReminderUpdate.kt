/*
 * Writes the Jummah reminder on/off flag into the preferences supplied for the current edit.
 */
package com.example.prayertimes.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class JummahReminderUpdate(private val enabled: Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[SettingsDataStore.KEY_JUMMAH_REMINDER] = enabled
    }
}
