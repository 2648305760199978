/*
 * Saves the state of a suspended emit call on an ExplicitFlowCollector so the call can resume.
 * When the awaited value arrives, invokeSuspend stores it, marks label and calls emit again with
 * this continuation, which reads the slots to continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.audio.state

import flow.ExplicitFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [ExplicitFlowCollector.emit]: keeps the resumed result and spilled
 * state, flags the label as resumed and re-enters emit.
 */
internal class EmitContinuation(
    collector: ExplicitFlowCollector, completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * These slots hold values kept across the suspension.
     */
    var second: Any? = null

    var label = 0

    /**
     * Holds the value delivered by the last resumption, so emit can read it back after it
     * re-enters.
     */
    var result: Result<Any?> = Result.success(null)

    var first: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    private val collector = collector

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags the label as resumed, so emit continues from its saved state
        // rather than starting over.
        this.label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
