package androidx.compose.foundation

import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo

import kotlin.jvm.internal.Ref

class s_2(val capturedA: Any?, val capturedB: Any?, val capturedC: Long, val capturedD: Any?, val caseId: Int) : (Any?) -> Any? {
    /**
     * Reorders its arguments into the slots case 2 reads: values to A, intRef to B, the Long to C
     * and floatRef to D.
     */
    constructor(value: Long, values: FloatArray, intRef: Ref.IntRef, floatRef: Ref.FloatRef) : this(values, intRef, value, floatRef, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> return BorderModifierNode.c(capturedA as Rect, capturedB as Ref.ObjectRef<*>, capturedC, capturedD as ColorFilter, p1 as ContentDrawScope)
            1 -> return PullToRefreshKt.f(capturedA as FloatProducer, capturedB as State<Float>, capturedC, capturedD as Path, p1 as DrawScope)
            else -> return MultiParagraph.b(capturedC, capturedA as FloatArray, capturedB as Ref.IntRef, capturedD as Ref.FloatRef, p1 as ParagraphInfo)
        }
    }
}
