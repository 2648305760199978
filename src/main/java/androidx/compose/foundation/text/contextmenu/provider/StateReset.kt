/*
 * Clears one captured state when invoked: the kind decides whether a Boolean flag is set to false,
 * text is emptied or a value is set to null. A kind not listed leaves the state untouched.
 */
package androidx.compose.foundation.text.contextmenu.provider

import androidx.compose.runtime.MutableState

/**
 * State resets and toggles without arguments (the shrunk build's merged lambda class), selected
 * by kind. The kinds are written by the areas that use them.
 */
class StateReset(val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The casts are unchecked because generic types are erased. A kind paired with a state of
        // another type stores its value without failing here, and the mismatch only shows when
        // that state is read.
        when (kind) {
            // Home: the hadith dialog's Close button closes it.
            3 -> (state as MutableState<Boolean>).value = false
            // Duas: the search field's clear button empties the query.
            4 -> (state as MutableState<String>).value = ""
            // Duas: back from the favourites (6) or from a category (7) to the categories.
            6 -> (state as MutableState<Boolean>).value = false
            // Setting null works for a state of any nullable type, which is why this kind casts to
            // MutableState<Any?>.
            7 -> (state as MutableState<Any?>).value = null
            // Settings: the save-location dialog's Cancel button closes it.
            28 -> (state as MutableState<Boolean>).value = false
            // Settings: the clear-audio-cache dialog's Cancel button closes it.
            14 -> (state as MutableState<Boolean>).value = false
            // Tasbih: the custom target dialog's Cancel button closes it.
            29 -> (state as MutableState<Boolean>).value = false
            // The Hijri calendar's event dialog, dismissed (8) or closed by its button (9).
            8, 9 -> (state as MutableState<Any?>).value = null
            // The Quran reader's reciter menu (12) and download dialog (13), closed.
            12, 13 -> (state as MutableState<Boolean>).value = false
        }
    }
}
