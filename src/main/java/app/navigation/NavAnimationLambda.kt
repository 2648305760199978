/*
 * Implements one function class whose `kind` chooses, on each call, one of many small behaviours:
 * navigation enter and exit transitions, `AnimatedContent` transform specs, lazy-grid item
 * emission, list keys read from model numbers or ids, horizontal slide offsets and vertical-line
 * draw blocks. The input is cast to the type the chosen branch expects, and the result is cast to
 * R, so each caller must pair a kind with matching T and R. The class keeps no state beyond
 * `kind`.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.ui.composables.AsmaulHusnaLambdas
import com.example.prayertimes.data.model.Ayah
import com.example.prayertimes.data.model.DivineName
import com.example.prayertimes.data.model.Dua
import com.example.prayertimes.data.model.Surah

// Shared one-argument lambdas (transitions, keys, offsets, draw blocks), selected by kind
class NavAnimationLambda<T, R>(@JvmField val kind: Int) : (T) -> R {
    /**
     * Casts to R are unchecked at runtime, so a wrong R fails only where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: T): R = when (kind) {
        // When both routes belong to `bottomNavItems`, this uses a 200 ms fade. Otherwise it uses
        // a 300 ms fade plus a slide that starts 50 px right of the final position. The route list
        // is rebuilt by `map` on each check.
        0 -> (value as AnimatedContentTransitionScope<NavBackStackEntry>).run {
            if (initialState.destination.route in bottomNavItems.map { it.route } && targetState.destination.route in bottomNavItems.map { it.route }) {
                fadeIn(tween(200))
            } else {
                fadeIn(tween(300)) + slideInHorizontally(tween(300, easing = EaseInOutCubic)) { 50 }
            }
        }
        // This is the exit counterpart of kind 0. Between two bottom-nav routes it uses only a
        // fade; otherwise the old screen slides out by its full width to the right.
        1 -> (value as AnimatedContentTransitionScope<NavBackStackEntry>).run {
            if (initialState.destination.route in bottomNavItems.map { it.route } && targetState.destination.route in bottomNavItems.map { it.route }) {
                fadeOut(tween(200))
            } else {
                fadeOut(tween(300)) + slideOutHorizontally(tween(300, easing = EaseInOutCubic)) { it }
            }
        }
        2 -> (value as AnimatedContentTransitionScope<*>).run { fadeIn(tween(400)) togetherWith fadeOut(tween(400)) }
        // Emits eight grid cells that share one content lambda. The explicit `Unit` fixes this
        // branch's value.
        3 -> (value as LazyGridScope).run {
            items(8, itemContent = AsmaulHusnaLambdas.gridItemContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit)
            Unit
        }
        4 -> ((value as DivineName).number)
        // Draws a full-height line on the left edge. Its stroke is twice 3 dp in pixels, so at
        // density 2 the stroke is 12 px.
        5 -> (value as DrawScope).run {
            drawLine(
                Color(0xFF00897B),
                Offset(0f, 0f),
                Offset(0f, size.height),
                strokeWidth = 3.dp.toPx() * 2
            )
        }
        // Constant-offset kinds like this one ignore the incoming width.
        6 -> ((value as Int).let { 50 })
        7 -> ((value as Dua).id)
        // Returns a quarter of the width; a width of 400 gives 100, and kind 9 gives -100.
        8 -> ((value as Int).let { it / 4 })
        9 -> ((value as Int).let { -it / 4 })
        // The new content fades in from a quarter width to the right. The old content leaves at
        // once, with no fade, a quarter width to the left.
        10 -> (value as AnimatedContentTransitionScope<*>).run {
            fadeIn() + slideInHorizontally { it / 4 } togetherWith ExitTransition.None + slideOutHorizontally { -it / 4 }
        }
        // A larger target index enters from the right while the old content exits left. A smaller
        // or equal target index reverses both directions.
        11 -> (value as AnimatedContentTransitionScope<Int>).run {
            if (targetState > initialState) {
                (slideInHorizontally(tween(300)) { it } + fadeIn(tween(300))) togetherWith
                (slideOutHorizontally(tween(300)) { -it } + fadeOut(tween(300)))
            } else {
                (slideInHorizontally(tween(300)) { -it } + fadeIn(tween(300))) togetherWith
                (slideOutHorizontally(tween(300)) { it } + fadeOut(tween(300)))
            }
        }
        12 -> ((value as Int).let { -it })
        13 -> ((value as Int).let { -it })
        14 -> ((value as Int).let { 60 })
        15 -> ((value as Int).let { -40 })
        16 -> (value as AnimatedContentTransitionScope<*>).run { fadeIn(tween(500)) togetherWith fadeOut(tween(500)) }
        17 -> (value as AnimatedContentTransitionScope<*>).run { fadeIn(tween(300)) togetherWith fadeOut(tween(300)) }
        18 -> (value as AnimatedContentTransitionScope<*>).run { fadeIn(tween(500)) togetherWith fadeOut(tween(500)) }
        19 -> ((value as Int).let { 40 })
        20 -> (value as AnimatedContentTransitionScope<*>).run { fadeIn(tween(400)) togetherWith fadeOut(tween(400)) }
        21 -> ((value as Surah).number)
        22 -> ((value as Ayah).number)
        // Draws the same left-edge line as kind 5, only in a different color.
        23 -> (value as DrawScope).run {
            drawLine(
                Color(0xFFFF8F00),
                Offset(0f, 0f),
                Offset(0f, size.height),
                strokeWidth = 3.dp.toPx() * 2
            )
        }
        24 -> ((value as Int).let { 90 })
        25 -> ((value as Int).let { 100 })
        26 -> ((value as Int).let { -30 })
        27 -> ((value as Int).let { 110 })
        28 -> ((value as Int).let { 120 })
        else -> ((value as String).let { Unit })
    } as R
}
