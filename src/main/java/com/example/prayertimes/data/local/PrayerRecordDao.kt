/*
 * Room DAO for the prayer_records table.
 */
package com.example.prayertimes.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.prayertimes.data.model.PrayerRecord
import kotlinx.coroutines.flow.Flow

@Dao
interface PrayerRecordDao {

    /** A second record for the same day and prayer replaces the first. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(record: PrayerRecord)

    /**
     * Room flows rerun the query and emit again whenever the table changes.
     */
    @Query("SELECT * FROM prayer_records WHERE date = :date")
    fun getRecordsForDate(date: String): Flow<List<PrayerRecord>>

    /**
     * Sorts by the date text. This matches date order only if dates are stored in a sortable form
     * such as yyyy-MM-dd.
     */
    @Query("SELECT * FROM prayer_records ORDER BY date DESC")
    fun getAllRecords(): Flow<List<PrayerRecord>>
}
