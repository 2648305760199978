/*
 * Exposes one header composable, built a single time when the object is first accessed and then
 * shared by every caller.
 */
package app.screen

import androidx.compose.animation.AnimatedVisibilityScope
import app.compat.asComposable
import androidx.compose.runtime.Composable
import app.ui.composables.ComposableLambdaRegistry

/** Shared content of the Settings screen: the "Settings" header (ComposableLambdas 7). */
object SettingsScreenSingletons {
    @Suppress("UNCHECKED_CAST")
    val headerContent: @Composable AnimatedVisibilityScope.() -> Unit =
        (ComposableLambdaRegistry.settingsHeader).asComposable<@Composable AnimatedVisibilityScope.() -> Unit>()
}
