/*
 * Gives the application one preferences DataStore, named tasbih_data, created lazily by the
 * property delegate.
 */
package app.audio.state

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Application.tasbihDataStore: DataStore<Preferences>
    by preferencesDataStore(name = "tasbih_data")
