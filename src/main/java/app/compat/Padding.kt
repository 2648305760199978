/*
 * Turns the plain float sizes of the Java composables into Dp padding, appended to the given
 * modifier chain rather than replacing it.
 */
package app.compat

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Padding modifiers under the compiled names that the Java composables call (a Dp is a float there). */
@JvmName("padding_3ABfNKs")
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/**
 * E.g. (16f, 8f) gives 16 dp at start and end and 8 dp at top and bottom.
 */
@JvmName("padding_VpY3zN4")
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))
