/*
 * Saves the madhab as its enum ordinal, so reordering MadhabOption constants changes what stored
 * numbers mean.
 */
package com.example.prayertimes.data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.example.prayertimes.data.model.MadhabOption

internal class MadhabUpdate(private val madhab: MadhabOption) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[SettingsDataStore.KEY_MADHAB] = madhab.ordinal
    }
}
