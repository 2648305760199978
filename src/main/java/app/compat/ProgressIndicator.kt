/*
 * Forwards an indeterminate circular progress indicator to material3 under the JVM name the Java
 * composables call, keeping material3's own defaults.
 */
package app.compat

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/** material3's CircularProgressIndicator under the compiled name that the Java composables call. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("CircularProgressIndicator_4lLiAd8")
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
) {
    // Arguments go by position, so their order must follow material3's overload; color and
    // trackColor share a type, so swapping them would still compile and only swap the drawn
    // colours.
    androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
}
