package app.ui.composables

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Waits a delay chosen by id, then sets state: ids 1 to 3 set it true; 0, negatives and ids above
 * 3 set it false.
 */
suspend fun DelayedStateToggle(id: Int, state: MutableState<Boolean>) {

    when(id) {
        0 -> {
            // 第一組  400ms 後
            delay(400)
            state.value = false
        }
        1 -> {
            // 第2組  50ms 後
            delay(50)
            state.value = true
        }
        2 -> {
            // 第3組 100ms 後
            delay(100)
            state.value = true
        }
        3 -> {
            // 第4組 100ms 後
            delay(100)
            state.value = true
        }
        else -> {
            // 第5組  500ms 後
            delay(500)
            state.value = false
        }
    }
}
