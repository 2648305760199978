/*
 * Turns the saved settings into the place and Qibla bearing through ViewModelStateCollector, and
 * the hasLocation flag into a live compass stream. compassData maps each change of hasLocation,
 * with the last heading, into a new QiblaCompassFlow. Each new flow cancels the previous one, and
 * each reading passes through SuspendTaskLambda. The stream runs only while observed.
 */
package com.example.prayertimes.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.audio.state.BoolDoublePairer
import app.audio.state.QiblaCompassFlow
import app.audio.state.ViewModelStateCollector
import app.location.SuspendTaskLambda
import app.util.DispatchHolder
import com.example.prayertimes.data.datastore.SettingsDataStore
import com.example.prayertimes.data.model.CompassData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/** Qibla: the bearing of the Kaaba from the saved place and the live compass. */
@OptIn(ExperimentalCoroutinesApi::class)
class QiblaViewModel(application: Application) : AndroidViewModel(application) {

    /** Holds the SensorManager (DispatchHolder type 15) and gives the compass readings. */
    val dispatchHolder = DispatchHolder(application)

    private val settingsStore = SettingsDataStore(application)

    /**
     * A StateFlow emits only on change, so the compass restarts only when a place is first saved
     * or removed, not on every settings update.
     */
    val hasLocation = MutableStateFlow(false)
    val latitude = MutableStateFlow(0.0)
    val longitude = MutableStateFlow(0.0)

    /** Degrees clockwise from north, from adhan's Qibla for the saved place. */
    val qiblaDirection = MutableStateFlow(0.0)

    /** True while the sensors report LOW or UNRELIABLE accuracy. */
    val lowAccuracy = MutableStateFlow(false)

    /** The heading of the last reading; the next live compass starts from it. */
    var lastDirection = 0.0

    /** Live readings while a place is saved (and someone watches), one empty reading otherwise. */
    @Suppress("UNCHECKED_CAST")
    val compassData: StateFlow<CompassData> = hasLocation
        .map { BoolDoublePairer.pair(it, lastDirection) }
        .transformLatest { QiblaCompassFlow(this@QiblaViewModel).collect(this, it) }
        .onEach(SuspendTaskLambda(this, null) as suspend (CompassData) -> Unit)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CompassData())

    init {
        viewModelScope.launch {
            // Collected for the view model's life, independent of whether the compass is observed.
            settingsStore.settingsFlow.collect(ViewModelStateCollector(this@QiblaViewModel, 1))
        }
    }
}
