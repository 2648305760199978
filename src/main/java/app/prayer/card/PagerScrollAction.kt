/*
 * A suspending click handler that moves the shared PagerState by kind; any kind other than 1
 * returns without scrolling.
 */
package app.prayer.card

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Pager scrolling launched from a click; kind 1 is the onboarding "Next" (to the following page).
 * The continuation slot of the compiled form is accepted and not used.
 */
class PagerScrollAction(
    private val state: PagerState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // From page 2 this animates to page 3, counting from the page that is current when the
            // call starts.
            1 -> state.animateScrollToPage(state.currentPage + 1)
        }
    }
}
