package androidx.compose.foundation.gestures

import kotlin.jvm.internal.Ref

/**
 * Captures of a drag handler: tag 0 for horizontal drags, any other value for vertical ones; both
 * update the same FloatRef c.
 */
public class DragDeltaCaptures(
    @JvmField val c: Ref.FloatRef,
    @JvmField val b: Int
)
