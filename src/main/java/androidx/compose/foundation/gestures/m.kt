package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/**
 * Tag 0 routes to the horizontal drag handler and any other value to the vertical one; both update
 * the same FloatRef c.
 */
public class m(
    @JvmField val c: Ref.FloatRef,
    @JvmField val b: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val change = p1 as PointerInputChange
        val amount = p2 as Float
        return when (b) {
            0 -> `DragGestureDetectorKt$detectHorizontalDragGestures$5`.a(c, change, amount)
            else -> `DragGestureDetectorKt$detectVerticalDragGestures$5`.a(c, change, amount)
        }
    }
}
