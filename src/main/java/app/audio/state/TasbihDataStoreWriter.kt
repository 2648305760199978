/*
 * Saves one dhikr counter in a single DataStore edit, together with the overall sum, the total and
 * today's stamp. The counter's key is chosen by type from TasbihViewModel's keys.
 */
package app.audio.state

import androidx.datastore.preferences.core.edit
import com.example.prayertimes.viewmodel.TasbihViewModel

internal class TasbihDataStoreWriter(
    private val viewModel: TasbihViewModel,
    private val type: DhikrType,
    private val newCount: Int,
    private val total: Int
) {
    suspend fun write() {
        // All the keys change in one edit, so readers see them together.
        viewModel.dataStore.edit { preferences ->
            val key = when (type) {
                DhikrType.SUBHANALLAH -> TasbihViewModel.subhanallahKey
                DhikrType.ALHAMDULILLAH -> TasbihViewModel.alhamdulillahKey
                DhikrType.ALLAHU_AKBAR -> TasbihViewModel.allahuAkbarKey
                DhikrType.ASTAGHFIRULLAH -> TasbihViewModel.astaghfirullahKey
            }
            preferences[key] = newCount
            // The overall value is taken from viewModel.sumCounts() at write time, not from
            // newCount.
            preferences[TasbihViewModel.overallKey] = viewModel.sumCounts()
            preferences[TasbihViewModel.totalKey] = total
            preferences[TasbihViewModel.lastDateKey] = TasbihViewModel.todayStamp(viewModel)
        }
    }
}
