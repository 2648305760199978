/*
 * Gives a progress fraction by kind: kind 15 reads the progress of a Downloading state and reads
 * any other state as 0f, while every other kind throws.
 */
package androidx.compose.foundation.text.modifiers

import app.audio.state.DownloadState

/** Progress value lambdas (the shrunk build's merged lambda class), selected by kind. */
class FloatLambda(private val first: Any?, private val kind: Int) : () -> Float {
    override fun invoke(): Float = when (kind) {
        // The download dialog's progress bar: the share of the surah's ayahs downloaded.
        15 -> (first as? DownloadState.Downloading)?.progress ?: 0f
        else -> throw IllegalStateException("d_2 kind $kind")
    }
}
