package app.ui.composables

import androidx.compose.runtime.Composable

/** The 99 Names search field's placeholder and leading icon. */
object SearchFieldSlots {
    /** "Search by name or meaning...". */
    val placeholder: @Composable () -> Unit = AsmaulHusnaLambdas.searchPlaceholder as @Composable () -> Unit

    /** The search icon. */
    val leadingIcon: @Composable () -> Unit = AsmaulHusnaLambdas.searchIcon as @Composable () -> Unit
}
