package androidx.activity.compose

/**
 * Zero-argument callback. Kind 0 is a back handler, kind 1 a predictive back handler, and any
 * other kind goes to ReportDrawnComposition. The type of second must match the kind.
 */
class c_2(
    val first: Any?,
    val second: Function<*>,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val backHandler = first as androidx.activity.compose.ComposeBackHandler
                return androidx.activity.compose.BackHandlerKt.d(backHandler, second as () -> Unit)
            }
            1 -> {
                val predictiveBackHandler = first as androidx.activity.compose.ComposePredictiveBackHandler
                return androidx.activity.compose.PredictiveBackHandlerKt.a(predictiveBackHandler, second as Function2<Any?, Any?, Any?>)
            }
            else -> {
                val booleanRef = first as kotlin.jvm.internal.Ref.BooleanRef
                return androidx.activity.compose.ReportDrawnComposition.b(booleanRef, second as () -> Unit)
            }
        }
    }
}
