/*
 * Writes the onboarding completion flag into the edited preferences; false is stored too, not
 * removed.
 */
package com.example.prayertimes.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class OnboardingCompleteUpdate(private val complete: Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[SettingsDataStore.KEY_ONBOARDING_COMPLETE] = complete
    }
}
