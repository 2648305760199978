package app.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.example.prayertimes.data.model.Dua

// Item content for a lazy list of duas; the index picks the dua to show.
fun DuaListItemContent(
    duas: List<Dua>,
    selectable: Boolean,
    selectedIds: Set<String>,
    onDuaClick: (Dua) -> Unit,
    favorites: SnapshotStateMap<Int, Boolean>
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val dua = duas[index]
    val selected = selectedIds.contains(dua.id.toString())
    DuaCard(
        dua = dua,
        isSelectable = selectable,
        isSelected = selected,
        onClick = { onDuaClick(dua) },
        isFavorite = favorites[dua.id] == true,
        onFavoriteToggle = { favorites[dua.id] = favorites[dua.id] != true }
    )
}
