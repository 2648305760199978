/*
 * Plays one vibration waveform through the system vibrator; the caller supplies the timings and
 * gets back no result or completion signal.
 */
package app.ui.composables

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/** Plays a vibration pattern (off/on times in milliseconds, played once) on the device vibrator. */
object VibrationHelper {
    fun vibrate(context: Context, pattern: LongArray) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createWaveform(pattern, -1))
    }
}
