package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import kotlin.jvm.internal.Ref

/**
 * Tag 0 runs the mouse-wheel body and needs p to be a Float. Every other tag forwards p without a
 * cast. All five captured fields change type with the tag.
 */
public class t_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val b: Int
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        return when (b) {
            0 -> `MouseWheelScrollingLogic$dispatchMouseWheelScroll$3`.a(
                    c as MouseWheelScrollingLogic,
                    d as Ref.ObjectRef<*>,
                    e as Ref.FloatRef,
                    f as ScrollingLogic,
                    g as Ref.BooleanRef,
                    p as Float
                )
            else -> AnchoredDraggableState.Companion.h(
                    c as Function1<*, *>,
                    d as Function0<*>,
                    e as AnimationSpec<*>,
                    f as DecayAnimationSpec<*>,
                    g as Function1<*, *>,
                    p
                )
        }
    }
}
