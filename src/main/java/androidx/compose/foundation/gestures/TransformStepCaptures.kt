package androidx.compose.foundation.gestures

import kotlin.jvm.internal.Ref

/**
 * Captures of a rotate (tag 0) or zoom (any other value) animation step.
 */
public class TransformStepCaptures(
    @JvmField val c: Ref.FloatRef,
    @JvmField val d: TransformScope,
    @JvmField val b: Int
)
