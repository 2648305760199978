/*
 * The prayer guide screen. TopBar puts the title in an app bar and gets its back icon from
 * TopBarLambda kind 8. PrayerGuideContent shows two tabs. A tab click runs PrayerGuideStateAction
 * with the tab's index, and the body shows the stepper for the selected tab. Each stepper gets its
 * step list, the current index, and a setter that writes back through PrayerGuideStateSetter with
 * 0 for salah or 1 for wudu. StepCard draws a single step.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.prayertimes.data.model.PrayerGuideData
import com.example.prayertimes.viewmodel.PrayerGuideViewModel

/** The prayer guide's bar: the title and the guide's back button (TopBarLambda kind 8). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: String, onNavigationClick: () -> Unit) {
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold) },
        navigationIcon = { TopBarLambda(8, onNavigationClick).invoke(currentComposer, 0) }
    )
}

/**
 * The guide's tabs and the stepper of the chosen tab: tab 0 steps through the salah with the step
 * index (progress), tab 1 through the wudu with the page index (selection).
 */
@Composable
fun PrayerGuideContent(state: Int, viewModel: PrayerGuideViewModel, progress: Int, selection: Int) {
    Column(modifier = Modifier.fillMaxSize()) {
        // state is used both as the selected tab index and to choose the body; any value other
        // than 0 falls through to the wudu stepper.
        TabRow(selectedTabIndex = state) {
            Tab(
                selected = state == 0,
                onClick = { PrayerGuideStateAction(viewModel, 0).invoke() },
                text = { PrayerGuideLambdas.howToPrayTab.invoke(currentComposer, 0) }
            )
            Tab(
                selected = state == 1,
                onClick = { PrayerGuideStateAction(viewModel, 1).invoke() },
                text = { PrayerGuideLambdas.wuduTab.invoke(currentComposer, 0) }
            )
        }
        if (state == 0) {
            // progress is only the salah index and selection only the wudu index, so each tab
            // keeps its own position.
            GuideStepper(PrayerGuideData.salahSteps, progress) { PrayerGuideStateSetter(viewModel, 0).invoke(it) }
        } else {
            GuideStepper(PrayerGuideData.wuduSteps, selection) { PrayerGuideStateSetter(viewModel, 1).invoke(it) }
        }
    }
}

/** One step of the guide: its icon, title and text. */
@Composable
fun StepCard(title: String, content: String, iconPath: String) {
    Card(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // iconPath is drawn as 48sp text, not loaded as a file, so it must be a string that
            // reads well as a glyph.
            Text(iconPath, fontSize = 48.sp)
            Spacer(Modifier.height(16.dp))
            Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Spacer(Modifier.height(12.dp))
            Text(content, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        }
    }
}
