/*
 * Writes latitude, longitude and city name in one preferences edit and marks the location as set.
 */
package com.example.prayertimes.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class LocationUpdate(
    private val latitude: Double,
    private val longitude: Double,
    private val cityName: String
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[SettingsDataStore.KEY_LATITUDE] = latitude
        preferences[SettingsDataStore.KEY_LONGITUDE] = longitude
        preferences[SettingsDataStore.KEY_CITY_NAME] = cityName
        // Set alongside the coordinates, so this update never raises the flag without them.
        preferences[SettingsDataStore.KEY_LOCATION_SET] = true
    }
}
