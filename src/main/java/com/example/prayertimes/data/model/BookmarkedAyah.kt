package com.example.prayertimes.data.model

/**
 * The timestamp default is read when each instance is built; copy() keeps the original value.
 */
data class BookmarkedAyah(
    val surahNumber: Int,
    val ayahNumber: Int,
    val timestamp: Long = System.currentTimeMillis(),
    val id: Int = 0
)
