// Stand-in for WorkManager's Logger under the shrunk name the code uses: instance().log(tag, msg)
// logs at debug level through androidx.work.Logger.
package core

import androidx.work.Logger

class WorkLog private constructor() {
    fun log(tag: String, message: String) = Logger.get().debug(tag, message)

    companion object {
        private val shared = WorkLog()

        @JvmStatic
        fun instance(): WorkLog = shared
    }
}
