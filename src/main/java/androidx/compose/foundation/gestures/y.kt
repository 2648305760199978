package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref

/**
 * Tag 0 runs the rotate animation step and any other value runs the zoom step; both read the same
 * FloatRef and TransformScope.
 */
public class y(
    @JvmField val c: Ref.FloatRef,
    @JvmField val d: TransformScope,
    @JvmField val b: Int
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        val scope = p as AnimationScope<*, *>
        return when (b) {
            0 -> `TransformableStateKt$animateRotateBy$2`.a(c, d, scope)
            else -> `TransformableStateKt$animateZoomBy$3`.a(c, d, scope)
        }
    }
}
