/*
 * Re-checks the device location at most hourly and publishes a fix only when it lies over 50 km
 * from the saved coordinates.
 */
package app.audio.state

import android.location.Location
import app.location.LocationResolver
import com.example.prayertimes.viewmodel.HomeViewModel

class LocationRefresher(
    private val viewModel: HomeViewModel
) {
    suspend fun refresh() {
        val settings = viewModel.settingsState.value
        val now = System.currentTimeMillis()
        // 3_600_000 ms is one hour, so a check 30 minutes ago returns here.
        if (now - settings.lastLocationCheckTime < 3_600_000L) {
            return
        }

        // Stamped before fetching, so a failed or null fetch still waits an hour.
        viewModel.settingsStore.updateLastLocationCheckTime(now)
        try {
            val currentLocation = LocationResolver(viewModel.context).fetchLocation()
            currentLocation?.let {
                val result = FloatArray(1)
                Location.distanceBetween(
                    settings.latitude, settings.longitude,
                    it.latitude, it.longitude, result
                )
                val distanceKm = result[0] / 1000f
                if (distanceKm > 50f) {
                    viewModel.resolvedLocation.value = it
                }
            }
        } catch (_: Exception) {
        }
    }
}
