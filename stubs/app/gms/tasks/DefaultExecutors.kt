// Stand-in for Play services' TaskExecutors: `shared` is MAIN_THREAD, running on the main looper.
package app.gms.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object DefaultExecutors {
    @JvmField
    val shared: Executor = object : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
