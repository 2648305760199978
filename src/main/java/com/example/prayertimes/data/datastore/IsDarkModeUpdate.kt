/*
 * Writes the dark mode flag into the preferences passed in, overwriting any earlier value.
 */
package com.example.prayertimes.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class IsDarkModeUpdate(private val isDark: Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[SettingsDataStore.KEY_IS_DARK_MODE] = isDark
    }
}
