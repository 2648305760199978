package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * c holds a FloatRef or LongRef under their shared Serializable type. Each branch casts it back,
 * so the kind of ref must match b: FloatRef for tags 0 and 3, LongRef for 1 and 2.
 */
public class u : Function2<Any?, Any?, Any?> {

    @JvmField val b: Int
    @JvmField val d: Any?
    @JvmField val c: Serializable

    public constructor(scope: AnchoredDragScope, serializableArg: Ref.FloatRef) {
        // This constructor always yields tag 3, the anchored-drag branch, which casts c back to
        // FloatRef.
        this.b = 3
        this.d = scope
        this.c = serializableArg
    }

    public constructor(serializableArg: Serializable, scope: Any?, kind: Int) {
        // Parameter order differs from the other constructor: the ref comes first, then the scope,
        // then the tag.
        this.b = kind
        this.c = serializableArg
        this.d = scope
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (b) {
            0 -> `ScrollExtensionsKt$animateScrollBy$2`.a(
                    c as Ref.FloatRef,
                    d as ScrollScope,
                    p1 as Float,
                    p2 as Float
                )
            1 -> `ScrollExtensionsKt$animateScrollBy$4`.a(
                    c as Ref.LongRef,
                    d as Scroll2DScope,
                    p1 as Offset,
                    p2 as Offset
                )
            2 -> `Scrollable2DKt$semanticsScrollBy$2`.a(
                    c as Ref.LongRef,
                    d as NestedScrollScope,
                    p1 as Offset,
                    p2 as Offset
                )
            else -> AnchoredDraggableKt.f(
                    d as AnchoredDragScope,
                    c as Ref.FloatRef,
                    p1 as Float,
                    p2 as Float
                )
        }
    }
}
