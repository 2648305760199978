/*
 * Scrolls a lazy list so that the item at the visible index is fully on screen, but only while the
 * surah being played is the target page.
 */
package app.ui.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.audio.state.AudioPlayerState

suspend fun ScrollToVisibleItem(
    targetPage: Int,
    listState: LazyListState,
    visibleIndex: State<Int>,
    playbackState: State<AudioPlayerState>
) {
    val index = visibleIndex.value
    // An index of 0 or below means there is no item to scroll to.
    if (index <= 0) return

    if (playbackState.value.currentSurah == targetPage) {
        // Pages 1 and 9 have no header item ahead of their entries
        val headerOffset =
            if (targetPage == 1 || targetPage == 9) 0 else 1
        // Worked case: index 3 on page 2 gives 3 + 1 - 1 = 3, while on page 1 it gives 2.
        val scrollIndex = index - 1 + headerOffset

        val layoutInfo = listState.layoutInfo
        // A partly clipped item counts as not visible and causes a scroll.
        val isCompletelyVisible =
            layoutInfo.visibleItemsInfo.any {
                it.index == scrollIndex && it.offset >= layoutInfo.viewportStartOffset &&
                    it.offset + it.size <= layoutInfo.viewportEndOffset
            }
        if (!isCompletelyVisible)
            // The negative offset leaves the item 200 px below the top of the viewport instead of
            // flush with it.
            listState.animateScrollToItem(
                index = scrollIndex,
                scrollOffset = -200
            )
    }
}
