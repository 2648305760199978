/*
 * Draws a tappable row for one dua category. A remembered CapturedAction holds the category and
 * the shared selectedCategory state and runs on tap. The count comes from scanning the static duas
 * list on each recomposition, and the icon comes from DuaCategoryIcons.
 */
package app.ui.composables

import androidx.compose.animation.core.CapturedAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.example.prayertimes.data.model.DuaCategory
import com.example.prayertimes.data.model.DuasData

/** One dua category row: its icon, name and number of duas; tapping it opens the category. */
@Composable
fun DuaCategoryContent(category: DuaCategory, selectedCategory: MutableState<DuaCategory?>) {
    // Keyed on both arguments, the action is rebuilt only when the category or the state object
    // changes, so other recompositions reuse the same instance.
    val select = remember(category, selectedCategory) { CapturedAction(category, selectedCategory, 20) }
    // The scan visits every dua each time the row recomposes. A category with no duas shows 0
    // duas, and a tap still runs the action.
    val count = DuasData.duas.count { it.category == category }
    // The lambda calls select at tap time, so it runs whichever action is remembered for the
    // current arguments.
    Card(
        onClick = { select() },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 48 dp rounded square tinted with the accent colour at 15% alpha frames the icon.
            // Both icons have a null contentDescription, so screen readers rely on the name and
            // count text.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(AppColors.Accent.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = DuaCategoryIcons.categoryIcon(category),
                    contentDescription = null,
                    tint = AppColors.Accent
                )
            }
            // Weight 1 gives the name and the count all the width left between the icon box and
            // the chevron.
            Column(modifier = Modifier.weight(1f)) {
                Text(category.displayName, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Text(
                    "$count duas",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Icon(
                Icons.Rounded.ChevronRight,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
