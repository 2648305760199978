/*
 * Returns either a ContentTransform or an Int through one generic function. The unchecked cast to
 * R means a caller whose R does not match its kind fails with a ClassCastException where it uses
 * the result.
 */
package app.ui.components

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * Animation parameters picked by kind: 2 is an AnimatedContent transition (a 300 ms crossfade),
 * any other kind an initial slide offset (from half the height above). The type parameters take
 * the function type each caller expects.
 */
@Suppress("UNCHECKED_CAST")
class AnimationParams<P, R>(val kind: Int) : (P) -> R {
    /**
     * For any kind but 2, p must be an Int: a height of 401 gives -(401)/2 = -200, rounded toward
     * zero.
     */
    override fun invoke(p: P): R = when (kind) {
        2 -> fadeIn(tween(300)) togetherWith fadeOut(tween(300))
        else -> -(p as Int) / 2
    } as R
}
