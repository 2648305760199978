// Stand-in for WorkManager's WorkProgressUpdater under the name the code uses: the work database
// that progress rows go to, and the log tag (both package-private in androidx.work).
package app.work

import androidx.work.Logger
import androidx.work.impl.WorkDatabase

/**
 * Unlike WorkManager's class, this one takes no task executor and writes no progress.
 */
class WorkProgressUpdater(val workDatabase: WorkDatabase) {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("WorkProgressUpdater")
    }
}
