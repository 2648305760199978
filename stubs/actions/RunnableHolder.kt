// Stand-in for a library holder of one pending Runnable (merged into package actions by the
// shrunk build); the runner in ripple TaskRunnable kind 9 runs and clears it.
package actions

class RunnableHolder {
    @JvmField
    var pending: Runnable? = null
}
