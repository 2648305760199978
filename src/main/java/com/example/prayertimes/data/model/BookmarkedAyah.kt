/*
 * Room table row recording that one ayah, identified by surah and ayah number, was bookmarked and
 * when.
 */
package com.example.prayertimes.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The timestamp is taken when the object is built, and the zero id lets Room generate a new key on
 * insert.
 */
@Entity(tableName = "bookmarked_ayahs")
data class BookmarkedAyah(
    @ColumnInfo(name = "surah_number")
    val surahNumber: Int,
    @ColumnInfo(name = "ayah_number")
    val ayahNumber: Int,
    @ColumnInfo(name = "bookmarked_at")
    val timestamp: Long = System.currentTimeMillis(),
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
)
