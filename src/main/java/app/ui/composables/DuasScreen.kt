package app.ui.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.prayertimes.data.model.DuaCategory
import com.example.prayertimes.viewmodel.DuasViewModel

/**
 * The Duas screen: a search field above the category list; a category opens its duas, the
 * Favorites entry the favourite duas, and a non-empty search shows the matching duas.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DuasScreen(onBack: () -> Unit, viewModel: DuasViewModel = viewModel()) {
    val favoriteIds = viewModel.favorites.collectAsState()
    val searchQuery = viewModel.query
    val favoritesToggle = remember { mutableStateOf(false) }
    val selectedCategory = remember { mutableStateOf<DuaCategory?>(null) }
    // Turned on once the screen is shown, so the category rows slide in one after another.
    val expandedState = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { expandedState.value = true }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Duas") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = { viewModel.onQueryChange(it) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = DuasLambdas.searchPlaceholder as @Composable () -> Unit,
                leadingIcon = DuasLambdas.searchIcon as @Composable () -> Unit,
                trailingIcon = rememberComposableLambda(109221383, true, StateSlotContent(searchQuery, 1))
                    as @Composable () -> Unit,
                singleLine = true,
                shape = RoundedCornerShape(16.dp)
            )
            val viewKey = when {
                searchQuery.value.isNotEmpty() -> "search"
                favoritesToggle.value -> "favorites"
                selectedCategory.value != null -> "category"
                else -> "categories"
            }
            val content = DuasScreenContent(
                viewModel, this, favoriteIds, searchQuery, favoritesToggle, selectedCategory, expandedState
            )
            AnimatedContent(targetState = viewKey, label = "duasContent") { key -> content(this, key) }
        }
    }
}
