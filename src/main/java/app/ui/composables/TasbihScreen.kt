/*
 * Reads five state flows from the view model and keeps three local states, then draws the counter
 * from them. The shown count is the counts map entry for the selected dhikr, and the ring is
 * filled to count divided by target. Whenever tapped becomes true, the circle shrinks to 0.95
 * scale until an effect clears the flag 100 ms later. The custom-target dialog shares customInput
 * and showCustomDialog with its content lambdas. targetReached drives both the vibration effect
 * and the goal banner.
 */
package app.ui.composables

import androidx.compose.animation.AnimatedVisibility
import app.compat.asComposable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.DeferredTask
import com.example.prayertimes.viewmodel.TasbihViewModel
import kotlinx.coroutines.delay

/**
 * The tasbih counter: tap the circle to count the selected dhikr, change the dhikr or the target
 * (33/99/100 or a custom number), reset the count; today's and the overall totals below.
 */
@Composable
fun TasbihScreen(viewModel: TasbihViewModel) {
    val context = LocalContext.current
    val counts = viewModel.counts.collectAsState()
    val selectedDhikr = viewModel.selectedDhikr.collectAsState()
    val target = viewModel.target.collectAsState()
    val dailyTotal = viewModel.dailyTotal.collectAsState()
    val targetReached = viewModel.targetReached.collectAsState()
    // These three states live in plain remember, so they are not kept across activity recreation.
    val showCustomDialog = remember { mutableStateOf(false) }
    val customInput = remember { mutableStateOf("") }
    val tapped = remember { mutableStateOf(false) }

    // Reaching the target vibrates, shows the toast and clears the flag after a moment.
    LaunchedEffect(targetReached.value) {
        // The effect is keyed on the flag's value, so it restarts on every change in either
        // direction; it is given the state object rather than the value.
        TasbihVibrateEffect(0, context, viewModel, targetReached)
    }
    // Setting true starts the 100 ms wait, and the reset to false relaunches the effect, which
    // then does nothing. A second tap while the flag is still true does not restart the timer,
    // because the key has not changed.
    LaunchedEffect(tapped.value) {
        if (tapped.value) {
            delay(100)
            tapped.value = false
        }
    }
    // The shrink and the return to full size are both animated toward the target value instead of
    // jumping.
    val scale by animateFloatAsState(if (tapped.value) 0.95f else 1f, label = "tasbihTap")
    // These are rebuilt only when their keys change, so clickable and the buttons get the same
    // instances across recompositions. The cycle actions capture the state objects, which also
    // stay the same for as long as they are remembered.
    val onTap = remember(viewModel, context) { DeferredTask(viewModel, context, tapped, 13) }
    val cycleDhikr = remember(viewModel) { TasbihCycleAction(viewModel, selectedDhikr, 0) }
    val cycleTarget = remember(viewModel) { TasbihCycleAction(viewModel, target, 1) }

    // A dhikr with no entry in the map shows 0.
    val count = counts.value[selectedDhikr.value] ?: 0
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("Tasbih", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
        Text(selectedDhikr.value.arabic, style = MaterialTheme.typography.headlineSmall)
        Text(selectedDhikr.value.displayName, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Box(
            modifier = Modifier
                .size(220.dp)
                .scale(scale)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primaryContainer)
                .clickable { onTap() },
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                progress = { (count.toFloat() / target.value).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxSize(),
                strokeWidth = 8.dp
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("$count", style = MaterialTheme.typography.displayLarge, fontWeight = FontWeight.Bold)
                Text("of ${target.value}", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        // The shared goalReached instance is cast to the AnimatedVisibilityScope receiver type
        // that AnimatedVisibility expects.
        AnimatedVisibility(
            visible = targetReached.value,
            content = (TasbihScreenSingletons.goalReached).asComposable<@Composable AnimatedVisibilityScope.() -> Unit>()
        )
        // The input is cleared before the dialog is shown, so the dialog always opens empty.
        TextButton(onClick = {
            customInput.value = ""
            showCustomDialog.value = true
        }) {
            Text("Target: ${target.value}")
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The icons are the shared static instances, cast to the plain composable function
            // type.
            TasbihActionButton(cycleDhikr, TasbihScreenSingletons.changeDhikrIcon as @Composable () -> Unit)
            TasbihActionButton(cycleTarget, TasbihScreenSingletons.changeTargetIcon as @Composable () -> Unit)
            TasbihActionButton({ viewModel.resetCount() }, TasbihScreenSingletons.resetIcon as @Composable () -> Unit)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Text("Today: ${dailyTotal.value}", fontWeight = FontWeight.SemiBold)
            // Overall adds up every dhikr's count in the map, while Today comes from the separate
            // dailyTotal flow.
            Text("Overall: ${counts.value.values.sum()}", fontWeight = FontWeight.SemiBold)
        }
    }

    // The dialog is composed only while the flag is true; dismissing it clears the flag.
    if (showCustomDialog.value) {
        AlertDialog(
            onDismissRequest = { showCustomDialog.value = false },
            confirmButton = {
                TextButton(
                    onClick = { DeferredTask(customInput, viewModel, showCustomDialog, 12).invoke() },
                    content = (TasbihScreenSingletons.setButtonLabel).asComposable<@Composable RowScope.() -> Unit>()
                )
            },
            dismissButton = rememberComposableLambda(-1740530743, true, StateSlotContent(showCustomDialog, 10))
                as @Composable () -> Unit,
            title = TasbihScreenSingletons.customTargetTitle as @Composable () -> Unit,
            text = rememberComposableLambda(-2019207770, true, StateSlotContent(customInput, 11))
                as @Composable () -> Unit
        )
    }
}

/** A round button around one of the tasbih icons. */
@Composable
private fun TasbihActionButton(onClick: () -> Unit, icon: @Composable () -> Unit) {
    // The clip comes first, so the background fill and the click ripple are both cut to the
    // circle.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable(onClick = onClick)
    ) {
        icon()
    }
}
