/*
 * Runs one deferred action chosen by kind and serves as a no-argument callback for taps and dialog
 * buttons, or, for kind 6, as a work-progress update. The slots c, d and e are cast inside each
 * branch, so the primary constructor's order must match what that branch reads; the secondary
 * constructor fixes kind 10 and puts its arguments into that order. Branches that launch a
 * coroutine on a view model or the given scope do not wait for it, so invoke returns while the
 * launched work may still be pending. Kinds 9, 11 and 12 also close their dialog by writing false
 * to the Boolean state in e.
 */
package androidx.compose.foundation.lazy

import android.app.TimePickerDialog
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.work.impl.model.WorkProgress
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.data.repository.QuranAudioRepository
import com.example.prayertimes.viewmodel.SettingsViewModel
import com.example.prayertimes.viewmodel.TasbihViewModel
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.composables.TimeSetListener
import app.ui.composables.VibrationHelper
import app.ui.composables.LoadAyahAudioAction
import app.audio.state.DhikrType
import app.audio.state.TasbihDataStoreWriter
import app.audio.state.saveLocation
import app.prayer.card.PagerScrollAction
import app.work.WorkProgressUpdater
import androidx.core.content.ContextCompat as ContextCompatUtils
import androidx.work.WorkInfo
import androidx.work.Data
import androidx.work.Logger

/**
 * Tags 6 to 12 each pick one body, and any other value runs the tally increment. Tag 6 returns
 * null, and the tags from 7 up return Unit.
 */
public class DeferredTask(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {

    /**
     * state goes into c and context into d, the reverse of the parameter order; tag 10 reads them
     * that way.
     */
    public constructor(context: Context, state: State<*>, model: SettingsViewModel) : this(state, context, model, 10)

    override fun invoke(): Any? {
        when (kind) {
            6 -> {
                // Kind 6 takes the updater, the work's UUID and the progress Data, in that order.
                val updater = c as WorkProgressUpdater
                val uuid = d as UUID
                val data = e as Data
                // The UUID string is used both for the spec lookup and as the key of the stored
                // progress row.
                val workSpecId = uuid.toString()
                // Logged before any database access, so the attempt is recorded even when the
                // lookup later fails.
                val logger = Logger.get()
                val tag = WorkProgressUpdater.TAG
                logger.debug(tag, "Updating progress for $uuid ($data)")
                val database = updater.workDatabase
                // Lookup, insert and commit share one transaction, so progress is written only if
                // the spec row still exists at that point.
                database.beginTransaction()
                try {
                    // Read inside the transaction, so the state checked below is the one this
                    // write commits against.
                    val workSpec = database.workSpecDao().getWorkSpec(workSpecId)
                    if (workSpec == null) {
                        // This throw goes through the catch below, which logs it and ends the
                        // transaction before rethrowing.
                        throw IllegalStateException(
                            "Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                        )
                    }
                    // Progress for work that is not RUNNING is dropped with a warning, but the
                    // transaction still commits.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        // The row pairs the spec id with the Data exactly as passed in.
                        val progress = WorkProgress(workSpecId, data)
                        database.workProgressDao().insert(progress)
                    } else {
                        Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state.")
                    }
                    database.setTransactionSuccessful()
                } catch (failure: Throwable) {
                    // endTransaction sits in finally so it runs even though the failure is
                    // rethrown; setTransactionSuccessful was not reached, so nothing from this
                    // attempt is kept.
                    try {
                        Logger.get().error(tag, "Error updating Worker progress", failure)
                        throw failure
                    } finally {
                        database.endTransaction()
                    }
                }
                // Only the success path reaches this. The failure path has already ended the
                // transaction in its finally block, so it is never ended twice.
                database.endTransaction()
                return null
            }
            7 -> {
                // Kind 7 takes a Context, the callback run when access is already granted, and the
                // permission launcher.
                val context = c as Context
                val function = d as Function0<*>
                val launcher = e as ManagedActivityResultLauncher<Array<String>, *>
                // A result of 0 is PackageManager.PERMISSION_GRANTED; any other value counts as
                // denied in the test below.
                val fineLocation = ContextCompatUtils.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION")
                val coarseLocation = ContextCompatUtils.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                // Ask for location access only when neither permission is granted.
                if (fineLocation != 0 && coarseLocation != 0) {
                    // Both permissions go in one request, so the user gets a single prompt; the
                    // answer is handled by the launcher's own callback, not here.
                    launcher.launch(
                        arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    )
                } else {
                    // Either permission on its own is enough to skip the prompt.
                    function.invoke()
                }
                return Unit
            }
            8 -> {
                // Kind 8 takes the pager state, a scope to scroll in and the callback for later
                // pages.
                val state = c as PagerState
                val scope = d as CoroutineScope
                val function = e as Function0<*>
                // On pages 0 and 1 this launches the scroll action; from page 2 on, the callback
                // runs instead.
                if (state.currentPage < 2) {
                    // The launch is not awaited, so invoke returns Unit while the pager may still
                    // be moving.
                    scope.launch(
                        block = PagerScrollAction(state, null, 1) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    function.invoke()
                }
                return Unit
            }
            9 -> {
                // Kind 9 takes the settings model, the typed location text and the dialog flag.
                val model = c as SettingsViewModel
                val state = d as MutableState<String>
                val showDialog = e as MutableState<Boolean>
                // Blank input, whether empty or whitespace only, saves nothing and leaves the
                // dialog open.
                if (!state.value.isBlank()) {
                    val value = state.value
                    // The text is read once before launching, so the coroutine saves the value as
                    // it was at the tap.
                    model.viewModelScope.launch(
                        block = { saveLocation(model, value) }
                    )
                    // Closed without waiting for saveLocation to finish.
                    showDialog.value = false
                }
                return Unit
            }
            10 -> {
                val context = d as Context
                val state = c as State<AppSettings>
                val model = e as SettingsViewModel
                // Expects "H:M". For example, "21:05" gives 21 and 5, "9" gives 9 and 0, and "abc"
                // gives 7 and 0.
                val list = state.value.hadithNotificationTime.split(":")
                // Only the first two parts are read, so "21:05:30" gives 21 and 5, and an empty
                // setting gives 7 and 0.
                val hourText = list.getOrNull(0)
                val hour = hourText?.toIntOrNull() ?: 7
                val minuteText = list.getOrNull(1)
                val minute = if (minuteText != null) minuteText.toIntOrNull() ?: 0 else 0
                try {
                    // The last argument, false, requests the 12-hour picker.
                    val dialog = TimePickerDialog(
                        context,
                        TimeSetListener(model),
                        hour,
                        minute,
                        false
                    )
                    // Any failure while building or showing the dialog is swallowed, so the tap
                    // does nothing instead of throwing.
                    dialog.show()
                } catch (ignored: Throwable) {
                }
                return Unit
            }
            11 -> {
                // Kind 11 takes the audio repository, the state shown as the cache size and the
                // dialog flag.
                val repository = c as QuranAudioRepository
                val state = d as MutableState<Any?>
                val showDialog = e as MutableState<Boolean>
                // clearCache is called directly rather than launched, so its work runs inside the
                // tap before the size is read back.
                repository.clearCache()
                // The size is read again after clearing, so the shown value matches the emptied
                // cache.
                state.value = repository.cacheSizeMB
                // Closing last means the dialog is dismissed only after the new size is in state.
                showDialog.value = false
                return Unit
            }
            12 -> {
                // Kind 12 takes the typed target text, the tasbih model and the dialog flag.
                val state = c as MutableState<String>
                val model = d as TasbihViewModel
                val showDialog = e as MutableState<Boolean>
                // Non-numeric, zero or negative input changes nothing, but the dialog closes in
                // every case.
                val number = state.value.toIntOrNull()
                // For example, "33" sets the target to 33, while "", "abc" or "0" leave the old
                // target in place.
                if (number != null) {
                    val target = number.toInt()
                    if (target > 0) {
                        // The target is written to state before the launch, so the UI sees it at
                        // once; LoadAyahAudioAction kind 3 then runs with the same value.
                        model.targetCount.value = target
                        model.viewModelScope.launch(
                            block = LoadAyahAudioAction(model, target, null, 3) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
                showDialog.value = false
                return Unit
            }
            else -> {
                // Any other kind is the counter tap: the tasbih model, a Context for vibration and
                // a Boolean flag.
                val model = c as TasbihViewModel
                val context = d as Context
                val state = e as MutableState<Boolean>
                val totalCount = model.totalCount
                // The count is kept per selected dhikr, so switching dhikr changes which count
                // this tap advances.
                val dhikr = model.selectedDhikr.value as DhikrType
                val dhikrCounts = model.dhikrCounts
                // A dhikr with no stored count starts at 0, so its first tap records 1.
                val storedCount = (dhikrCounts.value as Map<*, *>)[dhikr] as Int?
                val newCount = (storedCount ?: 0) + 1
                // This uses equality, not >=. The flag is set only on the tap that lands exactly
                // on the target, not on later taps past it.
                val reachedTarget = newCount == (model.targetCount.value as Number).toInt()
                // The map is copied and replaced, not edited in place, so the earlier map object
                // stays unchanged.
                val map = (dhikrCounts.value as Map<DhikrType, Int>).toMutableMap()
                map[dhikr] = newCount
                dhikrCounts.value = map
                // The total grows by one on every tap whatever the dhikr, so with a total of 99
                // this tap stores 100.
                val newTotal = (totalCount.value as Number).toInt() + 1
                totalCount.value = newTotal
                // For example, with a target of 33 and a stored count of 32, this tap stores 33
                // and sets the flag; the next tap stores 34 and leaves the flag as it was, since
                // nothing here clears it.
                if (reachedTarget) {
                    model.targetReached.value = true
                }
                // The writer receives the values computed here, not values read back from state.
                model.viewModelScope.launch(
                    block = { TasbihDataStoreWriter(model, dhikr, newCount, newTotal).write() }
                )
                // Runs on every tap, after the counts have been updated in state.
                VibrationHelper.vibrate(context, longArrayOf(0L, 60L))
                // Unlike targetReached, the flag in e is set on every tap.
                state.value = true
                return Unit
            }
        }
    }
}
