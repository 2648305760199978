/*
 * Builds one piece of composable UI, chosen by an integer index, out of twenty-two: a Qibla header
 * and compass warnings, a settings header and button labels, a battery status panel, an about card
 * and a goal message. Each instance creates every piece as a property at construction, but invoke
 * runs only the piece its index selects. It passes the receiver scope, composer and change flags
 * through to that piece unchanged. The pieces share no state except the remembered draw callback
 * in the battery panel, so each caller needs its own instance with the right index and scope.
 */
package app.ui.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BookmarkAdd
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Explore
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.NavAnimationLambda as DrawLambdas
import app.compat.asComposable
import app.ui.theme.ColorPalette
import com.example.prayertimes.R

/**
 * The index is fixed at construction, so one instance always renders the same piece; invoke reads
 * lambdaIndex on every call but never changes it.
 */
class ComposableLambdas(private val lambdaIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Every composable lambda is compiled to a Function3 of (scope, composer, changed flags)
        val content: Any = when (lambdaIndex) {
            // Indices 0 through 20 each pick one property. Any other value, such as 21 or -1,
            // falls to the else branch and renders goalReached, so an out-of-range index shows the
            // goal message instead of throwing.
            0 -> qiblaHeader
            1 -> calibrationWarning
            2 -> calibrationWarningCard
            3 -> accuracyTips
            // Index 4 draws Cancel in the error color while 10, 17 and 20 draw it plain; those
            // three render identically, so choosing among them changes nothing on screen.
            4 -> quranCancelLabel
            5 -> downloadLabel
            6 -> closeLabel
            7 -> settingsHeader
            8 -> testLabel
            9 -> saveLabel
            10 -> settingsCancelLabel
            11 -> openBatterySettingsLabel
            12 -> saveLocationLabel
            13 -> batteryOptimizationDisabled
            14 -> changeLabel
            15 -> clearCacheLabel
            16 -> clearLabel
            17 -> clearCancelLabel
            18 -> aboutContent
            19 -> setButtonLabel
            20 -> cancelButtonLabel
            else -> goalReached
        }
        // The unchecked cast holds because every entry in the when is a composable lambda. scope
        // becomes the lambda's receiver, so the caller has to pass the scope that matches the
        // chosen entry: AnimatedVisibilityScope for 0, 2, 7 and the fallback, ColumnScope for 1,
        // 3, 13 and 18, and RowScope for the rest.
        return (content as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer as androidx.compose.runtime.Composer, changed as Int)
    }

    /**
     * Stacks the compass icon above the localized title, both centered; the 4 dp spacer is the
     * only gap between them because Arrangement.Top adds no spacing of its own.
     */
    private val qiblaHeader: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Header
            Icon(
                imageVector = Icons.Rounded.Explore,
                contentDescription = "Qibla",
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.qibla_direction),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Icon, bold title and hint all use the warning orange, with the hint at 80 percent alpha so
     * it reads as secondary to the title.
     */
    private val calibrationWarning: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Rounded.Warning,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ColorPalette.AppColors.WarningOrange
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "Compass Calibration Needed",
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
                color = ColorPalette.AppColors.WarningOrange
            )
            // The embedded newline fixes where the hint breaks, and TextAlign.Center centers each
            // of the two lines under the icon.
            Text(
                text = "Move your phone in a figure-8 pattern\nto improve accuracy",
                style = MaterialTheme.typography.bodySmall,
                color = ColorPalette.AppColors.WarningOrange.copy(alpha = 0.8f),
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Wraps the content from QiblaLambdas.dialogContent in a full-width rounded card tinted with
     * the warning orange at 15 percent alpha; the bottom padding, applied after fillMaxWidth, adds
     * 12 dp of space below the card without changing its width.
     */
    private val calibrationWarningCard: @Composable AnimatedVisibilityScope.() -> Unit = {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            colors = CardDefaults.cardColors(
                containerColor = ColorPalette.AppColors.WarningOrange.copy(alpha = 0.15f)
            ),
            shape = RoundedCornerShape(16.dp),
            content = QiblaLambdas.dialogContent.asComposable()
        )
    }

    /**
     * The three tips are one Text joined with newlines, so they wrap and space as a single
     * paragraph rather than as separate items.
     */
    private val accuracyTips: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            Text(
                text = "\uD83D\uDCCD Tips for Accuracy",
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "\u2022 Move phone in a figure-8 pattern to calibrate\n" +
                    "\u2022 Keep away from metal objects and magnets\n" +
                    "\u2022 Hold phone flat and level for best results",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    private val quranCancelLabel: @Composable RowScope.() -> Unit = {
        Text("Cancel", color = MaterialTheme.colorScheme.error)
    }

    /**
     * Only this label and the error-tinted ones set a color; the other labels fall back to the
     * current content color.
     */
    private val downloadLabel: @Composable RowScope.() -> Unit = {
        Text("Download", color = ColorPalette.AppColors.AccentColor)
    }

    private val closeLabel: @Composable RowScope.() -> Unit = {
        Text("Close")
    }

    /**
     * spacedBy gives the 8 dp gap between icon and title without a Spacer, and vertical centering
     * lines the 28 dp icon up with the headline text.
     */
    private val settingsHeader: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                imageVector = Icons.Rounded.Settings,
                contentDescription = "Settings",
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(28.dp)
            )
            Text(
                text = "Settings",
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }

    /**
     * The only label with an explicit font size; it overrides the size from the inherited text
     * style and keeps everything else.
     */
    private val testLabel: @Composable RowScope.() -> Unit = {
        Text("Test", fontSize = 12.sp)
    }

    private val saveLabel: @Composable RowScope.() -> Unit = {
        Text("Save")
    }

    private val settingsCancelLabel: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    private val openBatterySettingsLabel: @Composable RowScope.() -> Unit = {
        Text("Open Battery Settings")
    }

    /**
     * Emits an icon, an 8 dp spacer and text with no Row of its own, so it relies on the caller's
     * row to place the three side by side.
     */
    private val saveLocationLabel: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Rounded.BookmarkAdd,
            contentDescription = "Save",
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text("Save Current Location")
    }

    /**
     * remember keeps the same DrawLambdas(5) instance across recompositions, so drawBehind gets
     * one callback each time. Because drawBehind comes before padding, it paints the whole column
     * area, padding included, while the 16 dp inset applies only to the children.
     */
    private val batteryOptimizationDisabled: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind(remember { DrawLambdas(5) })
                .padding(16.dp)
        ) {
            // Icon and title use the same color literal so they match each other rather than the
            // theme.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Rounded.CheckCircle,
                    contentDescription = "OK",
                    tint = Color(0xFF00897B)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Battery Optimization Disabled \u2713",
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    color = Color(0xFF00897B)
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // This line uses a fixed light gray, not a theme color, so it does not change with the
            // color scheme.
            Text(
                text = "Azan notifications will play reliably",
                style = MaterialTheme.typography.bodyMedium,
                color = Color(0xFFE0E0E0)
            )
        }
    }

    /**
     * labelSmall is the only theme text style set on a button label here.
     */
    private val changeLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Change",
            style = MaterialTheme.typography.labelSmall
        )
    }

    /**
     * Both Clear Cache and Clear use the error color, which sets them apart from clearCancelLabel,
     * which stays plain.
     */
    private val clearCacheLabel: @Composable RowScope.() -> Unit = {
        Text("Clear Cache", color = MaterialTheme.colorScheme.error)
    }

    private val clearLabel: @Composable RowScope.() -> Unit = {
        Text("Clear", color = MaterialTheme.colorScheme.error)
    }

    private val clearCancelLabel: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    /**
     * Lays out a header row, then the localized app name and a one-line hint; the 12 dp and 4 dp
     * spacers set the vertical gaps because Arrangement.Top adds none.
     */
    private val aboutContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxWidth is what lets SpaceBetween push the icon-and-title group to the start
            // and the chevron to the far end; without it the row would only wrap its content and
            // the two would sit together.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The icon's description reuses the string resource of the visible title
                    // beside it.
                    Icon(
                        imageVector = Icons.Rounded.Info,
                        contentDescription = stringResource(R.string.about),
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Text(
                        text = stringResource(R.string.about),
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold
                    )
                }
                // A null description marks the chevron as decorative, so accessibility services
                // skip it.
                Icon(
                    imageVector = Icons.Rounded.ChevronRight,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.app_name),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "Tap to view more details, developer info, and contact.",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    /**
     * Set and Cancel at indices 19 and 20 are plain text with no color or style of their own.
     */
    private val setButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Set")
    }

    private val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    /**
     * This property is also the else-branch fallback. The 16 dp top padding sits on the Text
     * itself to separate it from content above, and TextAlign.Center centers it within whatever
     * width the Text receives.
     */
    private val goalReached: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = "MashaAllah! Goal Reached \u2713",
            style = MaterialTheme.typography.titleMedium,
            color = Color(0xFF4CAF50),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}
