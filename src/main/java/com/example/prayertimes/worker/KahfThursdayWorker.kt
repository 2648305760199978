/*
 * Shows a fixed notification asking the user to read Surah Al-Kahf that night, on the
 * kahf_reminders channel shared with the Friday reminder.
 */
package com.example.prayertimes.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import notifications.NotificationHelper

/** Night-before reminder — Friday starts at Maghrib. */
class KahfThursdayWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        NotificationHelper.show(
            context   = applicationContext,
            title     = "Read Surah Al-Kahf tonight 📖",
            content   = "(Friday starts at Maghrib)",
            channelId = "kahf_reminders",
            id        = -799544091
        )
        // The worker always returns success, since it checks no input and no outcome of the
        // notification call.
        return Result.success()
    }
}
