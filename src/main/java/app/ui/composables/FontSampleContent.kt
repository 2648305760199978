/*
 * Draws one font-size preview tile: a centered, padded column with a sample "Aa" above a small
 * label. The sample size and both text colors come from the constructor values. The class has the
 * three-argument function shape used for composable column content, so an instance can be handed
 * to a slot that expects ColumnScope content.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.VerticalSpacer
import app.compat.runComposable

class FontSampleContent(val textScale: Float, val selected: Boolean, val label: String) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The body runs through runComposable on the composer passed in, and the change flags are not
     * forwarded to it.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.runComposable {
        Column(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The size is 16sp scaled by textScale, so a scale of 1.25 gives 20sp. Selected tiles
            // use onPrimary so the text stays readable on a primary-colored background.
            Text(
                "Aa",
                fontSize = (16 * textScale).sp,
                color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant
            )
            VerticalSpacer(4, Modifier)
            Text(
                label,
                style = MaterialTheme.typography.labelSmall,
                color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

}
