package app.audio.state

import com.example.prayertimes.data.model.SavedLocation
import com.example.prayertimes.viewmodel.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Removes the [SavedLocation] whose `id` matches [locationId] from the persisted location list. */
class RemoveLocationLambda(
    private val viewModel: SettingsViewModel,
    private val locationId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settings = viewModel.settings.value
        // An unreadable stored list is treated as empty.
        val locations = try {
            Json.decodeFromString(ListSerializer(SavedLocation.serializer()), settings.savedLocations)
        } catch (e: Exception) {
            emptyList()
        }
        // Every entry with a matching id is dropped; an unknown id leaves the list unchanged, but
        // it is still rewritten.
        val updated = locations.filter { it.id != locationId }
        // After a failed decode this stores an empty list, replacing the unreadable data.
        viewModel.dataStore.updateSavedLocations(
            Json.encodeToString(ListSerializer(SavedLocation.serializer()), updated)
        )
    }
}
