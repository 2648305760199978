/*
 * Renders a single dua as a clickable card and offers DuaCard.list for several. The card reads the
 * Android context from composition and passes it, with its flags and favourite toggle, to
 * DuaCardContent, which draws the inside.
 */
package app.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.example.prayertimes.data.model.Dua

/**
 * One dua card. [isSelected] opens it (translation and transliteration shown), [isSelectable]
 * shows the dua's category in the header; tapping the card calls [onClick].
 */
@Composable
fun DuaCard(
    dua: Dua,
    isSelectable: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
    isFavorite: Boolean,
    onFavoriteToggle: () -> Unit
) {
    val context = LocalContext.current
    // Only the selected card gets a 1 dp border in the primary colour at 40% alpha; other cards
    // get none.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        border = if (isSelected) BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.4f)) else null
    ) {
        DuaCardContent(isSelected, dua, isSelectable, onFavoriteToggle, context, isFavorite)
    }
}

/** The dua card lists. */
object DuaCard {
    /** Cards for [duas]; the search view ([isExpandedView]) also names each dua's category. */
    @Composable
    fun list(
        duas: List<Dua>,
        isExpandedView: Boolean = false,
        favoriteIds: Set<String>,
        toggleFavorite: (String) -> Unit
    ) {
        // The duas are copied into a new ArrayList, so later changes to the list object passed in
        // do not reach the copy that SelectableItems gets.
        SelectableItems(ArrayList(duas), isExpandedView, favoriteIds, toggleFavorite)
    }
}
