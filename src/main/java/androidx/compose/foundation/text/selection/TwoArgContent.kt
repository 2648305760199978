/*
 * Composable function object that takes two values plus the composer and change flags, and draws
 * the content its kind selects: an empty Hijri grid cell, the Qibla facing hint or the Duas
 * destination. The content lambda is built once per instance. invoke forwards the caller's
 * composer and changed flags to it unchanged.
 */
package androidx.compose.foundation.text.selection

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import app.ui.composables.DuasScreen
import app.ui.composables.QiblaLambdas
import app.ui.theme.AppColors

/**
 * Composable lambdas with two parameters (the shrunk build's merged lambda class), selected by
 * kind; p1 and p2 are what the caller hands over (a scope and an entry, an index or an item).
 */
class TwoArgContent(val kind: Int) : (Any?, Any?, Composer, Int) -> Unit {

    /**
     * No branch reads p1, and kinds other than 2, 4 and 5 emit nothing.
     */
    private val content: @Composable (Any?, Any?) -> Unit = { p1, p2 ->
        when (kind) {
            // A blank cell before the first day of a Hijri month (HijriGridItemsBuilder).
            4 -> {}
            // Qibla: the facing badge (p2 = facing the Qibla) or how to find it.
            5 -> if (p2 as Boolean) {
                // RoundedCornerShape(50) is a percentage, so the badge has fully rounded ends; its
                // background is the success color at 15 percent opacity.
                Surface(shape = RoundedCornerShape(50), color = AppColors.success.copy(alpha = 0.15f)) {
                    @Suppress("UNCHECKED_CAST")
                    (QiblaLambdas.emptyState as @Composable () -> Unit)()
                }
            } else {
                Text(
                    "Turn until the arrow points straight up",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // The Duas destination; it needs nothing from the graph. Back goes through the
            // activity's back dispatcher, which the NavHost answers by popping this entry.
            2 -> {
                // The owner can be null, and then the back action does nothing. The dispatcher is
                // looked up during composition, not when back is pressed.
                val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                DuasScreen(onBack = { backDispatcher?.onBackPressed() })
            }
        }
    }

    /** composer and changed come from the caller, as for any composable lambda. */
    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        // Cast to ComposableLambda, not to a function type: Kotlin's arity check of the cast would
        // count a ComposableLambda as a two-argument function and throw.
        (content as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2, composer, changed)
    }
}
