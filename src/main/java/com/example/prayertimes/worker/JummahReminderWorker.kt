/*
 * Posts a Friday-prayer notification showing a Dhuhr time that is passed in through the work input
 * data.
 */
package com.example.prayertimes.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import notifications.NotificationHelper

class JummahReminderWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // If the dhuhr_time key is missing, the run ends as a failure before any notification is
        // shown.
        val dhuhrTime = inputData.getString("dhuhr_time") ?: return Result.failure()

        NotificationHelper.show(
            context = applicationContext,
            title = "Jummah Mubarak! 🕌",
            content = "Jummah prayer at $dhuhrTime",
            channelId = "prayer_reminders",
            id = -761400193
        )

        return Result.success()
    }
}
