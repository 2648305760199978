package app.audio.state

import androidx.datastore.preferences.core.MutablePreferences
import com.example.prayertimes.viewmodel.TasbihViewModel

// Stores the new target count in the tasbih preferences.
internal class TasbihTargetWriter(private val newTarget: Int) {
    fun write(preferences: MutablePreferences) {
        // The value is stored as given, including zero or negative numbers.
        preferences[TasbihViewModel.targetKey] = newTarget
    }
}
