package androidx.activity.compose

/**
 * Captures of a back-handler or report-drawn callback; the type of second must match the kind.
 */
class CallbackCaptures(
    val first: Any?,
    val second: Function<*>,
    val kind: Int
)
