// Stand-in for the failure-listener entry of a Play services Task: runs the listener on its
// executor when the task failed.
package app.gms.tasks

import java.util.concurrent.Executor

class FailureListenerEntry(executor: Executor, private val listener: FailureListener) :
    Task.ListenerEntry(executor) {
    override fun deliver(result: Any?, failure: Exception?) {
        if (failure != null) listener.onFailure(failure)
    }
}
