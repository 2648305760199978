/*
 * Returns a builder lambda that registers every screen destination when it is applied inside a
 * NavHost, so nothing is registered until a caller runs it on a NavGraphBuilder. The view models
 * are created outside and captured by the lambda, which means several destinations share the same
 * instance: Home, Settings, DatePicker and Quran all receive homeViewModel. Forward moves call
 * navigate with a route string, and back callbacks call popBackStack to return to whatever screen
 * is below. Two destinations declare typed integer path arguments, so callers must put a number
 * into their route templates.
 */
package app.navigation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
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
 * Builds the navigation graph: one destination per screen, each bound to the view models it needs.
 */
fun AppNavGraph(
    settingsViewModel: SettingsViewModel,
    navController: NavHostController,
    homeViewModel: HomeViewModel,
    qiblaViewModel: QiblaViewModel,
    tasbihViewModel: TasbihViewModel,
    statsViewModel: StatsViewModel,
    quranViewModel: QuranViewModel,
    quranAudioViewModel: QuranAudioViewModel,
    prayerGuideViewModel: PrayerGuideViewModel,
    hijriCalendarViewModel: HijriCalendarViewModel
): NavGraphBuilder.() -> Unit = {
    composable(SettingsNavItem.route) {

        // Besides its own view model, Settings receives the home, Quran and audio view models. It
        // works on the same instances that those screens read. Back pops this entry rather than
        // navigating to a route, so the user returns to whichever screen opened settings.
        SettingsRoute(
            homeViewModel = homeViewModel, quranViewModel = quranViewModel, audioViewModel = quranAudioViewModel,
            navController = navController, entry = it,
            onBackPress = {
                navController.popBackStack()
            },
            viewModel = settingsViewModel

        )
    }

    composable(HomeNavItem.route) {
        // Home pushes settings, the Quran list and the Asmaul Husna list onto the back stack, and
        // each can pop back here. The scroll-progress callback is intentionally a no-op in this
        // graph.
        HomeRoute(
            navController = navController, entry = it,
            showSettings = {
                navController.navigate(SettingsNavItem.route)
            },
            showAlQuran = {
                navController.navigate(QuranNavItem.route)
            },
            showAsmaulHusna = { navController.navigate(AsmaulHusnaListRoutes.route) },
            viewModel = homeViewModel,
            onScrollProgressPreviewChange = {}
        )
    }

    composable(QiblaNavItem.route) { backStackEntry ->
        QiblaRoute(
            navController = navController, entry = backStackEntry,
            viewModel = qiblaViewModel,
            onBackPress = {
                navController.popBackStack()
            },

        )
    }

    composable(TasbihNavItem.route) {
        // Tasbih receives only its view model, with no controller or back callback, so any
        // navigation away from it must be handled by the host.
        TasbihRoute(
            viewModel = tasbihViewModel
        )
    }

    composable(AboutRoutes.route) {
        // About takes only the controller and entry and no view model, so it holds no state shared
        // with other destinations.
        AboutRoute(navController = navController, entry = it)
    }

    composable(StatsRoutes.route) { backStackEntry ->
        StatsRoute(
            navController = navController, entry = backStackEntry,
            viewModel = statsViewModel,
            onBackPress = {
                navController.popBackStack()
            },

            )
    }

    composable(DatePickerRoutes.route) {
        // The date picker is given the same homeViewModel instance as Home, so whatever it stores
        // there is seen by Home after popBackStack returns to it.
        DatePickerRoute(
            navController = navController, entry = it,
            viewModel = homeViewModel,
            onBackPress = {
                navController.popBackStack()
            }
        )
    }

    composable(QuranNavItem.route,
        enterTransition = {
            slideInHorizontally(initialOffsetX = { -it }) + fadeIn()
        },
    ) {
        // The enter transition starts the screen at minus its full width, for example -1080 px on
        // a 1080 px wide screen, and slides it to 0 while fading in. The reader callback replaces
        // the {surah} placeholder with the number, so surah 2 yields a route whose path segment is
        // 2.
        QuranRoute(
            navController = navController, entry = it,
            settingsViewModel = settingsViewModel,
            homeViewModel = homeViewModel,
            viewModel = quranViewModel,
            audioViewModel = quranAudioViewModel,
            onNavigateToReader = { surahNumber ->
                navController.navigate(QuranReaderRoutes.route.replace("{surah}", surahNumber.toString()))
            },
            onNavigateToSurahList = {},
            onNavigateToJuzList = {}
        )
    }

    composable(AsmaulHusnaListRoutes.route) { backStackEntry ->
        AsmaulHusnaRoute(
            navController = navController, entry = backStackEntry,
            onBackPress = {
                navController.popBackStack()
            },
            showDuas = {
                navController.navigate(DuasRoutes.route)
            }
        )
    }

    composable(DuasRoutes.route) { backStackEntry ->
        DuasRoute(
            entry = backStackEntry,
            onBackPress = {
                navController.popBackStack()
            }
        )
    }

    composable(AsmaulHusnaRoutes.route, arguments = listOf(navArgument("number") {
        // Declaring IntType makes the path segment parse into an Int in the entry's arguments
        // rather than a String.
        type = NavType.IntType

    })) { backStackEntry ->
        AsmaulHusnaDetailRoute(
            navController = navController, entry = backStackEntry,
            onBackPress = {
                navController.popBackStack()
            }
        )
    }

    composable(QuranAudioRoutes.route) {
        // The audio screen shares the Quran and audio view model instances with the list and
        // reader, so playback state carries over between these destinations.
        QuranAudioRoute(
            navController = navController, entry = it,
            viewModel = quranViewModel,
            audioViewModel = quranAudioViewModel,
            onBack = {
                navController.popBackStack()
            }
        )
    }

    composable(QuranReaderRoutes.route, arguments = listOf(navArgument("surah") { type = NavType.IntType })) {
        // The surah argument filled in by the Quran list's reader callback arrives here as an Int
        // in the entry's arguments.
        QuranReaderRoute(
            navController = navController, entry = it,
            viewModel = quranViewModel,
            audioViewModel = quranAudioViewModel,
            onBack = {
                navController.popBackStack()
            }
        )
    }

    composable(PrayerGuideRoutes.route) { backStackEntry ->
        PrayerGuideRoute(
            navController = navController, entry = backStackEntry,
            onBackPress = {
                navController.popBackStack()
            },
            viewModel = prayerGuideViewModel
        )
    }

    composable(HijriCalendarRoutes.route) { backStackEntry ->
        HijriCalendarRoute(
            navController = navController, entry = backStackEntry,
            viewModel = hijriCalendarViewModel,
            onBackPress = {
                navController.popBackStack()
            },

            )
    }

    composable(Routes.ONBOARDING) {
        // Shown until onboarding is complete; finishing it opens the prayer times.
        OnboardingRoute(viewModel = settingsViewModel, navController = navController, entry = it)
    }
}
