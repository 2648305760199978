package com.example.prayertimes.data.model

import kotlinx.datetime.Instant

/** One prayer of a day: its time, the text shown for it and its state. */
data class PrayerTimeInfo(
    val prayer: Prayer,
    val name: String,
    val time: Instant,
    val formattedTime: String,
    val isNext: Boolean,
    val isPassed: Boolean,
    val isOffered: Boolean = false
)
