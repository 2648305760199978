package app.work

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.PowerManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.h0
import androidx.work.impl.model.WorkSpec
import com.example.prayertimes.viewmodel.HomeViewModel
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import com.example.prayertimes.viewmodel.SettingsViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.audio.state.AudioPlayerState
import foreground.ForegroundUpdater
import app.work.WorkCompleter
import workcore.Logger
import workcore.YRoutes
import workexec.WorkerWrapper
import workexec.awaitStartedWork
import workexec.workerWrapperTag

/**
 * The meaning of first, second and third depends on kind; each branch casts them to the types it
 * expects, so mismatched arguments throw ClassCastException.
 */
internal class WorkTaskLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    /**
     * Wraps a suspend block as kind 5; first stays null and is never read.
     */
    constructor(function: suspend (CoroutineScope) -> Any?, completer: WorkCompleter) : this(5, null, function, completer)

    suspend fun run(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            val source = first as ConstraintsSource; val spec = second as WorkSpec; val listener = third as ConstraintsListener
            source.observe(spec).collect(ConstraintsCollector(listener, spec, 0))
        }
        1 -> {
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
            // Stops the player only if the same url is still playing after the 3 s wait, so a
            // newer track is left alone.
            if (url == playingUrl.value) {
                player.value?.stop(); player.value?.release(); player.value = null; playingUrl.value = null
            }
            Unit
        }
        3 -> {
            val vm = first as QuranAudioViewModel; val state = second as AudioPlayerState
            val ayah = state.ayahNumber; val surahNum = state.surahNumber
            // A surah not found ends the task without stopping playback.
            val surah = vm.repository.m(surahNum) ?: return Unit
            // Advances while a next ayah exists: with 7 ayahs, ayah 6 plays 7 and ayah 7 stops.
            if (ayah < surah.ayahCount) vm.playAyah(third as Context, surahNum, ayah + 1) else vm.stopPlayback()
            Unit
        }
        4 -> {
            (first as SettingsViewModel).settingsDataStore.updatePrayerSound(second as String, third as String)
            Unit
        }
        5 -> {
            val completer = third as WorkCompleter
            try {
                completer.set((second as suspend (CoroutineScope) -> Any?)(scope))
            } catch (e: CancellationException) {
                completer.cancelled = true
                val future = completer.future
                if (future != null && future.delegate.cancel(true)) {
                    completer.result = null; completer.future = null; completer.listener = null
                }
            } catch (t: Throwable) {
                completer.setException(t)
            }
            Unit
        }
        else -> {
            val wrapper = first as WorkerWrapper
            val workSpec = wrapper.workSpec
            val context = wrapper.appContext
            val updater = third as ForegroundUpdater
            val worker = second as YRoutes

            // Expedited work before API 31 runs its foreground step on the task executor first
            if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
                withContext(
                    wrapper.taskExecutor.executor.asCoroutineDispatcher(),
                    h0(worker, workSpec, updater, context, null, 2) as suspend CoroutineScope.() -> Any?
                )
            }

            Logger.get().debug(workerWrapperTag, "Starting work for ${workSpec.workerClassName}")
            val future = worker.startWork()
            awaitStartedWork(future, worker)
        }
    }
}
