// Stand-in for WorkManager's Logger under the shrunk name the code uses: get() is the logger
// androidx.work itself logs through.
package workmanager

object Logger {
    @JvmStatic
    fun get(): androidx.work.Logger = androidx.work.Logger.get()
}
