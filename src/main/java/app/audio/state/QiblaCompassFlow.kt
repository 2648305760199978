/*
 * Turns an (enabled, last bearing) pair into a stream of compass readings and hands it to the
 * collector with emitAll, so collect suspends for as long as that stream runs.
 */
package app.audio.state

import com.example.prayertimes.data.model.CompassData
import com.example.prayertimes.viewmodel.QiblaViewModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

// Emits live compass readings while enabled, otherwise a single default reading.
internal class QiblaCompassFlow(private val viewModel: QiblaViewModel) {
    suspend fun collect(
        collector: FlowCollector<CompassData>,
        value: Pair<Boolean, Double>
    ) {
        val (offered, lastDirection) = value
        val flow: Flow<CompassData> = if (offered) {
            val holder = viewModel.dispatchHolder
            // The sensor flow is bridged through a callbackFlow, and awaitClose holds the channel
            // open until the collector cancels.
            callbackFlow {
                holder.compassSensorFlow(lastDirection).collect { send(it) }
                awaitClose()
            }.onEach { viewModel.lastDirection = it.azimuth.toDouble() }
        } else {
            flowOf(CompassData())
        }
        collector.emitAll(flow)
    }
}
