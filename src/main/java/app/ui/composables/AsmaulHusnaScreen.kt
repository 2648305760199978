/*
 * Lays out the names screen and its item composables. The screen keeps the query and the grid flag
 * in remembered state and filters the static names list whenever the query changes. It hands the
 * state, the filtered list and the click callback to ScreenContentLambda, which draws the Scaffold
 * body. DivineNameCard and DivineNameListItem are the two item shapes, and DivineNameShimmerCard
 * is the loading placeholder.
 */
package app.ui.composables

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ViewList
import androidx.compose.material.icons.rounded.GridView
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.prayertimes.data.model.AsmaulHusnaData
import com.example.prayertimes.data.model.DivineName

/**
 * The 99 Names: a search field (name or meaning) over the names as a grid or a list; the button
 * switches between the two, and tapping a name calls [onNameClick] with its number.
 */
@Composable
fun AsmaulHusnaScreen(onBack: () -> Unit, onNameClick: (Int) -> Unit, modifier: Modifier?) {
    // Both states live only while this composable stays in composition, so leaving the screen
    // resets the query to empty and the view to grid.
    val searchQuery = remember { mutableStateOf("") }
    val showGrid = remember { mutableStateOf(true) }
    val query = searchQuery.value
    // Keyed on query, the filter reruns only when the text changes, not on other recompositions
    // such as a grid toggle.
    val filtered = remember(query) {
        // An empty query matches every name, since every string contains the empty string. The
        // query ra matches a transliteration or meaning containing Ra or RA, while the Arabic test
        // is a plain substring match.
        AsmaulHusnaData.names.filter {
            it.transliteration.contains(query, ignoreCase = true) ||
                it.meaning.contains(query, ignoreCase = true) ||
                it.arabic.contains(query)
        }
    }
    // The top bar is remembered under its own key with tracking on, built from TopBarLambda kind 3
    // holding onBack. The body builds a new ScreenContentLambda of kind 0 on each recomposition
    // and invokes it at once with the inner padding; a null modifier becomes a plain Modifier.
    Scaffold(
        topBar = rememberComposableLambda(369745452, true, TopBarLambda(3, onBack)) as @Composable () -> Unit,
        floatingActionButton = {
            FloatingActionButton(onClick = { showGrid.value = !showGrid.value }) {
                // The icon shows the view a tap switches to: the list icon while the grid is
                // showing, the grid icon while the list is.
                Icon(
                    if (showGrid.value) Icons.AutoMirrored.Rounded.ViewList else Icons.Rounded.GridView,
                    contentDescription = if (showGrid.value) "List view" else "Grid view"
                )
            }
        }
    ) { padding ->
        ScreenContentLambda(modifier ?: Modifier, searchQuery, showGrid, filtered, onNameClick, 0).invoke(padding)
    }
}

/** A grid cell: the name's number, Arabic, transliteration and meaning. */
@Composable
fun DivineNameCard(name: DivineName, onClick: () -> Unit) {
    // The fixed 150 dp height keeps every grid row even, so long meanings are cut to two lines
    // with an ellipsis instead of growing the cell.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(150.dp),
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text("${name.number}", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
            Text(name.arabic, style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.primary)
            Text(
                name.transliteration,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                name.meaning,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/** A list row: the name's number, transliteration and meaning, and the Arabic at the end. */
@Composable
fun DivineNameListItem(name: DivineName, onClick: () -> Unit) {
    // Unlike the grid cell, the row has no fixed height and the meaning has no line limit, so a
    // long meaning makes the row taller.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 36 dp circle holds the number over the primary colour at 12% alpha.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center
            ) {
                Text("${name.number}", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
            }
            // Weight 1 gives the text column all the width left after the circle, the Arabic and
            // the two 12 dp gaps, so the Arabic stays at the end.
            Column(modifier = Modifier.weight(1f)) {
                Text(name.transliteration, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                Text(
                    name.meaning,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            Text(name.arabic, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.primary)
        }
    }
}

/** A grey pulsing cell in place of a name while the names load. */
@Composable
fun DivineNameShimmerCard() {
    // Alpha runs from 0.3 to 0.7 in 800 ms and back, so one full pulse takes 1600 ms and repeats
    // until the cell leaves composition.
    val transition = rememberInfiniteTransition(label = "shimmer")
    val alpha by transition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.7f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "shimmerAlpha"
    )
    // The 150 dp height and 16 dp corners match DivineNameCard, so placeholders take the same grid
    // space as loaded cards.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = alpha))
    )
}

/** The grid cell content while loading (AsmaulHusnaLambdas.gridItemContent). */
val shimmerGridItem: @Composable LazyGridItemScope.(Int) -> Unit = { DivineNameShimmerCard() }
