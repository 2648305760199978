/*
 * Runs settings work chosen by kind when invoked as a suspend function. Only kind 4 does anything:
 * it marks onboarding complete in the view model's data store. Every other kind returns without
 * effect, and the scope argument is ignored.
 */
package tasks

import com.example.prayertimes.viewmodel.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Settings work launched in the view model's scope; kind 4 marks onboarding complete (the
 * onboarding "finish" step before it opens Home). The continuation slot of the compiled form is
 * accepted and not used.
 */
class ViewModelTaskLambda(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> viewModel.dataStore.setOnboardingComplete(true)
        }
    }
}
