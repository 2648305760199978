/*
 * Collects the settings store through MappingCollector into ViewModelStateCollector kind 0, which
 * sets the favorites set.
 */
package app.audio.state

import app.work.MappingCollector
import com.example.prayertimes.viewmodel.DuasViewModel

class DuasSettingsCollector(private val viewModel: DuasViewModel) {
    suspend fun collect() {
        viewModel.settingsStore.data.collect(
            MappingCollector(ViewModelStateCollector(viewModel, 0), viewModel, 1)
        )
    }
}
