/*
 * Exposes the stored AppSettings as an eagerly started StateFlow and writes single settings back
 * through the store from viewModelScope. The collector in init passes every emission to
 * NotificationScheduler.schedule, so any write made here reschedules the notification work once
 * the store emits it. cityResults, isLoading, errorMessage and searchJob hold the city search
 * state for callers.
 */
package com.example.prayertimes.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationResolver
import com.example.prayertimes.data.datastore.SettingsDataStore
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.worker.NotificationScheduler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    val context: Context get() = getApplication<Application>()

    /** The settings store; the one name all callers use. */
    val dataStore = SettingsDataStore(application)

    val locationResolver = LocationResolver(application)

    /**
     * The init collector sees this AppSettings() default first, so schedule runs once with it
     * before the stored settings arrive, and returns at once if that default's isLocationSet is
     * false.
     */
    val settings: StateFlow<AppSettings> =
        dataStore.settingsFlow.stateIn(viewModelScope, SharingStarted.Eagerly, AppSettings())

    val cityResults = MutableStateFlow<List<String>>(emptyList())
    val isLoading = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)

    /** The running city search, cancelled when a newer query arrives. */
    var searchJob: Job? = null

    init {
        // Every settings change re-enqueues the notification workers.
        viewModelScope.launch { settings.collect { NotificationScheduler.schedule(context, it) } }
    }

    fun setOnboardingCompleted() {
        viewModelScope.launch { dataStore.setOnboardingComplete(true) }
    }

    fun setPrayerEnabled(prayer: String, enabled: Boolean) {
        viewModelScope.launch { dataStore.updatePrayerNotification(prayer, enabled) }
    }

    fun setPrayerOffset(offset: Int, prayer: String) {
        // offset comes before prayer here, the reverse of setPrayerEnabled's order. The call
        // returns before the value is saved.
        viewModelScope.launch { app.audio.state.PrayerOffsetSaver(offset, this@SettingsViewModel, prayer).save() }
    }
}
