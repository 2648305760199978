package app.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.example.prayertimes.data.model.DuaCategory

@Composable
fun DuaCategoryItem(
    index: Int,
    categories: Array<DuaCategory>,
    localLayout: ColumnScope,
    visible: MutableState<Boolean>,
    selectedCategory: MutableState<DuaCategory?>
) {
    // Throws if index is outside the bounds of categories.
    val category = categories[index]

    // Enter is staggered 50 ms per index, so items appear in order: index 0 starts at 50 ms, index 3
    // at 200 ms. Items slide up from a sixth of their height.
    localLayout.AnimatedVisibility(
        visible = visible.value,
        enter = fadeIn(
            animationSpec = tween(300, (index + 1) * 50),
            initialAlpha = 0.0f
        ) +
                slideInVertically(
                    animationSpec = tween(400, (index + 1) * 50),
                    initialOffsetY = { it / 6 }
                )
    ) {
        DuaCategoryContent(category, selectedCategory)
    }
}
