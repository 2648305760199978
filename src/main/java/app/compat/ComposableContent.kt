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
