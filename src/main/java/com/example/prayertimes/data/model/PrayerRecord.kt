package com.example.prayertimes.data.model

import androidx.room.Entity

/** Whether a prayer was offered on a day ("yyyy-MM-dd"); one row per day and prayer. */
@Entity(tableName = "prayer_records", primaryKeys = ["date", "prayerName"])
data class PrayerRecord(
    val date: String,
    val prayerName: String,
    val isOffered: Boolean,
    val timestamp: Long
)
