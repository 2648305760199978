/*
 * The companion's int keys name each Preferences entry. TasbihPreferencesCollector fills the
 * in-memory flows from one snapshot of the store, and resetCount and saveTargetCount write back
 * through dataStore.edit in coroutines. The daily total is dated with todayStamp's integer, which
 * stays in date order because year, month and day sit in fixed decimal places. The getter aliases
 * return the same MutableStateFlow objects, so a write through either name is seen under both.
 */
package com.example.prayertimes.viewmodel

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.audio.state.DhikrType
import app.audio.state.TasbihCountResetter
import app.audio.state.TasbihPreferencesCollector
import app.audio.state.TasbihTargetWriter
import app.audio.state.tasbihDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Tasbih counts per dhikr, the target, and today's total, kept in the tasbih DataStore. The state
 * is read under several names by its callers; each pair below is one flow.
 */
class TasbihViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        val subhanallahKey = intPreferencesKey("subhanallah_count")
        val alhamdulillahKey = intPreferencesKey("alhamdulillah_count")
        val allahuAkbarKey = intPreferencesKey("allahu_akbar_count")
        val astaghfirullahKey = intPreferencesKey("astaghfirullah_count")
        val overallKey = intPreferencesKey("overall_count")
        val targetKey = intPreferencesKey("target_count")
        val lastDateKey = intPreferencesKey("last_date")
        val todayTotalKey = intPreferencesKey("today_total")

        /** The writer's name for today's total. */
        val totalKey get() = todayTotalKey

        /** Today's date as yyyyMMdd; the stored daily total counts only while it matches. */
        fun todayStamp(viewModel: TasbihViewModel): Int {
            // Calendar.MONTH counts from 0, hence the +1. Year times 10000 plus month times 100
            // plus day keeps stamps ordered by date, in the device's default time zone.
            val calendar = Calendar.getInstance()
            return calendar.get(Calendar.YEAR) * 10000 +
                (calendar.get(Calendar.MONTH) + 1) * 100 +
                calendar.get(Calendar.DAY_OF_MONTH)
        }
    }

    val dataStore: DataStore<Preferences> = application.tasbihDataStore

    /**
     * Empty until the store snapshot is loaded; a dhikr with no entry is absent rather than 0.
     */
    val counts = MutableStateFlow<Map<DhikrType, Int>>(emptyMap())
    val dhikrCounts get() = counts

    /**
     * Starts at 33 before the initial load runs.
     */
    val target = MutableStateFlow(33)
    val targetCount get() = target

    val dailyTotal = MutableStateFlow(0)
    val totalCount get() = dailyTotal

    val selectedDhikr = MutableStateFlow(DhikrType.SUBHANALLAH)

    val targetReached = MutableStateFlow(false)
    val isTargetReached get() = targetReached
    val isCompleted get() = targetReached

    init {
        // Loaded once: from then on the taps change the state here first and write it after.
        viewModelScope.launch {
            // take(1) ends the flow after one snapshot, so this coroutine finishes and later edits
            // are never read back.
            dataStore.data.take(1).collect(TasbihPreferencesCollector(this@TasbihViewModel))
        }
    }

    /**
     * Adds every dhikr's count; an empty map gives 0.
     */
    fun sumCounts(): Int = counts.value.values.sum()

    suspend fun saveTargetCount(newTarget: Int) {
        // Changes only the store; the target flow keeps its value after this call.
        dataStore.edit { TasbihTargetWriter(newTarget).write(it) }
    }

    /** Sets the selected dhikr's count back to 0. */
    fun resetCount() {
        val type = selectedDhikr.value
        // Builds a new map with this type set to 0, for example {SUBHANALLAH=12, ALHAMDULILLAH=5}
        // becomes {SUBHANALLAH=0, ALHAMDULILLAH=5}. If the count was already 0, the maps are equal
        // and the flow does not emit.
        counts.value = counts.value + (type to 0)
        targetReached.value = false
        // Memory is updated before the write, so the screen shows the reset without waiting for
        // the store.
        viewModelScope.launch {
            dataStore.edit { TasbihCountResetter(type).reset(it) }
        }
    }
}
