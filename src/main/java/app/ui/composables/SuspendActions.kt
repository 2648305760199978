package app.ui.composables

import androidx.compose.foundation.pager.PagerState
import androidx.datastore.preferences.core.edit
import app.audio.state.TasbihTargetWriter
import com.example.prayertimes.data.model.BookmarkedAyah
import com.example.prayertimes.viewmodel.QuranViewModel
import com.example.prayertimes.viewmodel.SettingsViewModel
import com.example.prayertimes.viewmodel.TasbihViewModel

/**
 * Runs the suspend action chosen by [variantId]: scrolls a pager to [value], toggles the bookmark
 * of ayah ([surahNumber], [value]), stores [value] as early-reminder minutes, or writes [value]
 * to the tasbih preferences.
 */
@Suppress("FunctionName")
internal suspend fun SuspendActions(
    variantId: Int,
    container: Any,
    surahNumber: Int,
    value: Int
) {
    // Each variant casts container to its own type and throws ClassCastException on a mismatch.
    when (variantId) {
        0 -> {
            container as PagerState
            // Already on the target page, so no scroll animation is started.
            if (container.currentPage != value) {
                container.animateScrollToPage(value)
            }
        }
        1 -> {
            container as QuranViewModel
            // surahNumber and value are the two keys of the ayah. An existing bookmark is removed
            // and a missing one is added, so repeated calls toggle it.
            val bookmark = container.bookmarkDao.getBookmark(surahNumber, value)
            if (bookmark != null) {
                container.bookmarkDao.deleteBookmark(surahNumber, value)
            } else {
                container.bookmarkDao.insertBookmark(BookmarkedAyah(surahNumber, value))
            }
        }
        2 -> {
            container as SettingsViewModel
            val repository = container.dataStore
            repository.updateEarlyReminderMins(value)
        }
        else -> {
            container as TasbihViewModel
            container.dataStore.edit { TasbihTargetWriter(value).write(it) }
        }
    }
}
