/*
 * Stores the Ramadan mode flag under its SettingsDataStore key in the preferences being edited.
 */
package com.example.prayertimes.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.applyRamadanMode(enabled: Boolean) {
    set(SettingsDataStore.KEY_RAMADAN_MODE, enabled)
}
