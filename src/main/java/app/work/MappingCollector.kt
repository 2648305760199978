/*
 * Adapts values for a downstream collector. emit maps each value by kind and forwards it,
 * suspending while the downstream handles it.
 */
package app.work

import androidx.datastore.preferences.core.Preferences
import com.example.prayertimes.viewmodel.DuasViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that maps each value and hands it on to [downstream]; [kind] picks the mapping.
 * Kind 1: the settings preferences to the favourite dua ids of [owner] (a DuasViewModel).
 */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val owner: Any?,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val viewModel = owner as DuasViewModel
                // A missing favourites key yields an empty set. For any kind other than 1, nothing
                // is forwarded.
                downstream.emit((value as Preferences)[viewModel.favoritesKey] ?: emptySet<String>())
            }
        }
    }
}
