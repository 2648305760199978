/*
 * Shows a fixed Surah Al-Kahf reminder on the kahf_reminders channel each time the work runs; it
 * takes no input data.
 */
package com.example.prayertimes.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import notifications.NotificationHelper

/** Friday reminder to read Surah Al-Kahf. */
class KahfFridayWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Every run uses the same fixed id, which differs from the id the Thursday worker uses on
        // this channel.
        NotificationHelper.show(
            context   = applicationContext,
            title     = "Surah Al-Kahf Reminder",
            content   = "Don't forget to read Surah Al-Kahf today 📖",
            channelId = "kahf_reminders",
            id        = -1058697430
        )
        return Result.success()
    }
}
