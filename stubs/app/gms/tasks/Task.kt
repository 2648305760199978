// Stand-in for Play services' Task (com.google.android.gms.tasks.Task) under the name the app's
// location code uses: one result or one failure, handed to the listeners on their executors.
package app.gms.tasks

import java.util.concurrent.Executor

class Task<T> {
    /** Listeners not yet told the outcome; dispatchListeners() runs them once the task is complete. */
    val listeners: MutableList<ListenerEntry> = mutableListOf()

    private var complete = false
    private var result: T? = null
    private var failure: Exception? = null

    /** A listener and the executor it runs on. */
    abstract class ListenerEntry(val executor: Executor) {
        abstract fun deliver(result: Any?, failure: Exception?)
    }

    private class SuccessListenerEntry(executor: Executor, val listener: tasks.SuccessListener) :
        ListenerEntry(executor) {
        override fun deliver(result: Any?, failure: Exception?) {
            if (failure == null) listener.onSuccess(result)
        }
    }

    fun addSuccessListener(executor: Executor, listener: tasks.SuccessListener): Task<T> {
        listeners.add(SuccessListenerEntry(executor, listener))
        dispatchListeners()
        return this
    }

    fun setResult(value: T) = finish(value, null)

    fun setException(e: Exception) = finish(null, e)

    private fun finish(value: T?, e: Exception?) {
        synchronized(this) {
            // A second completion is silently ignored here, whereas Play services'
            // TaskCompletionSource throws when set after the task is complete.
            if (complete) return
            complete = true
            result = value
            failure = e
        }
        dispatchListeners()
    }

    /** Hands the outcome to every waiting listener once; does nothing while the task runs. */
    fun dispatchListeners() {
        val waiting = synchronized(this) {
            if (!complete) return
            listeners.toList().also { listeners.clear() }
        }
        for (entry in waiting) entry.executor.execute { entry.deliver(result, failure) }
    }
}
