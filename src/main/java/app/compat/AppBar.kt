/*
 * Provides Kotlin composables under fixed JVM names so Java call sites can reach material3's top
 * app bar and its colour defaults. TopAppBar passes every argument unchanged to material3's
 * TopAppBar. topAppBarColors passes its six colours to TopAppBarDefaults.topAppBarColors, where
 * colours left as Color.Unspecified fall back to the theme's values.
 */
package app.compat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** material3's TopAppBar under the compiled name that the Java composables call. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("TopAppBar_GHTll3U")
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // Arguments are passed by position, so they must stay in the order of the material3 TopAppBar
    // overload called here, with expandedHeight before windowInsets.
    androidx.compose.material3.TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
        scrollBehavior)
}

/**
 * material3's TopAppBarDefaults.topAppBarColors as a static call under its compiled name; the Java
 * composables call it as AppBarKt.topAppBarColors_5tl4gsc(containerColor, …, composer, changed, defaults).
 */
@Composable
@JvmName("topAppBarColors_5tl4gsc")
fun topAppBarColors(
    containerColor: Color = Color.Unspecified,
    scrolledContainerColor: Color = Color.Unspecified,
    navigationIconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    actionIconContentColor: Color = Color.Unspecified,
    subtitleContentColor: Color = Color.Unspecified,
): TopAppBarColors = TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor,
    navigationIconContentColor, titleContentColor, actionIconContentColor, subtitleContentColor)
