/*
 * Checks the Qibla screen under Robolectric. The expected bearing comes from Adhan's Qibla
 * calculation, the same place is seeded into settings, and MainActivity is launched and switched
 * to the Qibla tab. Compass readings are injected through the shadow SensorManager as
 * rotation-vector events, and assertions run only after the screen has registered its listener and
 * Compose is idle. A second test clears the stored place and expects a prompt instead of a
 * bearing.
 */
package com.example.prayertimes

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.work.testing.WorkManagerTestInitHelper
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.Qibla
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import com.example.prayertimes.data.datastore.SettingsDataStore
import com.example.prayertimes.data.datastore.settingsPreferences
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class QiblaTest {
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * A getter, so the SensorManager is looked up from AppTestSupport.context on every use rather
     * than captured once.
     */
    private val sensors get() = AppTestSupport.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /** Launches the app as the README does and opens Qibla from the bottom bar. */
    private fun openQibla(block: () -> Unit) {
        WorkManagerTestInitHelper.initializeTestWorkManager(AppTestSupport.context)
        ActivityScenario.launch(MainActivity::class.java).use {
            // onNodeWithText fails when more than one node carries the label, so all matches are
            // fetched and the first one is clicked.
            rule.waitUntil(15_000) { rule.onAllNodesWithText("Qibla").fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodesWithText("Qibla")[0].performClick()
            rule.waitForIdle()
            block()
        }
    }

    /** A rotation-vector reading for a phone lying flat whose top points [heading] degrees east of north. */
    private fun turnTo(sensor: Sensor, heading: Double, accuracy: Int) {
        // The reading is a unit quaternion for a turn about the vertical axis by minus the
        // heading: x and y are zero, z is sin(half) and w is cos(half). For 90°, half is −π/4,
        // giving (0, 0, −0.7071, 0.7071).
        val half = Math.toRadians(-heading) / 2
        val values = floatArrayOf(0f, 0f, Math.sin(half).toFloat(), Math.cos(half).toFloat())
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setAccuracy(accuracy)
                .setTimestamp(System.nanoTime()).build()
        )
        rule.waitForIdle()
    }

    @Test fun fromLondonItShowsAdhansBearingAndTheCompassTurnsWithTheSensor() {
        // The bearing from central London must be 119° within 1°, and the screen must show its
        // rounded value followed by "° from North".
        val bearing = Qibla(Coordinates(51.5074, -0.1278)).direction
        assertEquals(119.0, bearing, 1.0)
        AppTestSupport.seedSettings(51.5074, -0.1278, "London")
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        // The sensor is added before launch so that the screen can find it when it registers.
        shadowOf(sensors).addSensor(rotation)
        openQibla {
            rule.waitUntil(10_000) { rule.onAllNodesWithText("${bearing.roundToInt()}° from North").fetchSemanticsNodes().isNotEmpty() }
            // Events sent before a listener is registered reach nobody, so the test waits for one.
            rule.waitUntil(5_000) { shadowOf(sensors).listeners.isNotEmpty() }

            turnTo(rotation, 90.0, SensorManager.SENSOR_STATUS_ACCURACY_HIGH)
            rule.onNodeWithContentDescription("Compass heading 90°").assertExists()
            rule.onNodeWithText("Accuracy: High").assertExists()
            rule.onNodeWithText("Compass Calibration Needed").assertDoesNotExist()

            // Low accuracy: the calibration warning appears.
            turnTo(rotation, 200.0, SensorManager.SENSOR_STATUS_ACCURACY_LOW)
            rule.onNodeWithContentDescription("Compass heading 200°").assertExists()
            rule.onNodeWithText("Accuracy: Low").assertExists()
            rule.onNodeWithText("Compass Calibration Needed").assertExists()
        }
    }

    @Test fun withoutASavedPlaceItAsksForOne() {
        // The settings DataStore outlives a test in this JVM: clear any place an earlier test stored.
        runBlocking { AppTestSupport.context.settingsPreferences.edit { it.clear() } }
        // After the clear, only the onboarding flag is written back, so no coordinates are stored.
        runBlocking { SettingsDataStore(AppTestSupport.context).setOnboardingComplete(true) }
        openQibla {
            rule.waitUntil(10_000) {
                rule.onAllNodesWithText("Set your location in Settings to find the Qibla direction.").fetchSemanticsNodes().isNotEmpty()
            }
            rule.onNodeWithText("from North", substring = true).assertDoesNotExist()
        }
    }
}
