package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.navigation.NavAnimationLambda
import com.example.prayertimes.data.model.Dua

/**
 * The dua cards of [items] (DuaCard.list): tapping a card opens or closes it, its favourite button
 * calls [toggleFavorite] with the dua's id, and [favoriteIds] marks the favourites.
 */
@Composable
fun SelectableItems(
    items: ArrayList<Dua>,
    isExpandedView: Boolean = false,
    favoriteIds: Set<String>,
    toggleFavorite: (String) -> Unit
) {
    // Which cards are open, by dua id.
    val expanded = remember { mutableStateMapOf<Int, Boolean>() }
    LazyColumn(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(items, key = NavAnimationLambda<Dua, Any>(7)) { dua ->
            val toggleExpanded = remember(dua) { ItemAction(expanded, dua, 2) }
            DuaCard(
                dua = dua,
                isSelectable = isExpandedView,
                isSelected = expanded[dua.id] == true,
                onClick = { toggleExpanded.invoke() },
                isFavorite = favoriteIds.contains(dua.id.toString()),
                onFavoriteToggle = { toggleFavorite(dua.id.toString()) }
            )
        }
    }
}
