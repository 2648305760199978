package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable content with the Composer that compiled-style Kotlin code holds explicitly (a
 * Function class whose invoke takes the Composer). At run time a composable lambda is a
 * (Composer, Int) function, so it is invoked as one, the way Compose's own invokeComposable does.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.runComposable(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}

/**
 * A composable lambda held untyped (a ComposableLambda) as the composable function type the caller needs. A plain
 * JVM cast: Kotlin's `as` to a function type checks the arity, and a ComposableLambda counts there as arity 2.
 */
@Suppress("UNCHECKED_CAST")
fun <T> asComposable(lambda: Any?): T = lambda as T
