/*
 * Qibla screen. It collects four view-model flows and derives a heading in [0, 360) and the
 * Qibla's signed offset from it. It then composes a Scaffold whose top bar is TopBarLambda kind 10
 * wired to onBack. Without a saved place, the column ends after a prompt. Otherwise it shows the
 * low-accuracy banner and a compass. In the compass, the dial and the needle are rotated by the
 * same animated angle. Below come the bearing, the heading, the accuracy level, the facing
 * indicator and a footer card.
 */
package app.ui.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compat.asComposable
import app.ui.theme.AppColors
import com.example.prayertimes.data.model.SensorAccuracyLevel
import com.example.prayertimes.viewmodel.QiblaViewModel
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Qibla: the bearing from the saved place and a live compass whose needle points to the Kaaba.
 * Without a saved place it asks for one instead.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun QiblaScreen(viewModel: QiblaViewModel, onBack: () -> Unit, modifier: Modifier?) {
    // collectAsState makes each new flow value recompose the screen.
    val hasLocation by viewModel.hasLocation.collectAsState()
    val qiblaDirection by viewModel.qiblaDirection.collectAsState()
    val lowAccuracy by viewModel.lowAccuracy.collectAsState()
    val compass by viewModel.compassData.collectAsState()

    // The reading's azimuth is a continuous angle; the heading shown is its value in [0, 360).
    val heading = ((compass.azimuth % 360f) + 360f) % 360f
    // How far the Qibla is from where the phone points, in (-180, 180].
    var offset = ((qiblaDirection - heading) % 360.0 + 360.0) % 360.0
    // Qibla 20° with heading 330° gives (20 − 330) mod 360 = 50. Qibla 300° with heading 10° gives
    // 290, and subtracting 360 turns that into −70.
    if (offset > 180.0) offset -= 360.0
    // An offset of 4.9° counts as facing and 5.0° does not. Facing is always false without a
    // place.
    val facing = hasLocation && abs(offset) < 5.0

    // The raw azimuth is animated, not the wrapped heading. So long as the azimuth runs on past
    // 360, crossing north does not animate as a turn of nearly a full circle.
    val dialRotation by animateFloatAsState(-compass.azimuth, label = "dial")

    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = { TopBarLambda(10, onBack).invoke(currentComposer, 0) }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            AnimatedVisibility(
                visible = true,
                content = QiblaLambdas.fabContent.asComposable()
            )
            Spacer(Modifier.height(16.dp))
            if (!hasLocation) {
                Text(
                    "Set your location in Settings to find the Qibla direction.",
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // Stops the column here, so the compass and readouts are never composed without a
                // place.
                return@Column
            }
            AnimatedVisibility(
                visible = lowAccuracy,
                content = QiblaLambdas.sheetContent.asComposable()
            )
            Box(
                modifier = Modifier
                    .size(280.dp)
                    .testTag("qibla_compass")
                    .semantics { contentDescription = "Compass heading ${heading.roundToInt()}°" },
                contentAlignment = Alignment.Center
            ) {
                CompassDial(Modifier.fillMaxSize().rotate(dialRotation))
                // The needle turns with the dial and sits at the Qibla bearing on it.
                QiblaNeedle(Modifier.fillMaxSize().rotate(dialRotation + qiblaDirection.toFloat()))
            }
            Spacer(Modifier.height(16.dp))
            Text(
                "${qiblaDirection.roundToInt()}° from North",
                modifier = Modifier.testTag("qibla_bearing"),
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.primary
            )
            Text(
                "Heading ${heading.roundToInt()}°",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Text(
                when (compass.sensorAccuracy) {
                    SensorAccuracyLevel.HIGH -> "Accuracy: High"
                    SensorAccuracyLevel.MEDIUM -> "Accuracy: Medium"
                    else -> "Accuracy: Low"
                },
                style = MaterialTheme.typography.bodySmall,
                color = if (lowAccuracy) AppColors.WarningOrange else MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(Modifier.height(8.dp))
            AnimatedContent(
                targetState = facing,
                label = "facing",
                content = QiblaLambdas.listItem.asComposable()
            )
            Spacer(Modifier.height(16.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                content = QiblaLambdas.footer.asComposable()
            )
        }
    }
}

/** The compass rose: a ring, tick marks every 30° and a red north mark. */
@Composable
private fun CompassDial(modifier: Modifier) {
    // Read outside Canvas because MaterialTheme can only be read in composition, not in the draw
    // lambda.
    val ring = MaterialTheme.colorScheme.onSurfaceVariant
    Canvas(modifier) {
        val radius = size.minDimension / 2f
        // The ring is inset by 2dp so its 2dp stroke stays inside the canvas.
        drawCircle(ring, radius - 2.dp.toPx(), style = Stroke(2.dp.toPx()))
        // Steps 0, 30, …, 330 give twelve ticks, each drawn at the top and then rotated into
        // place.
        for (degrees in 0 until 360 step 30) {
            rotate(degrees.toFloat()) {
                // Ticks at 0, 90, 180 and 270 are 18dp long; the others are 10dp.
                val length = if (degrees % 90 == 0) 18.dp.toPx() else 10.dp.toPx()
                drawLine(
                    if (degrees == 0) Color(0xFFE53935) else ring,
                    Offset(center.x, center.y - radius + 4.dp.toPx()),
                    Offset(center.x, center.y - radius + 4.dp.toPx() + length),
                    strokeWidth = if (degrees == 0) 4.dp.toPx() else 2.dp.toPx()
                )
            }
        }
    }
}

/** An arrow from the centre towards the top, drawn in the accent colour. */
@Composable
private fun QiblaNeedle(modifier: Modifier) {
    Canvas(modifier) {
        val radius = size.minDimension / 2f
        // The shaft reaches 75% of the radius, so it stays inside the dial's ticks.
        val tip = Offset(center.x, center.y - radius * 0.75f)
        drawLine(AppColors.Accent, center, tip, strokeWidth = 6.dp.toPx())
        // A triangle whose apex is 14dp beyond the tip and whose base is 24dp wide, 8dp behind the
        // tip.
        val head = Path().apply {
            moveTo(tip.x, tip.y - 14.dp.toPx())
            lineTo(tip.x - 12.dp.toPx(), tip.y + 8.dp.toPx())
            lineTo(tip.x + 12.dp.toPx(), tip.y + 8.dp.toPx())
            close()
        }
        drawPath(head, AppColors.Accent)
        // An 8dp hub covers the shaft's start at the centre.
        drawCircle(AppColors.Accent, 8.dp.toPx(), center)
    }
}
