/*
 * Builds the home screen state from four coroutines started in init. HomeStartupAction runs once.
 * Today's PrayerRecords stream from the DAO into items. Every settings change recomputes the
 * times. A one-second ticker keeps the countdown current. calculatedTimes and items meet in
 * prayerTimes, which marks the offered prayers on the computed times. today is the shared day key:
 * refreshPrayerTimes moves it and the DAO query follows it, so both switch to the new day
 * together.
 */
package com.example.prayertimes.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.audio.state.HomeStartupAction
import app.audio.state.HomeStateCollector
import app.audio.state.LocationRefresher
import app.audio.state.PrayerTimesMerger
import app.location.GeoPoint
import app.location.PrayerTimesCalculator
import app.util.DispatchHolder
import com.example.prayertimes.data.datastore.SettingsDataStore
import com.example.prayertimes.data.local.AppDatabase
import com.example.prayertimes.data.local.PrayerRecordDao
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.data.model.DailyPrayerTimes
import com.example.prayertimes.data.model.PrayerRecord
import com.example.prayertimes.data.model.PrayerTimeInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Home: today's prayer times for the saved place, the next prayer's countdown and the offered marks. */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    val context: Context get() = getApplication<Application>()

    val settingsStore = SettingsDataStore(application)

    /** Holds the PrayerRecordDao (DispatchHolder type 10); savePrayerRecord writes through it. */
    val dispatchHolder = DispatchHolder(AppDatabase.getDatabase(application).prayerRecordDao())

    val settingsState = MutableStateFlow(AppSettings())

    /** Today's PrayerRecords, as HomeStateCollector kind 0 stores them. */
    val items = MutableStateFlow<List<Any>>(emptyList())

    val isLoading = MutableStateFlow(true)

    /** A place more than 50 km from the saved one (LocationRefresher); null when there is none. */
    val resolvedLocation = MutableStateFlow<GeoPoint?>(null)

    /** The prayer whose details are open; null closes them. */
    val selectedPrayer = MutableStateFlow<PrayerTimeInfo?>(null)

    /**
     * Times without the offered marks; only refreshPrayerTimes writes it.
     */
    private val calculatedTimes = MutableStateFlow<DailyPrayerTimes?>(null)

    /** Today's times with the offered marks of the stored records. */
    val prayerTimes: StateFlow<DailyPrayerTimes?> = combine(calculatedTimes, items) { times, records ->
        PrayerTimesMerger().merge(times, records.filterIsInstance<PrayerRecord>())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Time left until the next prayer, "HH:MM:SS". */
    val countdown = MutableStateFlow("")

    private val today = MutableStateFlow(dayKey())

    init {
        viewModelScope.launch(block = HomeStartupAction(this, 0))
        viewModelScope.launch {
            // flatMapLatest cancels the previous day's query when today changes, so records of
            // yesterday never reach items after the switch.
            today.flatMapLatest { (dispatchHolder.payload as PrayerRecordDao).getRecordsForDate(it) }
                .collect(HomeStateCollector(this@HomeViewModel, 0))
        }
        // Any new settings value, such as a changed place or madhab, recomputes the day's times at
        // once.
        viewModelScope.launch { settingsState.collect { refreshPrayerTimes() } }
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled. Each pass either refreshes or only updates
            // the countdown.
            while (true) {
                tick()
                delay(1000)
            }
        }
    }

    /** Looks for a move of more than 50 km from the saved place (at most once an hour). */
    fun refreshLocation(settings: AppSettings) {
        viewModelScope.launch { LocationRefresher(this@HomeViewModel).refresh() }
    }

    /** Recomputes today's times from the current settings; without a saved place there are none. */
    suspend fun refreshPrayerTimes() {
        val settings = settingsState.value
        // Set before computing, so a refresh at the day change also moves the record query to the
        // new date.
        today.value = dayKey()
        calculatedTimes.value = if (settings.isLocationSet) PrayerTimesCalculator.getDailyPrayerTimes(settings, null) else null
        updateCountdown()
    }

    /** The times of one day of another date, for the timetable. */
    fun prayerTimesFor(date: Date): DailyPrayerTimes = PrayerTimesCalculator.getDailyPrayerTimes(settingsState.value, date)

    private suspend fun tick() {
        val next = calculatedTimes.value?.prayers?.firstOrNull { it.isNext }
        // Refreshes when the date has changed or the next prayer's time has passed, so isNext
        // moves on within about a second. With no next prayer, only a date change triggers it.
        if (dayKey() != today.value || (next != null && next.time.toEpochMilliseconds() <= System.currentTimeMillis())) {
            refreshPrayerTimes()
        } else {
            updateCountdown()
        }
    }

    private fun updateCountdown() {
        val next = calculatedTimes.value?.prayers?.firstOrNull { it.isNext }
        if (next == null) {
            countdown.value = ""
            return
        }
        // coerceAtLeast(0) shows 00:00:00 instead of a negative time in the moment before tick
        // refreshes.
        val seconds = ((next.time.toEpochMilliseconds() - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
        // Hours are not wrapped: 3725 s gives "01:02:05" and 90000 s gives "25:00:00".
        countdown.value = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /**
     * Same "yyyy-MM-dd" form as PrayerRecord.date, in the device time zone. Locale.US keeps the
     * digits ASCII so keys match the stored ones.
     */
    private fun dayKey(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
