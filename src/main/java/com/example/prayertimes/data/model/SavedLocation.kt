package com.example.prayertimes.data.model

import java.util.UUID
import kotlinx.serialization.Serializable

/** A named place the user saved in Settings; stored as a JSON list in AppSettings.savedLocations. */
@Serializable
data class SavedLocation(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val cityName: String
)
