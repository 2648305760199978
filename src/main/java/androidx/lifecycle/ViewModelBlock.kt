/*
 * Runs one of several view-model updates as a suspend block on a CoroutineScope, with kind fixed
 * at construction and the arguments held untyped in first, second and third. Each branch casts
 * those slots to the types its kind needs and writes to a settings store, a Quran view model or a
 * load lambda. A kind with no branch does nothing. An argument of the wrong type throws
 * ClassCastException when the block runs, not when it is built.
 */
package androidx.lifecycle

import app.audio.state.SurahLoadLambda
import app.location.GeoPoint
import com.example.prayertimes.data.model.Ayah
import com.example.prayertimes.data.model.CalculationMethodOption
import com.example.prayertimes.data.model.MadhabOption
import com.example.prayertimes.data.model.SavedLocation
import com.example.prayertimes.viewmodel.HomeViewModel
import com.example.prayertimes.viewmodel.QuranViewModel
import com.example.prayertimes.viewmodel.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The app's suspend blocks launched from its view models; kind picks the block. The continuation
 * slot of the compiled form is accepted and not used.
 */
class ViewModelBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The four-argument form leaves third null, so it fits every kind except 6, whose branch casts
     * third to Ayah.
     */
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(first, second, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Home: take the place the device moved to (the "Update prayer times?" banner).
            9 -> {
                val viewModel = first as HomeViewModel
                val location = second as GeoPoint
                viewModel.settingsStore.updateLocation(location.latitude, location.longitude, location.cityName)
                // resolvedLocation is cleared only after updateLocation returns, so the detected
                // place is still there if the write throws.
                viewModel.resolvedLocation.value = null
            }
            // Quran reader: an ayah row shown in the reader is kept as the last read position.
            6 -> SurahLoadLambda(first as QuranViewModel, second as Int, (third as Ayah).number, 1).invoke(scope)
            // Quran reader: the translation language picked (its key, e.g. "en").
            13 -> (first as QuranViewModel).setLanguage(second as String)
            // Settings: use a saved location.
            15 -> {
                val location = second as SavedLocation
                (first as SettingsViewModel).dataStore.updateLocation(location.latitude, location.longitude, location.cityName)
            }
            // Settings: calculation method and madhab.
            16 -> (first as SettingsViewModel).dataStore.updateCalculationMethod(second as CalculationMethodOption)
            17 -> (first as SettingsViewModel).dataStore.updateMadhab(second as MadhabOption)
        }
    }
}
