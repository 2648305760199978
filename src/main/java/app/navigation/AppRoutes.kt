/*
 * Supplies one composable per graph destination; each builds the matching route lambda over the
 * view models and NavHostController it needs, with a variant number picking the screen, and runs
 * it at once inside the current composition. The variants in use are HomeRouteLambda 0 and 1,
 * ScreenContentLambda 0 to 4, NavRouteLambda 0 to 2 and QuranRouteLambda 0 and 1; Tasbih and Duas
 * differ, one calling its screen directly and the other reusing a single shared lambda.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.composables.TasbihScreen
import com.example.prayertimes.viewmodel.HijriCalendarViewModel
import com.example.prayertimes.viewmodel.HomeViewModel
import com.example.prayertimes.viewmodel.PrayerGuideViewModel
import com.example.prayertimes.viewmodel.QiblaViewModel
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import com.example.prayertimes.viewmodel.QuranViewModel
import com.example.prayertimes.viewmodel.SettingsViewModel
import com.example.prayertimes.viewmodel.StatsViewModel
import com.example.prayertimes.viewmodel.TasbihViewModel

// The destinations of AppNavGraph. Each runs the destination body that the route lambdas hold
// (HomeRouteLambda, NavRouteLambda, QuranRouteLambda, SettingsRouteLambda, ScreenContentLambda)
// with this destination's scope and back stack entry, so arguments are read from the entry and the
// callbacks navigate as those bodies say. Back is the bodies' own popBackStack.

/** Settings. */
@Composable
fun AnimatedContentScope.SettingsRoute(
    onBackPress: () -> Unit,
    viewModel: SettingsViewModel,
    homeViewModel: HomeViewModel,
    quranViewModel: QuranViewModel,
    audioViewModel: QuranAudioViewModel,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // The lambda is built anew on each composition of this destination and invoked with
    // currentComposer, so its body composes as part of this function; the trailing 0 is the Int
    // every such invoke takes after the Composer.
    SettingsRouteLambda(viewModel, homeViewModel, quranViewModel, audioViewModel, navController)
        .invoke(this, entry, currentComposer, 0)
}

/** Home: the prayer times; its six links open the destinations of NavigationCallback modes 8 to 13. */
@Composable
fun AnimatedContentScope.HomeRoute(
    showSettings: () -> Unit,
    showAlQuran: () -> Unit,
    showAsmaulHusna: () -> Unit,
    viewModel: HomeViewModel,
    onScrollProgressPreviewChange: (Float) -> Unit,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Variant 0 is the prayer-times body; DatePickerRoute runs the same class with variant 1.
    HomeRouteLambda(viewModel, navController, 0).invoke(this, entry, currentComposer, 0)
}

/** Qibla. */
@Composable
fun AnimatedContentScope.QiblaRoute(
    viewModel: QiblaViewModel,
    onBackPress: () -> Unit,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Variant 3 of ScreenContentLambda is the Qibla screen; onboarding, prayer guide, Hijri
    // calendar and stats use 0, 1, 2 and 4.
    ScreenContentLambda(viewModel, navController, 3).invoke(this, entry, currentComposer, 0)
}

/** Tasbih. */
@Composable
fun TasbihRoute(viewModel: TasbihViewModel) {
    // Tasbih needs neither scope nor back stack entry, so its screen is composed directly with the
    // view model.
    TasbihScreen(viewModel = viewModel)
}

/** About. */
@Composable
fun AnimatedContentScope.AboutRoute(navController: NavHostController, entry: NavBackStackEntry) {
    // NavRouteLambda takes only the controller; variant 1 is About.
    NavRouteLambda(navController, 1).invoke(this, entry, currentComposer, 0)
}

/** Prayer statistics. */
@Composable
fun AnimatedContentScope.StatsRoute(
    viewModel: StatsViewModel,
    onBackPress: () -> Unit,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Same class as QiblaRoute, variant 4.
    ScreenContentLambda(viewModel, navController, 4).invoke(this, entry, currentComposer, 0)
}

/** Date picker and monthly timetable. */
@Composable
fun AnimatedContentScope.DatePickerRoute(
    viewModel: HomeViewModel,
    onBackPress: () -> Unit,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Variant 1 is the date picker and monthly timetable, driven by the HomeViewModel passed in.
    HomeRouteLambda(viewModel, navController, 1).invoke(this, entry, currentComposer, 0)
}

/** The surah list; a surah opens the reader ("quran_reader/n", as onNavigateToReader builds it). */
@Composable
fun AnimatedContentScope.QuranRoute(
    settingsViewModel: SettingsViewModel,
    homeViewModel: HomeViewModel,
    viewModel: QuranViewModel,
    audioViewModel: QuranAudioViewModel,
    onNavigateToReader: (Int) -> Unit,
    onNavigateToSurahList: () -> Unit,
    onNavigateToJuzList: () -> Unit,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Variant 0 is the surah list; the reader's "surah" argument is read by variant 1 from its own
    // entry, not passed from here.
    QuranRouteLambda(viewModel, audioViewModel, navController, 0).invoke(this, entry, currentComposer, 0)
}

/** The 99 Names list; a name opens its detail. */
@Composable
fun AnimatedContentScope.AsmaulHusnaRoute(
    onBackPress: () -> Unit,
    showDuas: () -> Unit,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Variant 2 is the list; tapping a name goes through navController to the detail route.
    NavRouteLambda(navController, 2).invoke(this, entry, currentComposer, 0)
}

/** Duas (text.selection.TwoArgContent kind 2, which needs nothing from the graph). */
@Composable
fun AnimatedContentScope.DuasRoute(onBackPress: () -> Unit, entry: NavBackStackEntry) {
    // The shared instance is reused across compositions instead of being constructed per call like
    // the others.
    ComposableLambdasKt.lambdaInstance.invoke(this, entry, currentComposer, 0)
}

/** One of the 99 Names, by the "number" argument. */
@Composable
fun AnimatedContentScope.AsmaulHusnaDetailRoute(
    onBackPress: () -> Unit,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Variant 0 reads "number" from this entry.
    NavRouteLambda(navController, 0).invoke(this, entry, currentComposer, 0)
}

/** The surah list with its audio controls. */
@Composable
fun AnimatedContentScope.QuranAudioRoute(
    viewModel: QuranViewModel,
    audioViewModel: QuranAudioViewModel,
    onBack: () -> Unit,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Composes the same variant 0 body as QuranRoute; only the route that leads here differs.
    QuranRouteLambda(viewModel, audioViewModel, navController, 0).invoke(this, entry, currentComposer, 0)
}

/** The reader of one surah, by the "surah" argument. */
@Composable
fun AnimatedContentScope.QuranReaderRoute(
    viewModel: QuranViewModel,
    audioViewModel: QuranAudioViewModel,
    onBack: () -> Unit,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Variant 1 needs an entry created from a "quran_reader/n" route, since the surah is read from
    // it.
    QuranRouteLambda(viewModel, audioViewModel, navController, 1).invoke(this, entry, currentComposer, 0)
}

/** Prayer guide. */
@Composable
fun AnimatedContentScope.PrayerGuideRoute(
    onBackPress: () -> Unit,
    viewModel: PrayerGuideViewModel,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    ScreenContentLambda(viewModel, navController, 1).invoke(this, entry, currentComposer, 0)
}

/** Hijri calendar. */
@Composable
fun AnimatedContentScope.HijriCalendarRoute(
    viewModel: HijriCalendarViewModel,
    onBackPress: () -> Unit,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    ScreenContentLambda(viewModel, navController, 2).invoke(this, entry, currentComposer, 0)
}

/** Onboarding: finishing it marks it complete and opens the prayer times. */
@Composable
fun AnimatedContentScope.OnboardingRoute(
    viewModel: SettingsViewModel,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    ScreenContentLambda(viewModel, navController, 0).invoke(this, entry, currentComposer, 0)
}
