/*
 * Gives WorkManager a default-built configuration, created anew on each read of
 * workManagerConfiguration.
 */
package com.example.prayertimes

import android.app.Application
import androidx.work.Configuration

/** Hands WorkManager its configuration, so that it starts on first use (the prayer alarms and reminders). */
class PrayerTimesApp : Application(), Configuration.Provider {
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()
}
