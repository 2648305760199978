/*
 * Exposes material3's Icon twice, under the two JVM names the Java composables link to, each
 * passing every argument straight through.
 */
package app.compat

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3's Icon under the compiled names that the Java composables call. */
@Composable
@JvmName("Icon_ww6aTOc_3")
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
         tint: Color = LocalContentColor.current) {
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
}

/**
 * A second Kotlin name is needed because two functions with the same Kotlin signature clash even
 * when their JVM names differ.
 */
@Composable
@JvmName("Icon_ww6aTOc")
fun IconOf(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
           tint: Color = LocalContentColor.current) {
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
}
