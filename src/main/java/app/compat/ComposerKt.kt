/*
 * Forwards Compose's three runtime trace calls unchanged under the ComposerKt object, so callers
 * of ComposerKt get the runtime's own tracing behind a single opt-in.
 */
package app.compat

import androidx.compose.runtime.ComposeCompilerApi

/** Compose's trace calls under the facade name (ComposerKt) that compiled-style Kotlin files use. */
@OptIn(ComposeCompilerApi::class)
object ComposerKt {
    fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()

    fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) =
        androidx.compose.runtime.traceEventStart(key, dirty1, dirty2, info)

    fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()
}
