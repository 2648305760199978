/*
 * Runs a callback picked by kind when the Runnable fires. Only kind 14 does anything: it passes
 * the result of the view model's finished controller future to the Quran audio view model.
 */
package app.callbacks

import com.example.prayertimes.viewmodel.QuranAudioViewModel

/**
 * Runnable listener whose [kind] picks the action. Kind 14: the MediaController of the Quran audio
 * service is built, so the view model takes it over.
 */
class ActionRunnable(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            14 -> {
                val viewModel = first as QuranAudioViewModel
                // A service that could not be reached leaves no controller; the next play tries again.
                val controller = try {
                    // get blocks while the future is incomplete; a null future gives a null
                    // controller, and then nothing happens.
                    viewModel.controllerFuture?.get()
                } catch (e: java.util.concurrent.ExecutionException) {
                    viewModel.controllerFuture = null
                    null
                }
                controller?.let { viewModel.onControllerReady(it) }
            }
        }
    }
}
