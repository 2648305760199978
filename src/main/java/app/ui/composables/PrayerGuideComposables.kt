/*
 * Renders the step-by-step prayer guide: a screen shell feeds view-model state into the content,
 * and a stepper pages through guide steps. GuideStepper keeps no current step of its own. The
 * caller passes index in and receives each requested step through onBack, from the buttons and
 * from swipes. The shown step only changes once the caller recomposes with a new index. Two
 * effects keep the pager and index in step: one pushes index into the pager, and the other reports
 * a settled swipe back out.
 */
package app.ui.composables

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.AccentColor
import com.example.prayertimes.data.model.GuideStep
import com.example.prayertimes.viewmodel.PrayerGuideViewModel

/**
 * onBack is the one channel for moving in either direction, and it takes the target step index
 * rather than a delta.
 */
@Composable
fun GuideStepper(
    steps: List<GuideStep>,
    index: Int,
    onBack: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Step indicators and pager (scrollable if needed)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Dynamic Step Indicators
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Draws one dot per step. The dot at index springs from 8 to 12 dp and takes the
                // accent colour, while the others fade to 20% of onSurface.
                steps.forEachIndexed { stepIndex, _ ->
                    val isSelected = stepIndex == index
                    val size by animateDpAsState(
                        targetValue = if (isSelected) 12.dp else 8.dp,
                        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy)
                    )
                    val color by animateColorAsState(
                        targetValue = if (isSelected) AccentColor else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f),
                        animationSpec = tween(300)
                    )
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(size)
                            .clip(CircleShape)
                            .background(color)
                    )
                }
            }

            // initialPage is used only when the state is first created, so later changes to index
            // reach the pager through the effect below. The page count lambda reads steps.size, so
            // the pager follows a changed list.
            val pagerState = rememberPagerState(initialPage = index) { steps.size }
            
            // Restarts each time index changes and animates the pager to it. For example, Next at
            // index 2 calls onBack(3), and once the caller passes 3 this scrolls to page 3.
            LaunchedEffect(index) {
                pagerState.animateScrollToPage(index)
            }

            // Sync index if user swipes
            LaunchedEffect(pagerState.settledPage) {
                // Only a page settled with no scroll running is reported, so the pages that a
                // scroll toward index passes or is cut short on never call onBack.
                if (!pagerState.isScrollInProgress && pagerState.settledPage != index) {
                    onBack(pagerState.settledPage)
                }
            }

            // Pages are built on demand by position, and steps[pageIdx] stays in range because the
            // page count is steps.size.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
            ) { pageIdx ->
                val step = steps[pageIdx]
                StepCard(
                    title = step.title,
                    content = step.content,
                    iconPath = step.icon
                )
            }
        }

        // Layout controls
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Enabled only from the second step on, so this button never sends -1.
            Button(
                onClick = { onBack(index - 1) },
                enabled = index > 0,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant,
                    contentColor = MaterialTheme.colorScheme.onSurfaceVariant
                )
            ) { Text("Previous") }

            // With 5 steps, Next is enabled up to index 3 and disabled at 4, so it never asks for
            // step 5. With no steps, steps.size - 1 is -1 and the button stays disabled.
            Button(
                onClick = { onBack(index + 1) },
                enabled = index < steps.size - 1,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AccentColor,
                    contentColor = Color.White
                )
            ) { Text("Next") }
        }
    }
}

@Composable
fun PrayerGuideScreen(
    viewModel: PrayerGuideViewModel,
    onNavigateHome: () -> Unit
) {
    // Each of the three flows is collected separately, so a change in any one of them recomposes
    // the screen with fresh values.
    val state by viewModel.uiState.collectAsState()
    val progress by viewModel.progress.collectAsState()
    val selection by viewModel.selection.collectAsState()

    // The scaffold padding is applied to a wrapping Box so the content sits below the top bar.
    Scaffold(
        topBar = { 
            TopBar(
                title = "Salah Guide",
                onNavigationClick = onNavigateHome
            )
        },
        content = { padding -> Box(Modifier.padding(padding)) {
            PrayerGuideContent(
                state = state,
                viewModel = viewModel,
                progress = progress,
                selection = selection
            )
        } }
    )
}
