package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Tag b selects which body runs; c to f are captured values whose expected types change with b, so
 * a tag that does not match its fields fails with ClassCastException on the first invoke.
 */
public class g_2(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?
) : Function1<Any?, Any?> {

    /**
     * This always sets tag 2. The callback is stored in e and the scope in f, which is the order
     * the tag-2 branch reads them.
     */
    public constructor(
        floatRef: Ref.FloatRef,
        logic: MouseWheelScrollingLogic,
        scope: NestedScrollScope,
        callback: Function1<*, *>
    ) : this(2, floatRef, logic, callback, scope)

    override fun invoke(p: Any?): Any? {
        return when (b) {
            0 -> `ContentInViewNode$launchAnimation$2$1`.b(
                c as ContentInViewNode,
                d as UpdatableAnimationState,
                e as Job,
                f as NestedScrollScope,
                p as Float
            )
            1 -> `DefaultFlingBehavior$performFling$2`.a(
                c as Ref.FloatRef,
                d as ScrollScope,
                e as Ref.FloatRef,
                f as DefaultFlingBehavior,
                p as AnimationScope<*, *>
            )
            else -> MouseWheelScrollingLogic.a(
                c as Ref.FloatRef,
                d as MouseWheelScrollingLogic,
                f as NestedScrollScope,
                e as Function1<*, *>,
                p as AnimationScope<*, *>
            )
        }
    }
}
