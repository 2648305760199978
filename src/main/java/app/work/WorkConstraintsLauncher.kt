/*
 * Launches a coroutine on a fresh scope built from the given dispatcher, which passes the
 * constraint source, work spec and listener to WorkTaskLambda; the returned Job is the only handle
 * for cancelling it.
 */
package app.work

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.work.Logger
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as ConstraintsListener
import androidx.work.impl.constraints.WorkConstraintsTracker as ConstraintsSource

val tag = Logger.tagWithPrefix("WorkConstraintsTracker")

fun launchTracker(
    source: ConstraintsSource, spec: WorkSpec,
    dispatcher: CoroutineDispatcher, listener: ConstraintsListener,
): Job = CoroutineScope(dispatcher).launch {
    WorkTaskLambda(0, source, spec, listener).run(this)
}
