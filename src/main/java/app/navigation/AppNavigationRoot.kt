/*
 * Gives ContentLambda a composable entry point that hands the current composer and the start route
 * to the navigation graph.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The root navigation as ContentLambda calls it: the start route goes to AppNavigationKt.AppNavigation. */
@Composable
fun AppNavigation(startDestination: String) {
    AppNavigationKt.AppNavigation(currentComposer, 0, startDestination)
}
