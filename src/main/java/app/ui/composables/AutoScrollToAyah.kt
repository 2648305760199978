/*
 * Scrolls the ayah list once to the ayah named by readyState.scrollToAyah, using scrollDone as a
 * one-shot guard shared with the caller.
 */
package app.ui.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.audio.state.ReadyState
import kotlinx.coroutines.delay

suspend fun AutoScrollToAyah(
    readyState: ReadyState,
    currentAyahIndex: Int,
    listState: LazyListState,
    scrollDone: MutableState<Boolean>
){
    val scrollToAyah = readyState.scrollToAyah

    // 列表為空時不捲動
    if (readyState.ayahs.isEmpty()) return
    // 已捲動過則不再捲動
    if (scrollDone.value) return
    // The flag is set before either scroll path, so later calls return early even after a scroll
    // to the top.
    scrollDone.value = true
    // 目標位置在最前面時直接捲到頂端
    if (scrollToAyah <= 1) {
        listState.scrollToItem(index = 0, scrollOffset = 0)
        return
    }
    // The 200 ms wait can be cancelled. If the coroutine is cancelled here, no scroll happens, yet
    // scrollDone is already true, so later calls return early.
    delay(200)

    // With scrollToAyah 5, the index is 5 unless currentAyahIndex is 1 or 9, when it is 4.
    val index = if(currentAyahIndex != 1 && currentAyahIndex != 9) {
        // 1 與 9 以外多偏移一項
        scrollToAyah - 1 + 1
    } else{
        scrollToAyah - 1
    }
    listState.scrollToItem(index = index, scrollOffset = 0)
}
