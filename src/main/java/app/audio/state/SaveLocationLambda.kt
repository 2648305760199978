/*
 * Adds the current coordinates under the given name to the JSON list of saved locations and writes
 * the list back.
 */
package app.audio.state

import com.example.prayertimes.data.model.SavedLocation
import com.example.prayertimes.viewmodel.SettingsViewModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

suspend fun saveLocation(viewModel: SettingsViewModel, locationName: String) {
        val settings = viewModel.settings.value
        val newLoc = SavedLocation(name = locationName, latitude = settings.latitude, longitude = settings.longitude, cityName = settings.cityName)
        // Stored JSON that fails to parse starts a fresh list holding only the new location.
        val updatedList = try { Json.decodeFromString<List<SavedLocation>>(settings.savedLocations) + newLoc } catch(e:Exception) { listOf(newLoc) }
        // Keep only the three most recent locations
        val finalJson = Json.encodeToString(updatedList.takeLast(3))
        viewModel.dataStore.updateSavedLocations(finalJson)
    }
