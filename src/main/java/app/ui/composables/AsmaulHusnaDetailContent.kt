/*
 * Builds the detail body for one name as a scrollable, centred column and exposes it as a
 * three-argument function for a Scaffold content slot. The content lambda is created once per
 * instance and captures the modifier, the colour and the name. invoke forwards scope, composer and
 * changed flags to it, and the scope value is the Scaffold's inner padding.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.prayertimes.data.model.DivineName

/**
 * Scaffold content (padding, composer, changed) of the name detail: number, Arabic, transliteration
 * and meaning in the category colour ([categoryColor], a packed Color), the category and the
 * explanation.
 */
class AsmaulHusnaDetailContent(
    private val modifier: Modifier,
    private val categoryColor: Long,
    private val divineName: DivineName
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The Long is reinterpreted bit for bit as the ULong the Color constructor takes, so it must
     * hold a Color's packed value. The modifiers apply the Scaffold padding before verticalScroll
     * and the 24 dp padding after it, so the insets stay fixed while the 24 dp margin scrolls with
     * the content.
     */
    private val content: @Composable (PaddingValues) -> Unit = { padding ->
        val color = Color(categoryColor.toULong())
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The number sits in a 56 dp circle tinted with the category colour at 15% alpha; the
            // same tint backs the category pill below.
            Box(
                modifier = Modifier.size(56.dp).clip(CircleShape).background(color.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                Text("${divineName.number}", color = color, fontWeight = FontWeight.Bold)
            }
            Text(
                divineName.arabic,
                style = MaterialTheme.typography.displaySmall,
                color = color,
                textAlign = TextAlign.Center
            )
            Text(divineName.transliteration, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Text(
                divineName.meaning,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
            // RoundedCornerShape(50) is 50 percent of the size, so the pill has fully round ends.
            Surface(shape = RoundedCornerShape(50), color = color.copy(alpha = 0.15f)) {
                // The enum constant name is lowercased and only its first letter raised, so
                // MAJESTY shows as Majesty and A_B as A_b, with underscores kept.
                Text(
                    divineName.category.name.lowercase().replaceFirstChar { it.uppercase() },
                    color = color,
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
                )
            }
            // The explanation card spans the full width inside the 24 dp padding, unlike the
            // centred texts above it.
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Explanation", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                    Text(divineName.explanation, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }

    /**
     * Adds nothing of its own: it casts composer and changed to Composer and Int and returns what
     * the content lambda returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer as androidx.compose.runtime.Composer, changed as Int)
}
