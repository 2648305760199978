/*
 * Takes the current settings, computes today's prayer times and turns each reminder into a unique
 * one-time WorkManager request whose initial delay is its target time minus now. Every request is
 * enqueued with REPLACE under a fixed name, so calling schedule again after a settings change
 * swaps the pending work instead of adding more. The matching cancelUniqueWork removes work that a
 * setting has turned off. nextAt finds the next matching wall-clock time for the daily and weekly
 * reminders. Prayer alarms use today's times only.
 */
package com.example.prayertimes.worker

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.location.PrayerTimesCalculator
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.data.model.Prayer
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Enqueues the notification workers from the settings and today's prayer times: one
 * PrayerAlarmWorker per enabled prayer (and its early reminder), DailyHadithWorker at the hadith
 * time, JummahReminderWorker before Friday's Dhuhr and the Kahf reminders on Thursday evening and
 * Friday morning. Work that the settings turn off is cancelled.
 */
object NotificationScheduler {

    fun schedule(context: Context, settings: AppSettings, now: Long = System.currentTimeMillis()) {
        // With no location set, the whole call returns here, so work enqueued earlier is neither
        // replaced nor cancelled.
        if (!settings.isLocationSet) return
        val workManager = WorkManager.getInstance(context)
        val times = PrayerTimesCalculator.getDailyPrayerTimes(settings, null)

        // Prayer alarms, each with its own sound and switch.
        for (info in times.prayers) {
            // Prayers outside these five are skipped: they are neither scheduled nor cancelled.
            val (enabled, sound) = when (info.prayer) {
                Prayer.FAJR -> settings.fajrNotif to settings.fajrSound
                Prayer.DHUHR -> settings.dhuhrNotif to settings.dhuhrSound
                Prayer.ASR -> settings.asrNotif to settings.asrSound
                Prayer.MAGHRIB -> settings.maghribNotif to settings.maghribSound
                Prayer.ISHA -> settings.ishaNotif to settings.ishaSound
                else -> continue
            }
            // For Fajr this gives prayer_alarm_fajr, and its early reminder becomes
            // prayer_alarm_fajr.early.
            val name = "prayer_alarm_" + info.prayer.name.lowercase()
            val at = info.time.toEpochMilliseconds()
            // Only today's times are used, so a prayer that has already passed, or one switched
            // off, has its pending alarm cancelled rather than moved to tomorrow.
            if (enabled && at > now) {
                enqueue(workManager, name, OneTimeWorkRequestBuilder<PrayerAlarmWorker>()
                    .setInitialDelay(at - now, TimeUnit.MILLISECONDS)
                    .setInputData(workDataOf("prayer_name" to info.prayer.displayName, "prayer_time" to info.formattedTime, "azan_sound" to sound))
                    .build())
            } else {
                workManager.cancelUniqueWork(name)
            }
            // With the prayer at 18:30 and earlyReminderMins 10, this is 18:20. It is enqueued
            // only if still ahead of now, and always with the Silent sound.
            val early = at - settings.earlyReminderMins * 60_000L
            if (enabled && settings.earlyReminderMins > 0 && early > now) {
                enqueue(workManager, "$name.early", OneTimeWorkRequestBuilder<PrayerAlarmWorker>()
                    .setInitialDelay(early - now, TimeUnit.MILLISECONDS)
                    .setInputData(workDataOf("prayer_name" to info.prayer.displayName, "prayer_time" to "${info.formattedTime}, in ${settings.earlyReminderMins} min", "azan_sound" to "Silent"))
                    .build())
            } else {
                workManager.cancelUniqueWork("$name.early")
            }
        }

        // Daily hadith at its "HH:mm" time, the next time it comes round.
        if (settings.hadithNotificationEnabled) {
            // Each part falls back on its own: "21" gives 21:00 and "abc" gives 07:00.
            val parts = settings.hadithNotificationTime.split(":")
            val at = nextAt(now, -1, parts.getOrNull(0)?.toIntOrNull() ?: 7, parts.getOrNull(1)?.toIntOrNull() ?: 0)
            enqueue(workManager, "daily_hadith", OneTimeWorkRequestBuilder<DailyHadithWorker>()
                .setInitialDelay(at - now, TimeUnit.MILLISECONDS).build())
        } else {
            workManager.cancelUniqueWork("daily_hadith")
        }

        // firstOrNull yields null when today's times lack that prayer, and a null Dhuhr skips the
        // Jummah reminder.
        val dhuhr = times.prayers.firstOrNull { it.prayer == Prayer.DHUHR }
        val maghrib = times.prayers.firstOrNull { it.prayer == Prayer.MAGHRIB }
        // Jummah: one hour before Friday's Dhuhr.
        if (settings.jummahReminder && dhuhr != null) {
            val c = calendarOf(dhuhr.time.toEpochMilliseconds())
            // Today's Dhuhr clock time stands in for Friday's. Dhuhr at 12:15 gives Friday 11:15,
            // and a Dhuhr in hour 0 gives hour -1, which nextAt clamps to 0.
            val at = nextAt(now, Calendar.FRIDAY, c.get(Calendar.HOUR_OF_DAY) - 1, c.get(Calendar.MINUTE))
            enqueue(workManager, "jummah_reminder", OneTimeWorkRequestBuilder<JummahReminderWorker>()
                .setInitialDelay(at - now, TimeUnit.MILLISECONDS)
                .setInputData(workDataOf("dhuhr_time" to dhuhr.formattedTime)).build())
        } else {
            workManager.cancelUniqueWork("jummah_reminder")
        }
        // Kahf: Thursday after Maghrib (Friday has begun) and Friday morning.
        if (settings.kahfReminder) {
            val c = calendarOf(maghrib?.time?.toEpochMilliseconds() ?: now)
            // Without Maghrib the hour falls back to 19, while the minute is taken from now's
            // calendar.
            val thursday = nextAt(now, Calendar.THURSDAY, if (maghrib != null) c.get(Calendar.HOUR_OF_DAY) else 19, c.get(Calendar.MINUTE))
            enqueue(workManager, "kahf_thursday", OneTimeWorkRequestBuilder<KahfThursdayWorker>()
                .setInitialDelay(thursday - now, TimeUnit.MILLISECONDS).build())
            val friday = nextAt(now, Calendar.FRIDAY, 9, 0)
            enqueue(workManager, "kahf_friday", OneTimeWorkRequestBuilder<KahfFridayWorker>()
                .setInitialDelay(friday - now, TimeUnit.MILLISECONDS).build())
        } else {
            workManager.cancelUniqueWork("kahf_thursday")
            workManager.cancelUniqueWork("kahf_friday")
        }
    }

    private fun enqueue(workManager: WorkManager, name: String, request: OneTimeWorkRequest) {
        // REPLACE cancels any pending request with the same name before enqueuing the new one.
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request)
    }

    private fun calendarOf(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }

    /** The next instant after now at hour:minute, on the given weekday (-1 = any day). */
    private fun nextAt(now: Long, weekday: Int, hour: Int, minute: Int): Long {
        val c = calendarOf(now)
        // Out-of-range values are clamped, so hour 24 becomes 23 and minute -5 becomes 0.
        c.set(Calendar.HOUR_OF_DAY, hour.coerceIn(0, 23))
        c.set(Calendar.MINUTE, minute.coerceIn(0, 59))
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        // Adds whole days, keeping the clock time, until the instant is after now and, when a
        // weekday is given, falls on that day. At Friday 10:00, asking for Friday 09:00 steps past
        // today's passed time and lands on the next Friday, seven days on.
        while (c.timeInMillis <= now || (weekday != -1 && c.get(Calendar.DAY_OF_WEEK) != weekday)) {
            c.add(Calendar.DATE, 1)
        }
        return c.timeInMillis
    }
}
