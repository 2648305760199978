/*
 * Stores the saved locations as the given JSON string, without parsing or checking it.
 */
package com.example.prayertimes.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.applySavedLocations(json: String) {
    set(SettingsDataStore.KEY_SAVED_LOCATIONS, json)
}
