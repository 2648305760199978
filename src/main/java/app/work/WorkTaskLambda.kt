/*
 * Runs one small task inside a coroutine, chosen by an integer kind, after casting the three
 * untyped arguments to the types that branch expects. Callers must pair kind and arguments
 * correctly, or the cast throws ClassCastException.
 */
package app.work

import android.content.Context
import android.media.MediaPlayer
import android.os.PowerManager
import androidx.compose.runtime.MutableState
import com.example.prayertimes.viewmodel.HomeViewModel
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import com.example.prayertimes.viewmodel.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.audio.state.AudioPlayerState

internal class WorkTaskLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    suspend fun run(scope: CoroutineScope): Any? = when (kind) {
        1 -> {
            // After a short pause, sets the first flag, then sets the second only when the app is
            // not exempt from battery optimizations.
            delay(100); val ctx = (first as HomeViewModel).context
            (second as MutableState<Boolean>).value = true
            val pm = ctx.getSystemService(Context.POWER_SERVICE) as PowerManager
            (third as MutableState<Boolean>).value = !pm.isIgnoringBatteryOptimizations(ctx.packageName)
            Unit
        }
        2 -> {
            delay(3000)
            val url = first as String?
            val playingUrl = second as MutableState<String?>
            val player = third as MutableState<MediaPlayer?>
            // Stops only if the same URL is still playing after the delay; stop comes before
            // release, and nulling both states keeps the released player from being reused.
            if (url == playingUrl.value) {
                player.value?.stop(); player.value?.release(); player.value = null; playingUrl.value = null
            }
            Unit
        }
        3 -> {
            val vm = first as QuranAudioViewModel; val state = second as AudioPlayerState
            val ayah = state.ayahNumber; val surahNum = state.surahNumber
            val surah = vm.repository.getSurahByNumber(surahNum) ?: return Unit
            // With 7 ayahs, ayah 6 plays ayah 7 and ayah 7 stops playback; an unknown surah
            // returns before either.
            if (ayah < surah.ayahCount) vm.playAyah(third as Context, surahNum, ayah + 1) else vm.stopPlayback()
            Unit
        }
        4 -> {
            (first as SettingsViewModel).dataStore.updatePrayerSound(second as String, third as String)
            Unit
        }
        else -> Unit
    }
}
