/*
 * Renders one of several composable pieces chosen by an integer kind, reading its data from a
 * shared State whose value type must suit that kind, or the cast throws. Kinds 0, 1 and 2 form a
 * chain: 0 scales text by the settings' multiplier, then renders 1. Kind 1 wraps 2 in a
 * full-screen Surface, and 2 starts navigation. Kind 3 shows a location prompt, and any other kind
 * shows a Surah summary.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import app.location.GeoPoint
import app.navigation.AppNavigation

import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.data.model.Surah

class ContentLambda(
    val kind: Int,
    val state: State<Any?>,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val localDensity = androidx.compose.ui.platform.LocalDensity.current

                // Only fontScale is multiplied, so sp text grows while dp layout keeps the device
                // density; for example, a multiplier of 1.5 with a system fontScale of 1.2 gives
                // 1.8.
                val customDensity =
                    androidx.compose.ui.unit.Density(
                        density = localDensity.density,
                        fontScale =
                            (state.value as AppSettings).fontSizeMultiplier *
                            localDensity.fontScale,
                    )

                // Both locals apply to everything composed inside kind 1, so later screens see the
                // scaled density and can read the raw multiplier.
                CompositionLocalProvider(
                    LocalAppFontScale provides (state.value as AppSettings).fontSizeMultiplier,
                    androidx.compose.ui.platform.LocalDensity provides customDensity,
                    content = { ContentLambda(1, state)() },
                )
            }

            1 -> {
                // Surface fills the screen with the theme's background color
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background,
                    content = { ContentLambda(2, state)() },
                )
            }

            2 -> {
                // The route is re-chosen whenever settings change, starting at "home" only after
                // onboarding is complete.
                AppNavigation(
                    startDestination =
                        if ((state.value as AppSettings).onboardingComplete) "home"
                        else "onboarding"
                )
            }

            3 -> {
                Text(
                    "You seem to be in ${(state.value as GeoPoint?)
                        ?.cityName}. Update prayer times?"
                )
            }

            else -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        (state.value as Surah?)?.nameEnglish ?: "Loading...",
                        fontWeight = FontWeight.Bold,
                    )

                    // While the surah is still null, only the "Loading..." title shows and the
                    // ayah count line is omitted.
                    if (state.value as Surah? != null) {
                        Text(
                            "${(state.value as Surah?)?.ayahCount} Ayahs",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 12.sp,
                        )
                    }
                }
            }
        }
        return Unit
    }
}
