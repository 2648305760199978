/*
 * Handles one prayer alarm: it reads the prayer name, time and azan sound from the work input,
 * posts a prayer notification, and starts AzanService as a foreground service unless the sound is
 * Silent.
 */
package com.example.prayertimes.worker

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.example.prayertimes.service.AzanService
import notifications.NotificationHelper

class PrayerAlarmWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // The prayer name is the only required input; without it the run fails before anything is
        // shown.
        val prayerName = inputData.getString("prayer_name") ?: return Result.failure()
        // A missing time becomes an empty string, and a missing sound defaults to Makkah, so the
        // azan plays unless Silent is passed explicitly.
        val prayerTime = inputData.getString("prayer_time") ?: ""
        val soundName = inputData.getString("azan_sound") ?: "Makkah"

        // 1. Fire notification
        NotificationHelper.showPrayerNotification(
            context = applicationContext,
            prayerName = prayerName,
            prayerTime = prayerTime,
            soundName = soundName
        )

        // 2. Play Azan if not silent
        if (soundName != "Silent") {
            val serviceIntent = Intent(applicationContext, AzanService::class.java).apply {
                putExtra("EXTRA_PRAYER_NAME", prayerName)
                putExtra("EXTRA_AZAN_SOUND", soundName)
            }
            applicationContext.startForegroundService(serviceIntent)
        }

        return Result.success()
    }
}
