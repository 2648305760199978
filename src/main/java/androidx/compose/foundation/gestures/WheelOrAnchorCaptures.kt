package androidx.compose.foundation.gestures

/**
 * Captures of a mouse-wheel step (tag 0) or an anchored-drag animation (any other tag). All five
 * captured fields change type with the tag.
 */
public class WheelOrAnchorCaptures(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val b: Int
)
