/*
 * A suspend block whose kind selects the work. Kind 0 looks up the ayah's audio URI and plays it
 * on the view model's controller. Kind 3 stores a tasbih target.
 */
package app.ui.composables

import androidx.media3.common.MediaItem
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import com.example.prayertimes.viewmodel.TasbihViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Suspend block: kind 0 loads an ayah's audio into the Quran player; kind 3 (tasbih dialog) saves [value] as the tasbih target. */
class LoadAyahAudioAction(
    private val model: Any?,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Quran audio: hand the ayah (surah, ayah) to the player, from the cache when downloaded.
            0 -> {
                val viewModel = model as QuranAudioViewModel
                // value must be a Pair of two Ints; any other shape throws when destructured or
                // cast.
                val (surahNumber, ayahNumber) = value as Pair<*, *>
                val uri = viewModel.repository.audioUri(
                    viewModel.playerState.value.selectedReciter, surahNumber as Int, ayahNumber as Int, viewModel.audioQuality
                )
                // With no controller nothing plays and no error is raised; otherwise the item is
                // set, prepared, then played, in that order.
                viewModel.controller?.run {
                    setMediaItem(MediaItem.fromUri(uri))
                    prepare()
                    play()
                }
            }
            // Any kind other than 0 or 3 does nothing.
            3 -> (model as TasbihViewModel).saveTargetCount(value as Int)
        }
    }
}
