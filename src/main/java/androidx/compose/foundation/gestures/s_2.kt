package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref

/**
 * Tags 0 to 5 each pick one body. Every other value, including negatives, falls to the
 * UpdatableAnimationState branch, whose argument must be a Long. The types expected in c and d
 * change with b.
 */
public class s_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val b: Int
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        return when (b) {
            0 -> `Draggable2DNode$drag$2`.a(c as Drag2DScope, d as Draggable2DNode, p as DragEvent.DragDelta)
            1 -> `DraggableNode$drag$2`.a(c as DragScope, d as DraggableNode, p as DragEvent.DragDelta)
            2 -> `ScrollableNode$drag$2$1`.a(c as NestedScrollScope, d as ScrollingLogic, p as DragEvent.DragDelta)
            3 -> `TransformableStateKt$animateBy$3`.a(c as Ref.ObjectRef<*>, d as TransformScope, p as AnimationScope<*, *>)
            4 -> `TransformableStateKt$animatePanBy$2`.a(c as Ref.LongRef, d as TransformScope, p as AnimationScope<*, *>)
            5 -> BringIntoViewRequestPriorityQueue.a(c as BringIntoViewRequestPriorityQueue, d as ContentInViewNode.Request, p as Throwable)
            else -> UpdatableAnimationState.a(c as UpdatableAnimationState, d as Function1<*, *>, p as Long)
        }
    }
}
