/*
 * Adapts a stored composable body to Function3 so callers can invoke it with a scope, a Composer
 * and a changed mask. invoke picks the body by kind, casts it to ComposableLambda and passes the
 * three arguments on. Only kind 6 has a body: it lays out a dua's transliteration and translation
 * under a divider inside an animated-visibility scope. value is read inside the body, so it must
 * hold a Dua by the time the body runs.
 */
package androidx.navigation.serialization

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.prayertimes.data.model.Dua

/** Composable bodies (scope, composer, changed); [kind] picks the body and what [value] holds. */
class DuaDetailsContent(val value: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content: Any = when (kind) {
            // Any kind other than 6 throws IllegalStateException when invoked, not when
            // constructed.
            6 -> duaDetails
            else -> throw IllegalStateException("no body for kind $kind")
        }
        // p2 must be a Composer and p3 an Int, or the casts throw ClassCastException.
        return (content as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2 as androidx.compose.runtime.Composer, p3 as Int)
    }

    /** The opened part of a dua card: its transliteration and translation. */
    private val duaDetails: @Composable AnimatedVisibilityScope.() -> Unit = {
        val dua = value as Dua
        Column(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
            HorizontalDivider()
            // The column's 12 dp top padding sits above the divider. The 12 dp here and the 8 dp
            // between the sections separate the two labelled blocks.
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                "Transliteration",
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.primary
            )
            Text(dua.transliteration, style = MaterialTheme.typography.bodyMedium, fontStyle = FontStyle.Italic)
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                "Translation",
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.primary
            )
            Text(dua.translation, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Normal)
        }
    }
}
