/*
 * Exposes seven ColorScheme colours as top-level functions with plain JVM names, each reading one
 * property of the scheme passed in. They keep no state and do not read the theme themselves, so
 * callers must first fetch the scheme from the current composition.
 */
package app.compat

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/*
 * ColorScheme's colours for the Java composables. The compiled getters (getPrimary-0d7_KjU, …)
 * cannot be called from Java; each function here returns the same colour (a packed long in Java):
 * ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)).
 */

@JvmName("primary")
fun primary(scheme: ColorScheme): Color = scheme.primary

@JvmName("primaryContainer")
fun primaryContainer(scheme: ColorScheme): Color = scheme.primaryContainer

@JvmName("onPrimaryContainer")
fun onPrimaryContainer(scheme: ColorScheme): Color = scheme.onPrimaryContainer

@JvmName("background")
fun background(scheme: ColorScheme): Color = scheme.background

@JvmName("onBackground")
fun onBackground(scheme: ColorScheme): Color = scheme.onBackground

@JvmName("onSurface")
fun onSurface(scheme: ColorScheme): Color = scheme.onSurface

@JvmName("onSurfaceVariant")
fun onSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant
