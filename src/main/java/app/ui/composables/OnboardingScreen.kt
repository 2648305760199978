/*
 * First-start flow. A pager of three fixed pages sits above page dots and one button. The button
 * invokes next, a DeferredTask built from the pager state, the scope and requestPermission.
 * requestPermission in turn holds detectLocation and the permission launcher. Whatever the
 * permission result, the launcher's callback runs detectLocation. That resolves a place, stores it
 * in SettingsDataStore when one is found, and then calls onComplete. The detecting flag is shared
 * by the lookup, the button's enabled state and its label.
 */
package app.ui.composables

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccessTime
import androidx.compose.material.icons.rounded.AutoStories
import androidx.compose.material.icons.rounded.LocationOn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.foundation.lazy.DeferredTask
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.location.LocationResolver
import com.example.prayertimes.data.datastore.SettingsDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Content of one page: its icon, title and body text.
 */
private class OnboardingPage(val icon: ImageVector, val title: String, val text: String)

/**
 * The list's size sets the pager's page count, the number of dots and which page counts as last. A
 * fourth page would add a dot and move "Allow Location" to it.
 */
private val onboardingPages = listOf(
    OnboardingPage(
        Icons.Rounded.AccessTime,
        "Welcome to Prayer Times",
        "Accurate prayer times for wherever you are, with the next prayer and a countdown."
    ),
    OnboardingPage(
        Icons.Rounded.AutoStories,
        "Everything in one place",
        "Qibla compass, Quran with audio, duas, tasbih, the Hijri calendar and your prayer stats."
    ),
    OnboardingPage(
        Icons.Rounded.LocationOn,
        "Your location",
        "Prayer times depend on where you are. Allow location access so the app can find your city."
    ),
)

/**
 * First start: three pages, then the location permission. The place found (or the code's
 * fallback when there is none) and its city are stored, then [onComplete] runs.
 */
@Composable
fun OnboardingScreen(onComplete: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState { onboardingPages.size }
    /**
     * Lets the coroutine call whichever onComplete is current when the lookup finishes, even if
     * the caller passed a new lambda during the wait.
     */
    val finish by rememberUpdatedState(onComplete)
    /**
     * Held with remember, not rememberSaveable, so it starts false again if the activity is
     * recreated.
     */
    var detecting by remember { mutableStateOf(false) }

    // Looks up the position and its city, stores them, then leaves onboarding.
    val detectLocation: () -> Unit = {
        if (!detecting) {
            // Set before the launch, so a second tap or a second permission callback during the
            // lookup is ignored.
            detecting = true
            // On the main thread throughout: after the DataStore write it navigates.
            scope.launch(Dispatchers.Main) {
                val point = LocationResolver(context).fetchLocation()
                // With no point, nothing is stored, but onboarding still finishes.
                if (point != null) {
                    SettingsDataStore(context).updateLocation(point.latitude, point.longitude, point.cityName)
                }
                // Cleared before finish(), so the button is enabled again if this screen stays
                // shown.
                detecting = false
                finish()
            }
        }
    }
    // Whatever is granted, the lookup runs: without permission it falls back as LocationResolver does.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        detectLocation()
    }
    /**
     * Remembered per launcher, so the same task is reused across recompositions.
     */
    val requestPermission = remember(launcher) { DeferredTask(context, detectLocation, launcher, 7) }
    /**
     * Rebuilt only when the pager state or requestPermission changes.
     */
    val next = remember(pagerState, requestPermission) { DeferredTask(pagerState, scope, requestPermission, 8) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the pager the height left over, which keeps the dots and the button at
        // the bottom.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
            val page = onboardingPages[index]
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Surface(shape = CircleShape, color = MaterialTheme.colorScheme.primaryContainer) {
                    Icon(
                        page.icon,
                        contentDescription = null,
                        modifier = Modifier.padding(24.dp).size(64.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
                Spacer(Modifier.height(32.dp))
                Text(
                    page.title,
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    page.text,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The current page's dot is 10dp in the primary colour and the others 8dp. Because
            // currentPage is read here, the dots follow swipes.
            repeat(onboardingPages.size) { index ->
                Box(
                    Modifier
                        .size(if (index == pagerState.currentPage) 10.dp else 8.dp)
                        .background(
                            if (index == pagerState.currentPage) MaterialTheme.colorScheme.primary
                            else MaterialTheme.colorScheme.outlineVariant,
                            CircleShape
                        )
                )
            }
        }
        Spacer(Modifier.height(24.dp))
        Button(
            onClick = { next.invoke() },
            enabled = !detecting,
            modifier = Modifier.fillMaxWidth()
        ) {
            if (detecting) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                Spacer(Modifier.width(8.dp))
                Text("Detecting...")
            } else {
                // With three pages, indexes 0 and 1 show "Next" and index 2 shows "Allow
                // Location".
                Text(if (pagerState.currentPage < onboardingPages.size - 1) "Next" else "Allow Location")
            }
        }
    }
}
