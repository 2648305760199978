/*
 * Runs one navigation step chosen by mode: 0 and 1 navigate to a route built from an Int argument,
 * while every other mode treats the argument as a NavOptionsBuilder and only sets options on it.
 */
package app.navigation

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class NavigateLambda(
    private val navController: NavHostController,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A value that is not an Int, including null, throws ClassCastException here.
                val id = value as Int
                navController.navigate("asmaulhusna_detail/$id")
            }
            1 -> {
                val surahNumber = value as Int
                navController.navigate("quran_reader/$surahNumber")
            }
            else -> {
                val options = value as NavOptionsBuilder
                options.popUpTo(navController.graph.findStartDestination().id, NavigationLambda(26))
                options.launchSingleTop = true
                options.restoreState = true
            }
        }
    }
}
