/*
 * Binds a fixed mode to a no-argument navigation action on one controller, so a single class
 * serves both as a back handler and as a link to seven destinations.
 */
package app.navigation

import androidx.navigation.NavHostController

class NavigationCallback(
    private val navController: NavHostController,
    private val mode: Int
) : (() -> Unit) {

    // Modes 8 to 14 open a destination; every other mode goes back.
    override fun invoke() {
        when (mode) {
            // An unlisted mode, such as 20, falls to else and also pops the back stack.
            0, 1, 2, 3, 4, 5, 6, 7, 15 -> navController.popBackStack()
            8 -> navController.navigate(TimetableDestination.route)
            9 -> navController.navigate(StatsDestination.route)
            10 -> navController.navigate(DuasDestination.route)
            11 -> navController.navigate(AsmaulHusnaDestination.route)
            12 -> navController.navigate(PrayerGuideDestination.route)
            13 -> navController.navigate(HijriCalendarDestination.route)
            14 -> navController.navigate(AboutDestination.route)
            else -> navController.popBackStack()
        }
    }
}
