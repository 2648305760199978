/*
 * Turns sensor callbacks into a cold Flow of CompassData. Each collection registers its own
 * listener, whose matrix, readings and running angle live in variables captured by the block, and
 * cancelling the collection unregisters that listener. Each usable reading goes from a rotation
 * matrix to an azimuth and then to a turn added to the running angle. Because of that, the emitted
 * azimuth can leave the 0 to 360 range.
 */
package app.util

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.example.prayertimes.data.model.CompassData
import com.example.prayertimes.data.model.SensorAccuracyLevel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Live compass readings from the rotation-vector sensor, or from the accelerometer and
 * magnetometer when there is none. The heading is kept continuous from [startAngle] (each reading
 * turns by the shortest way), so a dial rotated by it never spins round the long way.
 */
fun compassSensorFlow(sensorManager: SensorManager, startAngle: Double): Flow<CompassData> = callbackFlow {
    val rotationVector = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    val magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    val rotationMatrix = FloatArray(9)
    val orientation = FloatArray(3)
    val gravity = FloatArray(3)
    val geomagnetic = FloatArray(3)
    var hasGravity = false
    var hasGeomagnetic = false
    var angle = startAngle.toFloat()
    var accuracy = SensorAccuracyLevel.UNKNOWN

    val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            when (event.sensor.type) {
                Sensor.TYPE_ROTATION_VECTOR -> {
                    // A rotation-vector reading gives the matrix directly and falls through to the
                    // heading step below.
                    accuracy = SensorAccuracyLevel.fromSensorStatus(event.accuracy)
                    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                }
                Sensor.TYPE_ACCELEROMETER -> {
                    event.values.copyInto(gravity, endIndex = 3)
                    hasGravity = true
                    // getRotationMatrix returns false when it cannot form a matrix from the two
                    // vectors. The reading is kept, but nothing is emitted for it.
                    if (!hasGeomagnetic ||
                        !SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
                    ) return
                }
                Sensor.TYPE_MAGNETIC_FIELD -> {
                    // Accuracy follows only the magnetometer or the rotation vector. Accelerometer
                    // status is ignored here and in onAccuracyChanged.
                    accuracy = SensorAccuracyLevel.fromSensorStatus(event.accuracy)
                    event.values.copyInto(geomagnetic, endIndex = 3)
                    hasGeomagnetic = true
                    if (!hasGravity ||
                        !SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
                    ) return
                }
                else -> return
            }
            SensorManager.getOrientation(rotationMatrix, orientation)
            // orientation[0] is the azimuth in radians, from -π to π, so heading lies between -180
            // and 180 degrees.
            val heading = Math.toDegrees(orientation[0].toDouble()).toFloat()
            // Shortest turn from the previous angle to the new heading, in (-180, 180].
            var turn = (heading - angle) % 360f
            // Example: with angle 170 and heading -170, (-340) % 360 is -340, and adding 360 gives
            // 20. The angle becomes 190 instead of swinging back 340 degrees.
            if (turn > 180f) turn -= 360f
            if (turn <= -180f) turn += 360f
            angle += turn
            // trySend never suspends the sensor callback. If the channel cannot take the value,
            // that value is dropped, but angle has already moved.
            trySend(CompassData(azimuth = angle, sensorAccuracy = accuracy))
        }

        override fun onAccuracyChanged(sensor: Sensor, level: Int) {
            if (sensor.type != Sensor.TYPE_ACCELEROMETER) {
                accuracy = SensorAccuracyLevel.fromSensorStatus(level)
            }
        }
    }

    // Only the rotation vector is registered when it exists, so the two paths never both write
    // rotationMatrix.
    if (rotationVector != null) {
        sensorManager.registerListener(listener, rotationVector, SensorManager.SENSOR_DELAY_UI)
    } else {
        accelerometer?.let { sensorManager.registerListener(listener, it, SensorManager.SENSOR_DELAY_UI) }
        magnetometer?.let { sensorManager.registerListener(listener, it, SensorManager.SENSOR_DELAY_UI) }
    }
    // Suspends until the collector cancels. If the device has none of the three sensors, the flow
    // stays open and emits nothing.
    awaitClose { sensorManager.unregisterListener(listener) }
}
