/*
 * Holds the navigation's small callbacks behind one (T) -> R class: the bottom-bar popUpTo option,
 * the post-onboarding back stack cleanup, NavHost's enter and exit transitions, and an offset
 * lambda for the reader's audio bar. The result is cast to R unchecked, so a wrong R only fails
 * where the caller uses it.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Shared one-argument lambdas of the navigation, selected by kind. The type
 * arguments are those of the place the lambda is handed to; each kind casts its argument to the
 * type it expects, so pairing a kind with the wrong place throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class NavigationLambda<T, R>(val kind: Int) : (T) -> R {
    /**
     * Kind 26 yields Unit, kind 17 an Int, kinds 28 and 29 transitions; any other kind throws.
     */
    override fun invoke(value: T): R = when (kind) {
        // popUpTo block of the bottom-bar navigation: the popped screens keep their state, so
        // returning to a tab restores it.
        26 -> (value as PopUpToBuilder).run { saveState = true }
        // After onboarding: the onboarding entry is removed, so Back cannot return to it.
        27 -> (value as NavOptionsBuilder).run {
            popUpTo(Routes.ONBOARDING) { inclusive = true }
        }
        // NavHost enter: between two bottom-bar routes only a 200 ms fade; any other route also
        // slides in from the right by its full width.
        28 -> (value as AnimatedContentTransitionScope<NavBackStackEntry>).run {
            // Routes are compared as strings; e.g. home to qibla is tab to tab and fades for 200
            // ms, while home to stats slides because stats is not in the bar.
            if (initialState.destination.route in bottomNavItems.map { it.route } && targetState.destination.route in bottomNavItems.map { it.route }) {
                fadeIn(tween(200))
            } else {
                // The + runs the fade and the slide together over the same 300 ms.
                fadeIn(tween(300)) + slideInHorizontally(tween(300, easing = EaseInOutCubic)) { it }
            }
        }
        // NavHost exit: the old screen fades, and off the bottom bar it also moves 50 px left.
        29 -> (value as AnimatedContentTransitionScope<NavBackStackEntry>).run {
            if (initialState.destination.route in bottomNavItems.map { it.route } && targetState.destination.route in bottomNavItems.map { it.route }) {
                fadeOut(tween(200))
            } else {
                // The -50 is a fixed pixel offset, the same on every screen width.
                fadeOut(tween(300)) + slideOutHorizontally(tween(300, easing = EaseInOutCubic)) { -50 }
            }
        }
        // The Quran reader's audio bar slides in and out by its full height.
        17 -> (value as Int)
        else -> throw IllegalStateException("a_2 kind $kind")
    } as R
}
