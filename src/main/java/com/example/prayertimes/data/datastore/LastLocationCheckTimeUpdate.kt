/*
 * Stores the last location check timestamp unchanged, as a Long, in the edited preferences.
 */
package com.example.prayertimes.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class LastLocationCheckTimeUpdate(private val timestamp: Long) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[SettingsDataStore.KEY_LAST_LOCATION_CHECK_TIME] = timestamp
    }
}
