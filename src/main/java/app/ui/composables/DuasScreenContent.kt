/*
 * Renders the body of the Duas screen for one view key. It filters the shared DuasData.duas list
 * and passes the result to DuaCard.list, along with the current favorite ids and a remembered
 * favorite toggle. The caller supplies the MutableState handles it holds, and the back buttons and
 * the category list receive them. Because favoriteIds.value is read during composition, a change
 * to the favorite set recomposes whichever view is showing.
 */
package app.ui.composables

import androidx.activity.compose.DuaCategoryListContent
import app.compat.asComposable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.contextmenu.provider.StateReset
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.prayertimes.data.model.DuaCategory
import com.example.prayertimes.data.model.DuasData
import com.example.prayertimes.viewmodel.DuasViewModel

/**
 * Content of the Duas screen for the current view key: "search" results, "favorites",
 * a single "category", or otherwise the list of categories.
 */
internal class DuasScreenContent(
    private val viewModel: DuasViewModel,
    private val columnScope: ColumnScope,
    private val favoriteIds: State<Set<String>>,
    private val searchQuery: MutableState<String>,
    private val favoritesToggle: MutableState<Boolean>,
    private val selectedCategory: MutableState<DuaCategory?>,
    private val expandedState: MutableState<Boolean>
) {
    /**
     * Picks one of four layouts from viewKey; any key other than "category", "search" or
     * "favorites" falls through to the category list.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        viewKey: String
    ) {
        // In the "category" branch, a null selectedCategory makes let skip its block, so that view
        // key draws nothing until a category is set.
        when (viewKey) {
            "category" -> selectedCategory.value?.let { category ->
                val categoryDuas = DuasData.duas.filter { it.category == category }
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With no key, remember creates this click handler once and keeps it across
                    // recompositions of this branch; it is built around the selectedCategory
                    // state.
                    val backToCategories = remember {
                        StateReset(selectedCategory, 7)
                    }
                    // The button's label comes from a stored lambda that is cast to the RowScope
                    // content type TextButton expects.
                    TextButton(
                        onClick = backToCategories,
                        modifier = Modifier.padding(horizontal = 8.dp),
                        content = (DuasLambdas.categoryBackLabel).asComposable<@Composable RowScope.() -> Unit>()
                    )
                    Text(
                        text = " ${category.displayName}",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // Reading the value here, rather than inside DuaCard.list, ties recomposition
                    // of this branch to favorite changes.
                    val currentFavoriteIds = favoriteIds.value
                    // The key makes the toggle be rebuilt only when a different viewModel instance
                    // arrives. The integer passed to DuaFavoriteToggle differs per branch: 2 here,
                    // 0 in search and 1 in favorites.
                    val toggleFavorite = remember(viewModel) {
                        DuaFavoriteToggle(viewModel, 2) as (String) -> Unit
                    }
                    DuaCard.list(
                        duas = categoryDuas,
                        favoriteIds = currentFavoriteIds,
                        toggleFavorite = toggleFavorite
                    )
                }
            }
            "search" -> {
                // String.contains is case-sensitive here, so "Morning" does not match "morning".
                // An empty query matches every dua, because contains("") is true.
                val filteredDuas = DuasData.duas.filter { dua ->
                    dua.title.contains(searchQuery.value) ||
                        dua.arabic.contains(searchQuery.value) ||
                        dua.translation.contains(searchQuery.value) ||
                        dua.transliteration.contains(searchQuery.value)
                }
                val currentFavoriteIds = favoriteIds.value
                val toggleFavorite = remember(viewModel) {
                    DuaFavoriteToggle(viewModel, 0) as (String) -> Unit
                }
                // Only the search results pass isExpandedView = true; the other two lists use
                // DuaCard.list's default.
                DuaCard.list(
                    duas = filteredDuas,
                    isExpandedView = true,
                    favoriteIds = currentFavoriteIds,
                    toggleFavorite = toggleFavorite
                )
            }
            "favorites" -> {
                // Favorite ids are stored as strings, so each dua's id is converted with toString
                // before the lookup. For example, id 12 matches the entry "12".
                val favoriteDuas = DuasData.duas.filter { favoriteIds.value.contains(it.id.toString()) }
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Same pattern as the category back button, but built around favoritesToggle.
                    val backToCategories = remember {
                        StateReset(favoritesToggle, 6)
                    }
                    TextButton(
                        onClick = backToCategories,
                        modifier = Modifier.padding(horizontal = 8.dp),
                        content = (DuasLambdas.favoritesBackLabel).asComposable<@Composable RowScope.() -> Unit>()
                    )
                    // The title is a fixed star character followed by "Favorites", not a value
                    // taken from state.
                    Text(
                        text = "\u2B50 Favorites",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    val currentFavoriteIds = favoriteIds.value
                    val toggleFavorite = remember(viewModel) {
                        DuaFavoriteToggle(viewModel, 1) as (String) -> Unit
                    }
                    DuaCard.list(
                        duas = favoriteDuas,
                        favoriteIds = currentFavoriteIds,
                        toggleFavorite = toggleFavorite
                    )
                }
            }
            else -> {
                LazyColumn(
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = remember(columnScope, favoriteIds) {
                        // The builder receives the expanded, favorites and selected-category
                        // states, which gives it the handles that lead to the other view keys.
                        DuaCategoryListContent(columnScope, expandedState, favoritesToggle, favoriteIds, selectedCategory) as LazyListScope.() -> Unit
                    }
                )
            }
        }
    }
}
