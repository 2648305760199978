/*
 * Sets the stored count for one dhikr type back to zero inside a preferences edit, using the key
 * TasbihViewModel holds for that type. The other counters are left as they are.
 */
package app.audio.state

import androidx.datastore.preferences.core.MutablePreferences
import com.example.prayertimes.viewmodel.TasbihViewModel

internal class TasbihCountResetter(private val type: DhikrType) {
    fun reset(preferences: MutablePreferences) {
        val key = when (type) {
            DhikrType.SUBHANALLAH -> TasbihViewModel.subhanallahKey
            DhikrType.ALHAMDULILLAH -> TasbihViewModel.alhamdulillahKey
            DhikrType.ALLAHU_AKBAR -> TasbihViewModel.allahuAkbarKey
            DhikrType.ASTAGHFIRULLAH -> TasbihViewModel.astaghfirullahKey
        }
        preferences[key] = 0
    }
}
