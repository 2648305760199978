/*
 * Immutable value pairing an azimuth and Qibla bearing with a sensor accuracy level.
 */
package com.example.prayertimes.data.model

data class CompassData(
    val azimuth: Float = 0f,
    val qiblaBearing: Double = 0.0,
    val sensorAccuracy: SensorAccuracyLevel = SensorAccuracyLevel.UNKNOWN
)
