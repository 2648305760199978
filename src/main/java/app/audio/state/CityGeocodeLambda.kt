/*
 * Turns a typed city query into display suggestions and, once a city is picked, into stored
 * coordinates. Results, loading state and error text are passed back through the view model's
 * observable values.
 */
package app.audio.state

import android.location.Geocoder
import com.example.prayertimes.viewmodel.SettingsViewModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun searchCity(viewModel: SettingsViewModel, query: String) {
        // Short pause before geocoding the query
        delay(500)
        val results = try {
            val geocoder = Geocoder(viewModel.context, Locale.getDefault())
            val addresses = withContext(Dispatchers.IO) { geocoder.getFromLocationName(query, 5) }
            // Each address becomes "city, country", where city falls back from locality to
            // sub-admin area to admin area. Addresses with neither part are dropped and duplicates
            // are merged, so two hits in one town yield one entry.
            addresses?.mapNotNull { address -> val builder = StringBuilder(); val city = address.locality ?: address.subAdminArea ?: address.adminArea; if (city != null) builder.append(city); address.countryName?.let { if (builder.isNotEmpty()) builder.append(", "); builder.append(it)}; builder.toString().ifEmpty { null } }?.distinct() ?: emptyList()
        } catch (e: Exception) { emptyList() }
        viewModel.cityResults.value = results
    }

suspend fun selectCity(viewModel: SettingsViewModel, query: String) {
        viewModel.isLoading.value = true
        viewModel.errorMessage.value = null
        try {
            val result = withContext(Dispatchers.IO) { viewModel.locationResolver.geocode(query) }
            // A null result means no match and sets an error instead of saving; thrown exceptions
            // set their own message, and finally always clears the loading flag.
            if (result != null) { viewModel.dataStore.updateLocation(result.latitude, result.longitude, result.cityName) } else { viewModel.errorMessage.value = "Could not find coordinates for $query." }
        } catch (e: Exception) { viewModel.errorMessage.value = "City search failed: ${e.message}" } finally { viewModel.isLoading.value = false }
    }
