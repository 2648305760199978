package androidx.compose.foundation.gestures

/**
 * With tag 0, c, d and e are a DragGestureNode, LongRef and VelocityTracker. With any other tag
 * they are a FloatRef, ScrollingLogic and NestedScrollScope.
 */
public class DragScrollCaptures(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val b: Int
)
