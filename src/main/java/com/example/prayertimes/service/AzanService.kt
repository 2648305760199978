/*
 * Plays one azan as a foreground media service. onStartCommand reads the prayer and sound names
 * from the intent, posts an ongoing notification and starts a MediaPlayer. The player's
 * completion, a failed create or the "Silent" choice calls stopSelf. onDestroy then releases the
 * player and removes the notification.
 */
package com.example.prayertimes.service

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.MediaPlayer
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.example.prayertimes.R
import notifications.NotificationHelper

/** Foreground service that plays the chosen azan once, then stops itself. */
class AzanService : Service() {

    companion object {
        const val EXTRA_PRAYER_NAME = "EXTRA_PRAYER_NAME"
        const val EXTRA_AZAN_SOUND = "EXTRA_AZAN_SOUND"
        /**
         * One fixed id, so a new start replaces the previous azan's notification rather than
         * adding another.
         */
        private const val NOTIFICATION_ID = 4711

        /** The azan sounds offered in Settings; "Silent" plays nothing. */
        val SOUNDS = listOf("Makkah", "Madinah", "Al-Aqsa", "Silent")

        /** The raw resource of a sound name; unknown names play the Makkah azan. */
        fun soundRes(soundName: String): Int = when (soundName) {
            "Madinah" -> R.raw.azan_madinah
            "Al-Aqsa" -> R.raw.azan_alaqsa
            else -> R.raw.azan_makkah
        }
    }

    private var player: MediaPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra falls back to "Prayer" and "Makkah" rather than failing.
        val prayerName = intent?.getStringExtra(EXTRA_PRAYER_NAME) ?: "Prayer"
        val soundName = intent?.getStringExtra(EXTRA_AZAN_SOUND) ?: "Makkah"
        NotificationHelper.createChannels(this)
        val notification = NotificationCompat.Builder(this, "prayer_reminders")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle("$prayerName Azan")
            .setContentText("Playing the $soundName azan")
            .setOngoing(true)
            .build()
        // Runs before the Silent check, so every start, even a silent one, goes into the
        // foreground first and is then stopped.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        if (soundName == "Silent") {
            stopSelf()
            return START_NOT_STICKY
        }
        // A second start while an azan is playing releases the first player, so only one sound
        // plays.
        player?.release()
        player = MediaPlayer.create(this, soundRes(soundName))?.apply {
            setOnCompletionListener { stopSelf() }
            start()
        }
        // MediaPlayer.create returns null when the resource cannot be prepared; the service then
        // stops instead of staying in the foreground with nothing playing.
        if (player == null) stopSelf()
        // NOT_STICKY: if the system kills the service, it is not restarted to replay the azan.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        player?.release()
        player = null
        // STOP_FOREGROUND_REMOVE also takes down the ongoing notification.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }
}
