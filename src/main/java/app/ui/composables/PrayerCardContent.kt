/*
 * Renders the next-prayer card in two layers chosen by mode. Mode 0 draws an elevated Material
 * card and invokes a second instance inside it. That second instance paints a translucent vertical
 * gradient box and crossfades its content whenever the next prayer's name changes. All three
 * remaining State values pass through unchanged to NextPrayerContent, which draws the time, state
 * and countdown.
 */
package app.ui.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

class PrayerCardContent(
    val nextPrayerName: State<String?>,
    val nextPrayerTime: State<*>,
    val prayerState: State<*>,
    val countdown: State<*>,
    val mode: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        // Mode 0 is the outer card; every other value selects the inner gradient layout.
        when (mode) {
            0 -> Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
            ) {
                // Passes the card's content scope as the receiver. The inner instance uses mode 1,
                // so it draws the gradient box instead of nesting another card.
                PrayerCardContent(nextPrayerName, nextPrayerTime, prayerState, countdown, 1)(this)
            }
            else -> {
                // The same 24 dp serves as both the clip radius and the inner padding, keeping the
                // content clear of the rounded corners.
                val cornerRadius = 24.dp
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(cornerRadius))
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(
                                    AppColors.gradientStart.copy(alpha = 0.15f),
                                    AppColors.gradientEnd.copy(alpha = 0.05f)
                                )
                            )
                        )
                        .padding(cornerRadius),
                    contentAlignment = Alignment.Center
                ) {
                    // Only the name drives the transition. A change in time or countdown alone
                    // updates the current content in place without a fade.
                    AnimatedContent(
                        targetState = nextPrayerName.value,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "nextPrayerCrossfade"
                    ) { targetName ->
                        NextPrayerContent(nextPrayerTime, prayerState, countdown, 0)(this, targetName)
                    }
                }
            }
        }
    }
}
