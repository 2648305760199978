/*
 * Turns the raw accuracy status that Android sensors report into a fixed five-level enum for the
 * compass screen.
 */
package com.example.prayertimes.data.model

import android.hardware.SensorManager

/** Accuracy of the compass sensors, from SensorManager.SENSOR_STATUS_*. */
enum class SensorAccuracyLevel {
    UNKNOWN,
    UNRELIABLE,
    LOW,
    MEDIUM,
    HIGH;

    companion object {
        /**
         * Each known SensorManager constant maps to its own level. Any other status value lands in
         * UNKNOWN.
         */
        fun fromSensorStatus(status: Int): SensorAccuracyLevel = when (status) {
            SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> HIGH
            SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> MEDIUM
            SensorManager.SENSOR_STATUS_ACCURACY_LOW -> LOW
            SensorManager.SENSOR_STATUS_UNRELIABLE -> UNRELIABLE
            else -> UNKNOWN
        }
    }
}
