/*
 * Wraps size, height and width so the Java composables can pass plain floats, each appended to the
 * given modifier chain as a Dp.
 */
package app.compat

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Layout modifiers under the compiled names that the Java composables call (a Dp is a float there). */
@JvmName("size_3ABfNKs")
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/**
 * Sets only the height, leaving the width to the rest of the chain.
 */
@JvmName("height_3ABfNKs")
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

@JvmName("width_3ABfNKs")
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
