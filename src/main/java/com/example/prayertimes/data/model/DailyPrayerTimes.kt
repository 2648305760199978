package com.example.prayertimes.data.model

/** The prayer times of one day with its date labels and the countdown to the next prayer. */
data class DailyPrayerTimes(
    val gregorianDate: String,
    val hijriDate: String,
    val prayers: List<PrayerTimeInfo>,
    val nextPrayer: Prayer?,
    val timeUntilNextMs: Long
)
