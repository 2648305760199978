package app.ui.composables

import androidx.compose.foundation.pager.PagerState
import androidx.datastore.preferences.core.edit
import app.audio.state.TasbihTargetWriter
import com.example.prayertimes.data.model.BookmarkedAyah
import com.example.prayertimes.viewmodel.QuranViewModel
import com.example.prayertimes.viewmodel.SettingsViewModel
import com.example.prayertimes.viewmodel.TasbihViewModel

/**
 * Runs the suspend action chosen by [variantId]: scrolls a pager to [event], toggles the bookmark
 * of ayah ([timeStamp], [event]), stores [event] as early-reminder minutes, or writes [event]
 * to the tasbih preferences.
 */
@Suppress("FunctionName")
internal suspend fun SuspendActions(
    variantId: Int,
    container: Any,
    timeStamp: Int,
    event: Int
) {
    // Each variant casts container to its own type and throws ClassCastException on a mismatch.
    when (variantId) {
        0 -> {
            container as PagerState
            // Already on the target page, so no scroll animation is started.
            if (container.currentPage != event) {
                container.animateScrollToPage(event)
            }
        }
        1 -> {
            container as QuranViewModel
            // timeStamp and event are the two keys of the ayah. An existing bookmark is removed
            // and a missing one is added, so repeated calls toggle it.
            val bookmark = container.bookmarkDao.getBookmark(timeStamp, event)
            if (bookmark != null) {
                container.bookmarkDao.deleteBookmark(timeStamp, event)
            } else {
                container.bookmarkDao.insertBookmark(BookmarkedAyah(timeStamp, event))
            }
        }
        2 -> {
            container as SettingsViewModel
            val repository = container.dataStore
            repository.updateEarlyReminderMins(event)
        }
        else -> {
            container as TasbihViewModel
            container.dataStore.edit { TasbihTargetWriter(event).write(it) }
        }
    }
}
