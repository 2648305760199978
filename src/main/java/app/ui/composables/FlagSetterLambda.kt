/*
 * Implements a two-argument suspending function object whose body sets a Compose
 * MutableState<Boolean> to true and returns Unit. invoke builds a fresh copy through create, bound
 * to the caller's continuation, then runs invokeSuspend on that copy with a successful Unit
 * result. variant is carried into each copy, and every variant value leads to the same state
 * write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class FlagSetterLambda(
    val state: MutableState<Boolean>,
    completion: Continuation<*>?,
    val variant: Int
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        // create ignores value and keeps state and variant, so the new instance differs only in
        // its completion; any variant other than 0 or 1 becomes 2.
        return when (this.variant) {
            0 -> FlagSetterLambda(this.state, completion, 0)
            1 -> FlagSetterLambda(this.state, completion, 1)
            else -> FlagSetterLambda(this.state, completion, 2)
        }
    }

    /**
     * Every call runs on a fresh instance from create, so this object can be invoked more than
     * once. completion must be a Continuation or the cast throws.
     */
    override fun invoke(
        value: Any?,
        completion: Any?
    ): Any? {
        return when (this.variant) {
            0 -> (this.create(value, completion as Continuation<*>) as FlagSetterLambda).invokeSuspend(
                Result.success(Unit)
            )
            1 -> (this.create(value, completion as Continuation<*>) as FlagSetterLambda).invokeSuspend(
                Result.success(Unit)
            )
            else -> (this.create(value, completion as Continuation<*>) as FlagSetterLambda).invokeSuspend(
                Result.success(Unit)
            )
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (this.variant) {
            0 -> {
                // getOrThrow rethrows a failed result before the state is touched, so a failure
                // leaves the flag unchanged.
                result.getOrThrow()
                this.state.value = true
                Unit
            }
            1 -> {
                result.getOrThrow()
                this.state.value = true
                Unit
            }
            else -> {
                result.getOrThrow()
                this.state.value = true
                Unit
            }
        }
    }
}
