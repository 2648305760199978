package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** The shrunk name the code uses for lifecycle-viewmodel's `viewModelScope`. */
object q0_2 {
    @JvmStatic
    fun g(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
