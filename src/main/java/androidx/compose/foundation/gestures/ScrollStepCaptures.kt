package androidx.compose.foundation.gestures

import kotlin.jvm.internal.Ref

/**
 * Captures of a scroll animation step: c to f are captured values whose types change with tag b.
 */
public class ScrollStepCaptures(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?
) {

    /**
     * This always sets tag 2. The callback is stored in e and the scope in f.
     */
    public constructor(
        floatRef: Ref.FloatRef,
        logic: Any?,
        scope: Any?,
        callback: Function1<*, *>
    ) : this(2, floatRef, logic, callback, scope)
}
