package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Ref

/**
 * With tag 0, c, d and e must be DragGestureNode, LongRef and VelocityTracker. Any other tag reads
 * them as FloatRef, ScrollingLogic and NestedScrollScope, so the field types must match b.
 */
public class q_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val b: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (b) {
            0 -> `DragGestureNode$initializePointerInputNode$1`.c(
                    c as DragGestureNode,
                    d as Ref.LongRef,
                    e as VelocityTracker,
                    p1 as PointerInputChange,
                    p2 as Offset
                )
            else -> `ScrollableKt$semanticsScrollBy$2`.a(
                    c as Ref.FloatRef,
                    d as ScrollingLogic,
                    e as NestedScrollScope,
                    p1 as Float,
                    p2 as Float
                )
        }
    }
}
