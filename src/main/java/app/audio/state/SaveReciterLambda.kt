/*
 * Stores the reciter's name under the selected_reciter string key, replacing any earlier value;
 * its suspend (MutablePreferences) -> Unit shape fits a preferences edit transform.
 */
package app.audio.state

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.example.prayertimes.data.model.Reciter

/** Persists the selected reciter's name to its preference key. */
class SaveReciterLambda(
    private val reciter: Reciter
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey("selected_reciter")] = reciter.name
    }
}
