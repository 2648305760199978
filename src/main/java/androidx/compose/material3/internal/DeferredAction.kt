/*
 * No-argument action whose kind decides what its four captured values mean. Kind 1 moves a
 * worker's queued work into the foreground under the processor lock, starting its foreground
 * service, and then sends a notify intent to SystemForegroundService. Kind 1 throws if the work
 * spec is gone or finished. Kind 2 applies a tapped city suggestion, and any other kind calls a
 * two-String block and clears a loading flag. The four-argument constructor fixes kind 2, while
 * the five-argument one takes the kind explicitly.
 */
package androidx.compose.material3.internal

import android.content.Context
import android.content.Intent
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.generationalId
import com.example.prayertimes.viewmodel.SettingsViewModel
import androidx.work.Logger
import f2.ForegroundUpdater
import foreground.ForegroundIntents
import java.util.UUID
import app.audio.state.selectCity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import processing.QueuedWork
import processing.WorkProcessor
import workutil.WakeLockFactory
import androidx.work.ForegroundInfo

/**
 * Deferred action shared by several call sites: [kind] selects the action, [c] to [f] are its captured values.
 */
public class DeferredAction : () -> Any? {
    @JvmField
    public val kind: Int
    @JvmField
    public val c: Any
    @JvmField
    public val d: Any
    @JvmField
    public val e: Any
    @JvmField
    public val f: Any

    /**
     * This constructor always sets kind to 2. Here f holds the query state and e the loading flag.
     */
    public constructor(
        c: String,
        d: SettingsViewModel,
        f: MutableState<*>,
        e: MutableState<*>,
    ) {
        // The parameters arrive as c, d, f, e, so the third argument becomes f and the fourth e.
        // The LocationSection suggestion passes city, view model, query and isSearching in that
        // order.
        kind = 2
        this.c = c
        this.d = d
        this.f = f
        this.e = e
    }

    public constructor(
        kind: Int,
        c: Any,
        d: Any,
        e: Any,
        f: Any,
    ) {
        // Values are stored as given. Kind 1 expects a ForegroundUpdater, UUID, ForegroundInfo and
        // Context in c to f; other kinds expect a (String, String) block, two Strings and a
        // Boolean state.
        this.kind = kind
        this.c = c
        this.d = d
        this.e = e
        this.f = f
    }

    /**
     * Returns null for kind 1 and Unit for the other kinds.
     */
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val workerWrapper = c as ForegroundUpdater
                val id = d as UUID
                val foregroundInfo = e as ForegroundInfo
                val context = f as Context
                val uuid = id.toString()
                val workSpec = workerWrapper.workSpecDao.getWorkSpec(uuid)
                // The worker moves to the foreground only while its spec exists and is unfinished.
                // Otherwise the completion-order message is raised.
                if (workSpec != null && !workSpec.state.isFinished) {
                    val processor = workerWrapper.processor
                    // Moving the work and starting its service both happen under processor.lock.
                    // Another thread holding that lock therefore never sees enqueuedWork and
                    // foregroundWork halfway through the move.
                    synchronized(processor.lock) {
                        Logger.get().debug(WorkProcessor.TAG, "Moving WorkSpec ($uuid) to the foreground")
                        // The work moves from enqueuedWork to foregroundWork. If it was not
                        // enqueued, nothing moves, but the notify intent below is still sent.
                        val workerWrapper = processor.enqueuedWork.remove(uuid) as QueuedWork?
                        if (workerWrapper != null) {
                            // One wake lock is created and acquired, then reused while
                            // processor.wakeLock is set.
                            if (processor.wakeLock == null) {
                                val wakeLock = WakeLockFactory.create(processor.context, "ProcessorForegroundLck")
                                processor.wakeLock = wakeLock
                                // The wake lock is acquired only when none is held yet, so later
                                // moves reuse the one already in processor.wakeLock.
                                wakeLock.acquire()
                            }
                            // Here workerWrapper is the QueuedWork just removed, which shadows the
                            // ForegroundUpdater of the same name. The start intent therefore uses
                            // the queued work's own spec.
                            processor.foregroundWork.put(uuid, workerWrapper)
                            val startIntent = ForegroundIntents.startForegroundIntent(
                                processor.context,
                                workerWrapper.workSpec.generationalId(),
                                foregroundInfo,
                            )
                            processor.context.startForegroundService(startIntent)
                        }
                    }
                    // The intent carries the notification id, service type, notification, work
                    // spec id and generation for SystemForegroundService.
                    val generationalId = workSpec.generationalId()
                    val intent = Intent(context, SystemForegroundService::class.java)
                    intent.setAction("ACTION_NOTIFY")
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                    intent.putExtra("KEY_GENERATION", generationalId.generation)
                    context.startService(intent)
                } else {
                    // The exception leaves invoke, so the caller of this action sees it directly.
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                return null
            }
            2 -> {
                val query = c as String
                val viewModel = d as SettingsViewModel
                val queryState = f as MutableState<String>
                val loadingState = e as MutableState<Boolean>
                // The query is shown and loading cleared before the settings coroutine starts.
                queryState.value = query
                loadingState.value = false
                // selectCity runs in the view model's scope, so it continues after the suggestion
                // list leaves composition.
                viewModel.viewModelScope.launch { selectCity(viewModel, query) }
                return Unit
            }
            else -> {
                // Every kind other than 1 and 2 lands here. c must take the name and then the
                // query, in that order.
                val block = c as (String, String) -> Unit
                val name = d as String
                val query = e as String
                val isLoading = f as MutableState<Boolean>
                // isLoading is cleared only after block returns, so if it throws the flag stays
                // true.
                block.invoke(name, query)
                isLoading.value = false
                return Unit
            }
        }
    }
}
