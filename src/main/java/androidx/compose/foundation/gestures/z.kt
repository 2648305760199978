package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Ref

/**
 * c is stored as an unboxed Float. d and e change type with b, so they must be set to match the
 * tag.
 */
public class z : Function1<Any?, Any?> {

    @JvmField val b: Int
    @JvmField val c: Float
    @JvmField val d: Any?
    @JvmField val e: Any?

    public constructor(first: UpdatableAnimationState, amount: Float, second: Function1<*, *>) {
        // This constructor always sets tag 0, so first must be an UpdatableAnimationState and
        // second the frame callback.
        this.b = 0
        this.d = first
        this.c = amount
        this.e = second
    }

    public constructor(amount: Float, first: Any?, second: Any?, kind: Int) {
        // Tag 1 needs a FloatRef and a LazyLayoutScrollScope. Any other tag reads first and second
        // as an ImageBitmap and a ColorFilter.
        this.b = kind
        this.c = amount
        this.d = first
        this.e = second
    }

    override fun invoke(p: Any?): Any? {
        return when (b) {
            0 -> {
                val animationState = d as UpdatableAnimationState
                val onFrame = e as Function1<*, *>
                // The frame time arrives boxed, and a non-Long argument fails this cast.
                val longValue = p as Long
                UpdatableAnimationState.b(animationState, c, onFrame, longValue)
            }
            1 -> {
                val floatRef = d as Ref.FloatRef
                val scrollScope = e as LazyLayoutScrollScope
                val scope = p as AnimationScope<*, *>
                LazyLayoutScrollScopeKt.b(c, floatRef, scrollScope, scope)
            }
            else -> {
                val image = d as ImageBitmap
                val colorFilter = e as ColorFilter
                val scope = p as ContentDrawScope
                AndroidCursorHandle_androidKt.a(c, image, colorFilter, scope)
            }
        }
    }
}
