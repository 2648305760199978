// Stand-in for a flow collector as the shrunk build compiled it: emit takes its continuation
// explicitly and returns COROUTINE_SUSPENDED when it suspends.
package flow

import kotlin.coroutines.Continuation

interface ExplicitFlowCollector {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}
