/*
 * One-argument callback that copies a String into its captured state, such as the text a field
 * reports on each edit. Kinds 2, 5 and 6 all do the same, and any other kind ignores the value.
 */
package androidx.compose.foundation.text.contextmenu.provider

import androidx.compose.runtime.MutableState

/**
 * State setters (the shrunk build's merged lambda class): each kind stores what it is given into
 * state in its own way. The kinds are written by the areas that use them.
 */
class StateSetter(val state: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            // 99 Names: the search field's text (2); Tasbih: the custom target field's text (6).
            // Settings: the save-location dialog's name field.
            5 -> (state as MutableState<String>).value = value as String
            // A value that is not a String fails the cast and throws before the state changes.
            2, 6 -> (state as MutableState<String>).value = value as String
        }
    }
}
