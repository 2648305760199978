/*
 * Starts the download of one surah's audio and hides the prompt, passing the reciter that is
 * selected at the moment of the tap.
 */
package androidx.compose.material3

import android.content.Context
import androidx.compose.runtime.MutableState
import com.example.prayertimes.viewmodel.QuranAudioViewModel

/**
 * Start button of the reader's download dialog (the shrunk build's merged lambda): downloads the
 * surah's audio for the current reciter and closes the prompt; the dialog stays while downloading.
 */
class DownloadStartAction(
    private val viewModel: QuranAudioViewModel,
    private val context: Context,
    private val surahNumber: Int,
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The reciter is read from playerState when the button is clicked, not when the action was
        // built.
        viewModel.downloadSurah(surahNumber, "", viewModel.playerState.value.selectedReciter.ordinal, null)
        dialogVisible.value = false
    }
}
