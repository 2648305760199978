/*
 * Mirrors the prayer record table into stats. getAllRecords is collected in viewModelScope until
 * the view model is cleared, and each emission goes through ViewModelStateCollector.
 */
package com.example.prayertimes.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.audio.state.ViewModelStateCollector
import com.example.prayertimes.data.local.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Prayer statistics: every stored PrayerRecord, newest day first. */
class StatsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Empty until the first emission; the elements are typed Any, so readers must cast them.
     */
    val stats = MutableStateFlow<List<Any>>(emptyList())

    init {
        viewModelScope.launch {
            AppDatabase.getDatabase(application).prayerRecordDao().getAllRecords()
                .collect(ViewModelStateCollector(this@StatsViewModel, 2))
        }
    }
}
