/*
 * Writes flow values into one of three view models by kind: 0 sets Duas favorites, 1 refreshes
 * Qibla location and direction, and others set Stats rows; a mismatched view model makes the cast
 * throw.
 */
package app.audio.state

import androidx.lifecycle.AndroidViewModel
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.Qibla
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.viewmodel.DuasViewModel
import com.example.prayertimes.viewmodel.QiblaViewModel
import com.example.prayertimes.viewmodel.StatsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ViewModelStateCollector(
    private val viewModel: AndroidViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (viewModel as DuasViewModel).favorites.value = value as Set<String>
            }
            1 -> {
                val settings = value as AppSettings
                val vm = viewModel as QiblaViewModel
                // hasLocation is written on every value, but the coordinates and direction keep
                // their old values when no location is set.
                vm.hasLocation.value = settings.isLocationSet
                if (settings.isLocationSet) {
                    vm.latitude.value = settings.latitude
                    vm.longitude.value = settings.longitude
                    val coords = Coordinates(settings.latitude, settings.longitude)
                    // Qibla(coords).direction is the bearing from north in degrees, computed by
                    // the adhan library.
                    vm.qiblaDirection.value = Qibla(coords).direction
                }
            }
            else -> {
                (viewModel as StatsViewModel).stats.value = value as List<Any>
            }
        }
    }
}
