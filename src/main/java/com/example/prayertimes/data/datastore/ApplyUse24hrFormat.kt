/*
 * Stores whether times use the 24-hour format in the preferences being edited.
 */
package com.example.prayertimes.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.applyUse24hrFormat(use24hr: Boolean) {
    set(SettingsDataStore.KEY_USE_24HR_FORMAT, use24hr)
}
