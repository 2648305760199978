/*
 * Runs one of two HomeViewModel startup jobs chosen by kind: 0 streams settings into
 * HomeStateCollector kind 1, and any other kind marks the battery warning dismissed.
 */
package app.audio.state

import com.example.prayertimes.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class HomeStartupAction(
    private val viewModel: HomeViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                viewModel.settingsStore.settingsFlow.collect(HomeStateCollector(viewModel, 1))
            }
            else -> {
                viewModel.settingsStore.updateBatteryWarningDismissed(true)
            }
        }
    }
}
