package androidx.compose.foundation.gestures

/**
 * Captures of a drag, transform or bring-into-view step; the types of c and d change with b.
 */
public class GestureStepCaptures(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val b: Int
)
