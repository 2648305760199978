/*
 * Toggles one dua name in the stored favorites set, treating a missing set as empty.
 */
package app.audio.state

import androidx.datastore.preferences.core.MutablePreferences
import com.example.prayertimes.viewmodel.DuasViewModel

class ToggleDuaFavoriteEdit(
    private val viewModel: DuasViewModel,
    private val duaName: String
) {
    fun edit(preferences: MutablePreferences) {
        val favorites = preferences[viewModel.favoritesKey] ?: emptySet()
        // Builds a new set rather than mutating the stored one.
        preferences[viewModel.favoritesKey] = if (favorites.contains(duaName)) {
            favorites - duaName
        } else {
            favorites + duaName
        }
    }
}
