/*
 * Holds up to five captured values and a caseId, and draws one of five screen sections when
 * invoked as a composable: a searchable list or grid (0), an animated next-prayer card (1), a
 * Quran settings section (2), a prayer-sound picker (3), and a location settings section (any
 * other id). The three-argument invoke takes the Composer and runs the composable invoke with the
 * scope. Each branch casts arg1 to arg5 back to the types it needs, so the values passed to the
 * primary constructor must follow the slot layout of that case. The two secondary constructors
 * build cases 1 and 3 and reorder their parameters into those slots.
 */
package app.ui.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.internal.SettingsSectionContent
import androidx.compose.foundation.text.contextmenu.provider.StateSetter
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LocationOn
import androidx.compose.material.icons.rounded.MenuBook
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compat.runComposable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.AnimationParams
import app.ui.components.ListContentLambda
import app.ui.theme.AccentColor
import com.example.prayertimes.R
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import com.example.prayertimes.viewmodel.QuranViewModel
import com.example.prayertimes.viewmodel.SettingsViewModel

// Content lambdas of several screens; caseId selects which one runs.
class ScreenContentLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val caseId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /** The compiled composable-lambda form: (scope, composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).runComposable { invoke(scope!!) }

    /**
     * Stores nextPrayer in arg1 and showCard in arg2, which is the order case 1 reads back, so
     * this parameter order differs from the slot order.
     */
    constructor(showCard: MutableState<Boolean>, nextPrayer: State<String?>, nextPrayerTime: State<String?>, location: State<String>, city: State<String>) : this(nextPrayer, showCard, nextPrayerTime, location, city, 1)

    /**
     * playingSound goes to arg2 and settings to arg5, matching the casts in case 3.
     */
    constructor(onSoundChange: (String, String) -> Unit, onStopPreview: () -> Unit, onPreview: (String, String) -> Unit, settings: State<AppSettings>, playingSound: MutableState<String?>) : this(onSoundChange, playingSound, onStopPreview, onPreview, settings, 3)

    /**
     * Every cast below is unchecked, so a wrong value in a slot fails only when its branch runs.
     * Generic type arguments are erased, so a mismatch there fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        // Only ids 0 to 3 have their own branches; every other value, negatives included, falls
        // through to the location section.
        when (caseId) {
            0 -> {
                val modifier = arg1 as Modifier
                val searchQuery = arg2 as MutableState<String>
                val showGrid = arg3 as MutableState<Boolean>
                val names = arg4 as List<*>
                val onItemClick = arg5 as Function1<*, *>
                // In this case the scope must be PaddingValues; any other scope throws
                // ClassCastException here.
                val innerPadding = scope as PaddingValues
                // The padding comes after fillMaxSize, so the column fills the space and its
                // children stay inside the insets.
                Column(modifier = modifier.fillMaxSize().padding(innerPadding)) {
                    // The setter writes typed text back into searchQuery. Because remember has no
                    // keys, it is built once at this position and reused on every recomposition.
                    OutlinedTextField(
                        value = searchQuery.value,
                        onValueChange = remember { StateSetter(searchQuery, 2) },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        placeholder = SearchFieldSlots.placeholder,
                        leadingIcon = SearchFieldSlots.leadingIcon,
                        singleLine = true,
                        shape = RoundedCornerShape(16.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor = MaterialTheme.colorScheme.surface,
                            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                            focusedBorderColor = AccentColor,
                        ),
                    )
                    // Animates between the two layouts whenever showGrid flips. The content
                    // receives the target flag and hands names, onItemClick and that flag to
                    // ListContentLambda.
                    AnimatedContent(
                        targetState = showGrid.value,
                        transitionSpec = remember { AnimationParams(2) },
                        label = "asmaulHusnaGrid",
                    ) { isGrid -> ListContentLambda(names, onItemClick, 5)(this, isGrid) }
                }
            }
            // The next-prayer card shows only while showCard is true, and it animates in each time
            // the flag turns from false to true.
            1 -> {
                val showCard = arg2 as MutableState<Boolean>
                val nextPrayer = arg1 as State<String?>
                val nextPrayerTime = arg3 as State<String?>
                val location = arg4 as State<String>
                val city = arg5 as State<String>
                // The medium-bouncy, low-stiffness spring makes the slide overshoot a little
                // before it settles, while the fade uses its default spec.
                AnimatedVisibility(
                    visible = showCard.value,
                    enter = fadeIn() + slideInVertically(
                        animationSpec = spring(
                            dampingRatio = Spring.DampingRatioMediumBouncy,
                            stiffness = Spring.StiffnessLow
                        ),
                        initialOffsetY = remember { AnimationParams(14) }
                    )
                ) { PrayerCardContent(nextPrayer, nextPrayerTime, location, city, 0)(this) }
            }
            // The Quran section passes the three view models, plus the states in arg4 and arg5, to
            // SettingsSectionContent with id 2.
            2 -> {
                val quranViewModel = arg1 as QuranViewModel
                val quranAudioViewModel = arg2 as QuranAudioViewModel
                val settingsViewModel = arg3 as SettingsViewModel
                SettingsSection("Quran", Icons.Rounded.MenuBook) {
                    SettingsSectionContent(quranViewModel, quranAudioViewModel, settingsViewModel, arg4 as State<*>, arg5 as State<*>, 2)(this)
                }
            }
            3 -> {
                val onSoundChange = arg1 as (String, String) -> Unit
                val playingSound = arg2 as MutableState<String?>
                val onStopPreview = arg3 as () -> Unit
                val onPreview = arg4 as (String, String) -> Unit
                val settings = arg5 as State<AppSettings>
                // The padding calls stack, so the sides and top get 16 dp and the bottom gets 16 +
                // 32 = 48 dp.
                Column(modifier = Modifier.padding(16.dp).padding(bottom = 32.dp)) {
                    Text(
                        text = "Prayer Sounds",
                        modifier = Modifier.padding(bottom = 16.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    // Reading settings.value and playingSound.value during composition makes this
                    // column recompose whenever either one changes. All five rows get the same
                    // playing value and callbacks, and only the label and the stored sound differ.
                    PrayerSoundItem("Fajr", settings.value.fajrSound, playingSound.value, onSoundChange, onStopPreview, onPreview)
                    PrayerSoundItem("Dhuhr", settings.value.dhuhrSound, playingSound.value, onSoundChange, onStopPreview, onPreview)
                    PrayerSoundItem("Asr", settings.value.asrSound, playingSound.value, onSoundChange, onStopPreview, onPreview)
                    PrayerSoundItem("Maghrib", settings.value.maghribSound, playingSound.value, onSoundChange, onStopPreview, onPreview)
                    PrayerSoundItem("Isha", settings.value.ishaSound, playingSound.value, onSoundChange, onStopPreview, onPreview)
                }
            }
            else -> {
                // In the fallback, arg1 must be the SettingsViewModel and arg2 to arg5 must be
                // states. A slot holding anything else throws when it is cast.
                val settingsViewModel = arg1 as SettingsViewModel
                // The title comes from a string resource, while the other section titles here are
                // literal strings.
                SettingsSection(stringResource(R.string.location), Icons.Rounded.LocationOn) {
                    SettingsSectionContent(settingsViewModel, arg2 as State<*>, arg3 as State<*>, arg4 as State<*>, arg5 as State<*>, 3)(this)
                }
            }
        }
    }
}
