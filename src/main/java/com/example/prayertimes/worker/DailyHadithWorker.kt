/*
 * Picks one hadith per calendar day from HadithData and posts it as a notification on the
 * hadith_reminders channel, then reports success.
 */
package com.example.prayertimes.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.example.prayertimes.data.model.HadithData
import java.util.Calendar
import notifications.NotificationHelper

class DailyHadithWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // Index is resolved by the calendar day of the year
        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // DAY_OF_YEAR runs from 1 to 366, and the modulo wraps it into the list's range: with 40
        // hadiths, day 45 gives index 5; an empty list would make the modulo throw.
        val hadithIndex = dayOfYear % HadithData.hadiths.size
        val hadith = HadithData.hadiths[hadithIndex]

        val content = "${hadith.text} — ${hadith.source}"
        NotificationHelper.show(
            context = applicationContext,
            title = "Daily Hadith",
            content = content,
            channelId = "hadith_reminders",
            id = -1662601448
        )

        return Result.success()
    }
}
