/*
 * Maps each Tasbih preferences snapshot into the view model's counts, target and daily total;
 * absent keys fall back to 0, or to 33 for the target.
 */
package app.audio.state

import androidx.datastore.preferences.core.Preferences
import com.example.prayertimes.viewmodel.TasbihViewModel
import kotlinx.coroutines.flow.FlowCollector

class TasbihPreferencesCollector(
    private val viewModel: TasbihViewModel
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val lastDate = value[TasbihViewModel.lastDateKey] ?: 0
        val todayStamp = TasbihViewModel.todayStamp(viewModel)
        // The stored today total counts only if its date stamp equals today's; for example,
        // yesterday's stamp yields 0, so a new day starts fresh.
        val dailyTotal = if (lastDate == todayStamp) value[TasbihViewModel.todayTotalKey] ?: 0 else 0
        viewModel.counts.value = mapOf(
            DhikrType.SUBHANALLAH to (value[TasbihViewModel.subhanallahKey] ?: 0),
            DhikrType.ALHAMDULILLAH to (value[TasbihViewModel.alhamdulillahKey] ?: 0),
            DhikrType.ALLAHU_AKBAR to (value[TasbihViewModel.allahuAkbarKey] ?: 0),
            DhikrType.ASTAGHFIRULLAH to (value[TasbihViewModel.astaghfirullahKey] ?: 0)
        )
        viewModel.target.value = value[TasbihViewModel.targetKey] ?: 33
        viewModel.dailyTotal.value = dailyTotal
    }
}
