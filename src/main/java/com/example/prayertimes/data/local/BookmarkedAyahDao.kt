/*
 * Room access to ayah bookmarks, each found by surah and ayah number: all are streamed newest
 * first, and single ones can be looked up, written or removed.
 */
package com.example.prayertimes.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.prayertimes.data.model.BookmarkedAyah
import kotlinx.coroutines.flow.Flow

@Dao
interface BookmarkedAyahDao {

    /**
     * The Flow emits a new list each time the bookmarked_ayahs table changes.
     */
    @Query("SELECT * FROM bookmarked_ayahs ORDER BY bookmarked_at DESC")
    fun getAllBookmarks(): Flow<List<BookmarkedAyah>>

    /**
     * Returns the bookmark for [surahNumber]:[ayahNumber], or null if not bookmarked.
     */
    @Query("SELECT * FROM bookmarked_ayahs WHERE surah_number = :surahNumber AND ayah_number = :ayahNumber LIMIT 1")
    fun getBookmark(surahNumber: Int, ayahNumber: Int): BookmarkedAyah?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmark(bookmark: BookmarkedAyah)

    /**
     * Deletes by surah and ayah number, so the caller needs no entity; if no row matches, nothing
     * changes.
     */
    @Query("DELETE FROM bookmarked_ayahs WHERE surah_number = :surahNumber AND ayah_number = :ayahNumber")
    fun deleteBookmark(surahNumber: Int, ayahNumber: Int)
}
