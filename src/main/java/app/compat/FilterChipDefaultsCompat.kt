/*
 * Gives the Java composables a filter-chip colour factory under the fixed JVM name they link
 * against, delegating to material3's FilterChipDefaults from inside composition.
 */
package app.compat

import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * FilterChipDefaults.filterChipColors under the compiled name the Java composables call; the
 * colours given are the selected container and label colours, the others keep the theme's.
 */
object FilterChipDefaultsCompat {
    /**
     * Must run during composition, because FilterChipDefaults.filterChipColors is itself
     * composable and reads the current MaterialTheme; every parameter defaults to
     * Color.Unspecified, so a caller may pass any subset of the twelve.
     */
    @Composable
    @JvmName("filterChipColors_XqyqHi0")
    fun filterChipColors(
        containerColor: Color = Color.Unspecified,
        labelColor: Color = Color.Unspecified,
        iconColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledLabelColor: Color = Color.Unspecified,
        disabledLeadingIconColor: Color = Color.Unspecified,
        disabledTrailingIconColor: Color = Color.Unspecified,
        selectedContainerColor: Color = Color.Unspecified,
        disabledSelectedContainerColor: Color = Color.Unspecified,
        selectedLabelColor: Color = Color.Unspecified,
        selectedLeadingIconColor: Color = Color.Unspecified,
        selectedTrailingIconColor: Color = Color.Unspecified,
    ): SelectableChipColors = FilterChipDefaults.filterChipColors(
        selectedContainerColor = selectedContainerColor,
        selectedLabelColor = selectedLabelColor,
    )
}
