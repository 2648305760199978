/*
 * Wraps a click action and a card body in a three-argument function that callers invoke with
 * scope, composer and changed flags. invoke casts the composer and runs the private Content
 * composable through it. Content draws a full-width clickable card whose body is the registry's
 * about content, given the card's ColumnScope as receiver.
 */
package app.prayer.card

import androidx.compose.foundation.layout.ColumnScope
import app.compat.asComposable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compat.runComposable
import app.ui.composables.ComposableLambdaRegistry

/**
 * Animated-visibility content that runs [action] on click; kind 1 is the Settings About card
 * (ComposableLambdas 18 as its body).
 */
class ComposableActionLambda(private val kind: Int, private val action: () -> Unit) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).runComposable { Content() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        // The when has only an else branch, so every kind draws this same card and a tap always
        // runs action.
        when (kind) {
            else -> Card(onClick = action, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
                ((ComposableLambdaRegistry.aboutContent).asComposable<@Composable ColumnScope.() -> Unit>())(this)
            }
        }
    }
}
