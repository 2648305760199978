/*
 * Keeps the shown Hijri month and year as two mutable flows that the month stepper changes
 * directly. uiState combines them into one page index. monthEvents filters the fixed event list by
 * month alone, since the events fall on the same days every year. Both derived flows start eagerly
 * with values computed from the initial month, so they are correct before any collector arrives.
 */
package com.example.prayertimes.viewmodel

import android.icu.util.Calendar
import android.icu.util.IslamicCalendar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.prayertimes.data.model.HijriCalendarData
import com.example.prayertimes.data.model.IslamicEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.Date

/** The Hijri month shown by the calendar. It opens on today's month; MonthStepper moves it. */
class HijriCalendarViewModel : ViewModel() {
    /** Today (from Date(), as the home screen's Hijri date) in the Islamic calendar; the grid marks this day. */
    val calendar: Calendar = IslamicCalendar().apply { time = Date() }

    /** The shown month, zero-based like Calendar.MONTH, and its Hijri year. */
    @JvmField
    val monthFlow = MutableStateFlow(calendar.get(Calendar.MONTH))

    @JvmField
    val yearFlow = MutableStateFlow(calendar.get(Calendar.YEAR))

    /** The shown month as year × 12 + month, the month page's index. */
    val uiState: StateFlow<Int> = combine(yearFlow, monthFlow) { year, month -> year * 12 + month }
        .stateIn(viewModelScope, SharingStarted.Eagerly, yearFlow.value * 12 + monthFlow.value)

    /** The events of the shown month. */
    val monthEvents: StateFlow<List<IslamicEvent>> = monthFlow
        .map { month -> HijriCalendarData.events.filter { it.month == month } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, HijriCalendarData.events.filter { it.month == monthFlow.value })
}
