/*
 * Builds the Room database for PrayerRecord and BookmarkedAyah. getDatabase hands out one shared
 * instance per application context.
 */
package com.example.prayertimes.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.prayertimes.data.model.BookmarkedAyah
import com.example.prayertimes.data.model.PrayerRecord

/** The app's Room database: prayer records and Quran bookmarks. */
@Database(entities = [PrayerRecord::class, BookmarkedAyah::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun prayerRecordDao(): PrayerRecordDao

    abstract fun bookmarkedAyahDao(): BookmarkedAyahDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        private var instanceContext: Context? = null

        /** One database per application; a new application (as in a fresh test) opens its own. */
        fun getDatabase(context: Context): AppDatabase = synchronized(this) {
            val app = context.applicationContext
            // Example: two calls with contexts from the same application share one instance. A
            // call whose applicationContext is a different object builds a new database and
            // replaces the cached pair.
            if (instance == null || instanceContext !== app) {
                instance = Room.databaseBuilder(app, AppDatabase::class.java, "prayer_times.db").build()
                instanceContext = app
            }
            instance!!
        }
    }
}
