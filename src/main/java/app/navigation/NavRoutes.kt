/*
 * Names the app's route strings in one place: the five bottom-bar items, the routes of the other
 * screens, the start routes, and destination objects whose route getters return those same
 * strings. The strings must equal the routes the graph registers, since navigation and
 * NavigationLambda's transitions compare them as plain text.
 */
package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.automirrored.outlined.MenuBook
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.TouchApp
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.TouchApp
import com.example.prayertimes.R

// The five bottom-bar entries, in the order of AppNavigationKt.bottomNavItems.
object HomeNavItem : BottomNavItem("home", "Home", R.string.nav_home, Icons.Outlined.Home, Icons.Filled.Home)
/**
 * Each item passes route, English label, string resource, then an outlined and a filled icon;
 * Quran's icons are auto-mirrored, so they flip in right-to-left layouts.
 */
object QuranNavItem : BottomNavItem("quran", "Quran", R.string.nav_quran, Icons.AutoMirrored.Outlined.MenuBook, Icons.AutoMirrored.Filled.MenuBook)
object SettingsNavItem : BottomNavItem("settings", "Settings", R.string.nav_settings, Icons.Outlined.Settings, Icons.Filled.Settings)
object QiblaNavItem : BottomNavItem("qibla", "Qibla", R.string.nav_qibla, Icons.Outlined.Explore, Icons.Filled.Explore)
object TasbihNavItem : BottomNavItem("tasbih", "Tasbih", R.string.nav_tasbih, Icons.Outlined.TouchApp, Icons.Filled.TouchApp)

/** The bar entries as the Kotlin files read them. */
val bottomNavItems: List<BottomNavItem> get() = AppNavigationKt.bottomNavItems

/** The About screen (NavRouteLambda variant 1). */
object AboutRoutes { val route = "about" }

/** The prayer statistics screen. */
object StatsRoutes { val route = "stats" }

/** The date picker and monthly timetable (HomeRouteLambda variant 1). */
object DatePickerRoutes { val route = "date_picker" }

/** The 99 Names list (NavRouteLambda's list variant). */
object AsmaulHusnaListRoutes { val route = "asmaulhusna" }

/** The Duas screen. */
object DuasRoutes { val route = "duas" }

/** One of the 99 Names; the placeholder is filled by NavigateLambda mode 0. */
object AsmaulHusnaRoutes { val route = "asmaulhusna_detail/{number}" }

/** The Quran list with its audio controls, as reached outside the bottom bar. */
object QuranAudioRoutes { val route = "quran_audio" }

/** The reader of one surah; the placeholder is filled by NavigateLambda mode 1. */
object QuranReaderRoutes { val route = "quran_reader/{surah}" }

/**
 * Route of PrayerGuideRoute, opened by home's fifth callback through PrayerGuideDestination.
 */
object PrayerGuideRoutes { val route = "prayer_guide" }

object HijriCalendarRoutes { val route = "hijri_calendar" }

/** The start routes: onboarding until it is complete, then the prayer times (home). */
object Routes {
    /**
     * Also the popUpTo target after onboarding in NavigationLambda kind 27, so renaming it changes
     * both the start route and what is popped.
     */
    const val ONBOARDING = "onboarding"
    /**
     * Equal to HomeNavItem's route, so starting here opens the home tab's destination.
     */
    const val PRAYER_TIMES = "home"
}

// HomeScreen.show's six callbacks, in parameter order (NavigationCallback modes 8 to 13):
// monthly timetable, stats, duas, 99 names, prayer guide, Hijri calendar.
object TimetableDestination { val route get() = DatePickerRoutes.route }
/**
 * Getters rather than copies: each read returns the current string from the matching Routes
 * object, so the two cannot drift apart.
 */
object StatsDestination { val route get() = StatsRoutes.route }
object DuasDestination { val route get() = DuasRoutes.route }
object AsmaulHusnaDestination { val route get() = AsmaulHusnaListRoutes.route }
object PrayerGuideDestination { val route get() = PrayerGuideRoutes.route }
object HijriCalendarDestination { val route get() = HijriCalendarRoutes.route }

/** The Settings screen's callback (NavigationCallback mode 14) opens About. */
object AboutDestination { val route get() = AboutRoutes.route }
