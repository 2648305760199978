/*
 * Renders the names passed in as a two-column lazy grid or a single lazy list, chosen on each call
 * by isGrid. Both layouts fill the space with 16 dp content padding. The grid's item content is a
 * DispatchLambda built from the same names and click callback, while the list builds its rows
 * here.
 */
package app.ui.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.DispatchLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.composables.DivineNameListItem
import com.example.prayertimes.data.model.DivineName

/**
 * The 99 Names shown as a two-column grid or as a list; [onItemClick] gets the tapped name's
 * number. [kind] is the caller's content kind (5, the names list).
 */
class ListContentLambda(
    private val names: List<*>,
    private val onItemClick: Function1<*, *>,
    private val kind: Int
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: AnimatedContentScope, isGrid: Boolean) {
        // The two branches are separate lazy containers, so flipping isGrid drops one with its
        // scroll state and composes the other from the top.
        if (isGrid) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = DispatchLambda(names, onItemClick, 25) as LazyGridScope.() -> Unit
            )
        } else {
            // The cast is unchecked, so the callback given to the constructor must accept an Int
            // or the first tap fails.
            val onClick = onItemClick as (Int) -> Unit
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Rows are keyed by number, so numbers must be unique in the list, since
                // LazyColumn rejects a repeated key. A row keeps its item state when filtering
                // shifts its position.
                items(names as List<DivineName>, key = { it.number }) { name ->
                    DivineNameListItem(name) { onClick(name.number) }
                }
            }
        }
    }
}
