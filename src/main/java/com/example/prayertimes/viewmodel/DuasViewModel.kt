/*
 * Holds the Duas screen's search text as Compose state and the favourite ids as a StateFlow. The
 * favourites live under one string-set key in the shared settings DataStore. DuasSettingsCollector
 * is collected for the life of the view model, and ToggleDuaFavoriteEdit changes the stored set.
 */
package com.example.prayertimes.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.audio.state.DuasSettingsCollector
import app.audio.state.ToggleDuaFavoriteEdit
import com.example.prayertimes.data.datastore.settingsPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The Duas screen's search query and the favourite duas (their ids), kept in the settings store. */
class DuasViewModel(application: Application) : AndroidViewModel(application) {

    val settingsStore: DataStore<Preferences> = application.settingsPreferences

    val favoritesKey = stringSetPreferencesKey("favorite_duas")

    /**
     * Starts empty until the collector launched in init delivers the stored set.
     */
    val favorites = MutableStateFlow<Set<String>>(emptySet())

    val query = mutableStateOf("")

    init {
        // Runs until viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch { DuasSettingsCollector(this@DuasViewModel).collect() }
    }

    fun onQueryChange(newQuery: String) {
        query.value = newQuery
    }

    /** Adds the dua with this id to the favourites, or removes it when it is there already. */
    fun toggleFavorite(duaId: String) {
        viewModelScope.launch {
            // DataStore's edit runs the change as one read-modify-write transaction, so two quick
            // toggles are applied in turn rather than overwriting each other.
            settingsStore.edit { ToggleDuaFavoriteEdit(this@DuasViewModel, duaId).edit(it) }
        }
    }
}
