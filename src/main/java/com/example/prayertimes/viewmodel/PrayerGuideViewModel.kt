/*
 * Keeps three independent index flows: the tab, and a separate step for each tab, so switching
 * tabs keeps each guide's position. The read-only StateFlow views expose the same flows under
 * other names, and @JvmField leaves the mutable ones directly settable.
 */
package com.example.prayertimes.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The prayer guide's tab and the step shown in each tab's guide. */
class PrayerGuideViewModel : ViewModel() {
    /** 0 shows how to pray, 1 the wudu guide (PrayerGuideStateAction). */
    @JvmField
    val selectedTab = MutableStateFlow(0)

    /** The step shown in the salah guide (PrayerGuideStateSetter type 0). */
    @JvmField
    val stepIndex = MutableStateFlow(0)

    /** The step shown in the wudu guide (PrayerGuideStateSetter other types). */
    @JvmField
    val pageIndex = MutableStateFlow(0)

    /**
     * The same objects as the mutable flows, typed read-only; they emit exactly what the flows
     * above hold.
     */
    val uiState: StateFlow<Int> = selectedTab
    val progress: StateFlow<Int> = stepIndex
    val selection: StateFlow<Int> = pageIndex
}
