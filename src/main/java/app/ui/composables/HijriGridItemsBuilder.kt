/*
 * Adds one month of the Hijri calendar to a lazy grid: blank leading cells, then one cell per day.
 * The builder is itself a function of LazyGridScope, so invoking it with a scope adds both groups
 * in that order.
 */
package app.ui.composables

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compat.asComposable
import com.example.prayertimes.data.model.IslamicEvent
import com.example.prayertimes.viewmodel.HijriCalendarViewModel

class HijriGridItemsBuilder(
    val headerCount: Int,
    val itemCount: Int,
    val viewModel: HijriCalendarViewModel,
    val year: Int,
    val month: Int,
    val selectedDay: MutableState<IslamicEvent?>
) : Function1<LazyGridScope, Unit> {
    override fun invoke(gridScope: LazyGridScope) {
        // Blanks go first so day cells start after headerCount positions; a count of zero adds
        // none.
        gridScope.items(
            count = this.headerCount,
            itemContent = HijriCalendarScreenSingletons.blankDayCell.asComposable<@Composable LazyGridItemScope.(Int) -> Unit>()
        )
        // Every day cell shares the same selectedDay state object.
        gridScope.items(
            count = this.itemCount,
            itemContent = composableLambdaInstance(
                882000999,
                true,
                HijriCalendarDayCell(this.viewModel, this.year, this.month, this.selectedDay)
            ).asComposable<@Composable LazyGridItemScope.(Int) -> Unit>()
        )
    }
}
