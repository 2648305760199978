/*
 * Supplies the content for each lazy list item, in one of two modes fixed by which secondary
 * constructor is used. The private primary constructor stores state and items untyped, and invoke
 * casts them back according to the mode. Each call builds the branch for the item at index inside
 * a composable lambda instance and runs it with the lazy list's composer. Both branches pass
 * onSelect through an ItemAction for the click. That callback is remembered so it is not rebuilt
 * on every recomposition.
 */
package app.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.audio.state.AudioPlayerState
import app.audio.state.DownloadState
import com.example.prayertimes.data.model.Reciter
import com.example.prayertimes.data.model.Surah

// mode 0 renders surah rows, mode 1 renders reciter cards
class LazyListItemContent private constructor(val mode: Int, val state: Any, val items: Any, val onSelect: (Any) -> Unit) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Mode 0 pairs the state of downloaded surah numbers with the surah list.
     */
    constructor(state: State<Set<Int>>, items: List<Surah>, onSelect: (Any) -> Unit) : this(0, state, items, onSelect)

    /**
     * Mode 1 pairs the reciter array with the player state. Any mode other than 0 takes this
     * reciter branch.
     */
    constructor(items: Array<Reciter>, state: AudioPlayerState, onSelect: (Any) -> Unit) : this(1, state, items, onSelect)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The body is a composable lambda, run with the composer the lazy list passes in.
        val body: @Composable () -> Unit = { when (mode) {
            0 -> {
                val surahs = items as List<Surah>
                // index is the lazy item index and must be within the list, or the lookup throws.
                val surah = surahs[index]
                // A surah counts as downloaded when its number is in the set of downloaded surahs.
                val isDownloaded = (state as State<Set<Int>>).value.contains(surah.number)
                // The click callback is rebuilt only when onSelect or the surah changes.
                val onClick = remember(onSelect, surah) { ItemAction(onSelect, surah, 3) as () -> Unit }
                SurahItem(surah, isDownloaded, onClick)
            }
            else -> {
                val reciters = items as Array<Reciter>
                val reciter = reciters[index]
                // A card counts as selected when its reciter equals the player state's
                // selectedReciter, so at most the equal reciters are highlighted.
                val isSelected = (state as AudioPlayerState).selectedReciter == reciter

                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .clickable(onClick = remember(onSelect, reciter.ordinal) { ItemAction(onSelect, reciter, 4) as () -> Unit }),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = if (isSelected) Color(0xFF1A3A4A) else Color(0xFF1A2332)
                    ),
                    border = if (isSelected) BorderStroke(1.dp, Color(0xFF4DB6AC)) else null,
                    content = ReciterItemContent(isSelected, reciter)
                )
            }
        } }
        // The lambda instance has a fixed key and tracking enabled, and the change flags from the
        // lazy list are passed through unchanged.
        composableLambdaInstance(-1781742563, true, body).invoke(composer, changed)
    }
}
