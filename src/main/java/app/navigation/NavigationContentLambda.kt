/*
 * Supplies composable content for two unrelated call sites behind one three-argument function
 * type: a NavHost padded by the caller's PaddingValues, and the animated column of settings
 * sections. Each secondary constructor fixes the mode and fills only the fields that mode uses,
 * leaving the rest null. The matching composable unwraps those fields with !!, so a field left
 * unset for its mode fails at composition with NullPointerException. invoke forwards the caller's
 * Composer and change flags to the stored content lambda, which checks mode again on every
 * composition. Only the settings view model and the two Quran view models are filled by both
 * constructors.
 */
package app.navigation

import androidx.compose.animation.AnimatedVisibility
import app.compat.asComposable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.prayer.card.ComposableActionLambda
import app.screen.ItemOffsetLambda
import app.ui.composables.ScreenContentLambda
import app.screen.SettingsScreenSingletons
import app.ui.composables.SettingsSectionLambda
import com.example.prayertimes.viewmodel.HijriCalendarViewModel
import com.example.prayertimes.viewmodel.HomeViewModel
import com.example.prayertimes.viewmodel.PrayerGuideViewModel
import com.example.prayertimes.viewmodel.QiblaViewModel
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import com.example.prayertimes.viewmodel.QuranViewModel
import com.example.prayertimes.viewmodel.SettingsViewModel
import com.example.prayertimes.viewmodel.StatsViewModel
import com.example.prayertimes.viewmodel.TasbihViewModel

/**
 * Function3 stands in for a one-parameter composable, taking the argument, the Composer and the
 * Int change flags in that order.
 */
class NavigationContentLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * 0 selects the navigation host and any other value selects the settings items; only the
     * constructors assign it.
     */
    private var mode: Int = 0

    // Fields used by both modes
    private var settingsViewModel: SettingsViewModel? = null
    private var quranViewModel: QuranViewModel? = null
    private var quranAudioViewModel: QuranAudioViewModel? = null

    // Mode 0 (navigation host) fields
    private var navController: NavHostController? = null
    /**
     * Passed to NavHost as startDestination.
     */
    private var route: String? = null
    private var homeViewModel: HomeViewModel? = null
    private var qiblaViewModel: QiblaViewModel? = null
    private var tasbihViewModel: TasbihViewModel? = null
    private var statsViewModel: StatsViewModel? = null
    private var prayerGuideViewModel: PrayerGuideViewModel? = null
    private var hijriCalendarViewModel: HijriCalendarViewModel? = null

    // Mode 1 (settings list item) fields
    private var visibleState: MutableState<Boolean>? = null
    /**
     * Passed to every section except the header and the final action item.
     */
    private var uiState: State<*>? = null
    private var primarySectionState: State<*>? = null
    private var secondarySectionState: State<*>? = null
    private var tertiarySectionState: State<*>? = null
    /**
     * Given only to the notifications section.
     */
    private var onValueChange: Function1<*, *>? = null
    private var quranState: State<*>? = null
    /**
     * Given only to the last item in the settings column.
     */
    private var onAction: (() -> Unit)? = null

    // Composable body for the current mode; invoke() runs it with the caller's composer
    private val content: @Composable (Any?) -> Unit = { argument ->
        if (mode == 0) {
            // In mode 0 the argument must be PaddingValues or the cast throws; in any other mode
            // the argument is ignored.
            NavigationHost(argument as PaddingValues)
        } else {
            SettingsItems()
        }
    }

    /**
     * Mode 0 setup needs the controller, the start route and all nine view models that AppNavGraph
     * takes; the settings-only states and callbacks stay null.
     */
    constructor(
        navController: NavHostController,
        route: String,
        settingsViewModel: SettingsViewModel,
        homeViewModel: HomeViewModel,
        qiblaViewModel: QiblaViewModel,
        tasbihViewModel: TasbihViewModel,
        statsViewModel: StatsViewModel,
        quranViewModel: QuranViewModel,
        quranAudioViewModel: QuranAudioViewModel,
        prayerGuideViewModel: PrayerGuideViewModel,
        hijriCalendarViewModel: HijriCalendarViewModel
    ) {
        this.mode = 0
        this.navController = navController
        this.route = route
        this.settingsViewModel = settingsViewModel
        this.homeViewModel = homeViewModel
        this.qiblaViewModel = qiblaViewModel
        this.tasbihViewModel = tasbihViewModel
        this.statsViewModel = statsViewModel
        this.quranViewModel = quranViewModel
        this.quranAudioViewModel = quranAudioViewModel
        this.prayerGuideViewModel = prayerGuideViewModel
        this.hijriCalendarViewModel = hijriCalendarViewModel
    }

    /**
     * Mode 1 setup supplies the states and callbacks read by SettingsItems; navController, route
     * and the view models used only by the host stay null, which is harmless because mode 1 never
     * reaches NavigationHost.
     */
    constructor(
        visibleState: MutableState<Boolean>,
        settingsViewModel: SettingsViewModel,
        uiState: State<*>,
        primarySectionState: State<*>,
        secondarySectionState: State<*>,
        tertiarySectionState: State<*>,
        onValueChange: Function1<*, *>,
        quranViewModel: QuranViewModel,
        quranAudioViewModel: QuranAudioViewModel,
        quranState: State<*>,
        onAction: () -> Unit
    ) {
        this.mode = 1
        this.visibleState = visibleState
        this.settingsViewModel = settingsViewModel
        this.uiState = uiState
        this.primarySectionState = primarySectionState
        this.secondarySectionState = secondarySectionState
        this.tertiarySectionState = tertiarySectionState
        this.onValueChange = onValueChange
        this.quranViewModel = quranViewModel
        this.quranAudioViewModel = quranAudioViewModel
        this.quranState = quranState
        this.onAction = onAction
    }

    /**
     * composer must be the caller's Composer and changed its Int flags, or the casts throw
     * ClassCastException; argument reaches content unchanged. The result is always Unit.
     */
    override fun invoke(argument: Any?, composer: Any?, changed: Any?): Any? {
        (content as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(argument, composer as Composer, changed as Int)
        return Unit
    }

    /**
     * Reads only mode 0 fields; calling it on a mode 1 instance fails at the first !!.
     */
    @Composable
    private fun NavigationHost(paddingValues: PaddingValues) {
        // Copied into a local so that both NavHost and the remembered builder get the same
        // non-null controller.
        val navController = navController!!
        // The four transition lambdas are remembered without keys, so each is built once and
        // reused on recomposition; the builder is keyed on the controller and all nine view
        // models, so replacing any one of them builds a new graph.
        NavHost(
            navController = navController,
            startDestination = route!!,
            modifier = Modifier.padding(paddingValues),
            enterTransition = remember { NavigationLambda(28) },
            exitTransition = remember { NavigationLambda(29) },
            popEnterTransition = remember { NavAnimationLambda(0) },
            popExitTransition = remember { NavAnimationLambda(1) },
            builder = remember(
                settingsViewModel, navController, homeViewModel, qiblaViewModel, tasbihViewModel,
                statsViewModel, quranViewModel, quranAudioViewModel, prayerGuideViewModel, hijriCalendarViewModel
            ) {
                AppNavGraph(
                    settingsViewModel!!, navController, homeViewModel!!, qiblaViewModel!!,
                    tasbihViewModel!!, statsViewModel!!, quranViewModel!!, quranAudioViewModel!!, prayerGuideViewModel!!, hijriCalendarViewModel!!
                )
            }
        )
    }

    /**
     * Lays out a header followed by seven sections, each in its own AnimatedVisibility that fades
     * in while sliding vertically on a spring; stiffness 200f is the Compose low stiffness, so the
     * slide settles slowly.
     */
    @Composable
    private fun SettingsItems() {
        // Read into locals once per composition; these three are used by most of the blocks below.
        val visibleState = visibleState!!
        val settingsViewModel = settingsViewModel!!
        val uiState = uiState!!
        Column(modifier = Modifier.fillMaxWidth()) {
            // This 12 dp spacer sits above the header; no spacer separates the header from the
            // first section, and one sits between each later pair.
            Spacer(Modifier.height(12.dp))
            // The header uses a shared singleton as its content instead of visibilityContent, so
            // it captures no state from this instance.
            AnimatedVisibility(
                visible = visibleState.value,
                enter = fadeIn() + slideInVertically(
                    animationSpec = spring(stiffness = 200f),
                    initialOffsetY = remember { NavAnimationLambda(26) }
                ),
                content = SettingsScreenSingletons.headerContent
            )
            // Each integer passed to visibilityContent becomes the key for
            // rememberComposableLambda, and every block here uses a different one.
            AnimatedVisibility(
                visible = visibleState.value,
                enter = fadeIn() + slideInVertically(
                    animationSpec = spring(stiffness = 200f),
                    initialOffsetY = remember { NavAnimationLambda(19) }
                ),
                content = visibilityContent(
                    -530180643,
                    ScreenContentLambda(
                        settingsViewModel, uiState, primarySectionState!!, secondarySectionState!!, tertiarySectionState!!, 4
                    )
                )
            )
            Spacer(Modifier.height(12.dp))
            AnimatedVisibility(
                visible = visibleState.value,
                enter = fadeIn() + slideInVertically(
                    animationSpec = spring(stiffness = 200f),
                    initialOffsetY = remember { NavAnimationLambda(14) }
                ),
                content = visibilityContent(326469500, SettingsSectionLambda(settingsViewModel, uiState, 2))
            )
            Spacer(Modifier.height(12.dp))
            // Unlike the other sections, this one takes its start offset from ItemOffsetLambda
            // rather than NavAnimationLambda.
            AnimatedVisibility(
                visible = visibleState.value,
                enter = fadeIn() + slideInVertically(
                    animationSpec = spring(stiffness = 200f),
                    initialOffsetY = remember { ItemOffsetLambda(1) }
                ),
                content = visibilityContent(
                    1183119643,
                    androidx.compose.material3.carousel.NotificationsSectionContent(onValueChange!!, settingsViewModel, uiState, 5)
                )
            )
            Spacer(Modifier.height(12.dp))
            AnimatedVisibility(
                visible = visibleState.value,
                enter = fadeIn() + slideInVertically(
                    animationSpec = spring(stiffness = 200f),
                    initialOffsetY = remember { NavAnimationLambda(24) }
                ),
                content = visibilityContent(2039769786, SettingsSectionLambda(settingsViewModel, uiState, 0))
            )
            Spacer(Modifier.height(12.dp))
            AnimatedVisibility(
                visible = visibleState.value,
                enter = fadeIn() + slideInVertically(
                    animationSpec = spring(stiffness = 200f),
                    initialOffsetY = remember { NavAnimationLambda(25) }
                ),
                content = visibilityContent(-1398547367, SettingsSectionLambda(settingsViewModel, uiState, 1))
            )
            Spacer(Modifier.height(12.dp))
            // Only this section reads the Quran view models and quranState, which is why the mode
            // 1 constructor also requires them.
            AnimatedVisibility(
                visible = visibleState.value,
                enter = fadeIn() + slideInVertically(
                    animationSpec = spring(stiffness = 200f),
                    initialOffsetY = remember { NavAnimationLambda(27) }
                ),
                content = visibilityContent(
                    -541897224,
                    ScreenContentLambda(quranViewModel!!, quranAudioViewModel!!, settingsViewModel, quranState!!, uiState, 2)
                )
            )
            Spacer(Modifier.height(12.dp))
            // The last item passes onAction to ComposableActionLambda with the value 1 and
            // receives no uiState.
            AnimatedVisibility(
                visible = visibleState.value,
                enter = fadeIn() + slideInVertically(
                    animationSpec = spring(stiffness = 200f),
                    initialOffsetY = remember { NavAnimationLambda(28) }
                ),
                content = visibilityContent(314752919, ComposableActionLambda(1, onAction!!))
            )
        }
    }

    // Wraps a lambda object as remembered composable content of an AnimatedVisibility
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun visibilityContent(key: Int, block: Any): @Composable AnimatedVisibilityScope.() -> Unit =
        (rememberComposableLambda(key, true, block)).asComposable<@Composable AnimatedVisibilityScope.() -> Unit>()
}
