package app.ui.composables

import androidx.compose.runtime.Composable

/** Icon slots of the dua card. */
object DuaCardIcons {
    /** The 20 dp Copy icon of the dua card's copy button. */
    val shareIcon: @Composable () -> Unit = DuasLambdas.copyIcon as @Composable () -> Unit
}
