/*
 * Owns one ExoPlayer and one MediaSession for the service's lifetime. Both are created in
 * onCreate, the session is handed to every controller that connects, and both are released in
 * onDestroy.
 */
package com.example.prayertimes.audio

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

/** Plays the Quran ayah audio in the background; the app reaches it through a MediaController. */
class QuranAudioService : MediaSessionService() {

    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        val player = ExoPlayer.Builder(this).build()
        mediaSession = MediaSession.Builder(this, player).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onDestroy() {
        // The player is released before the session. Setting the field to null makes any later
        // onGetSession call return null.
        mediaSession?.run {
            player.release()
            release()
        }
        mediaSession = null
        super.onDestroy()
    }
}
