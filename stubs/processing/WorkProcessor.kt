// Stand-in for WorkManager's Processor under the shrunk name the code uses: the works it runs,
// by work spec id, and the wake lock held while any runs in the foreground.
package processing

import android.content.Context
import android.os.PowerManager
import androidx.work.Logger

class WorkProcessor(@JvmField val context: Context) {
    @JvmField
    val lock = Any()

    @JvmField
    val enqueuedWork: MutableMap<String, QueuedWork> = HashMap()

    @JvmField
    val foregroundWork: MutableMap<String, QueuedWork> = HashMap()

    @JvmField
    var wakeLock: PowerManager.WakeLock? = null

    // The worker running the work spec, the foreground one first; null when none runs it.
    fun getRunningWorker(workSpecId: String): RunningWorker? =
        (foregroundWork[workSpecId] ?: enqueuedWork[workSpecId])?.let { RunningWorker(it.workSpec) }

    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("Processor")
    }
}
