/*
 * Saves whether one prayer was offered today. save builds a record with the current date and time
 * and writes it through the view model's dispatchHolder. The class is itself a suspending function
 * of a CoroutineScope, so it can be passed where such a block is expected; the scope is ignored.
 */
package app.audio.state

import com.example.prayertimes.data.model.Prayer
import com.example.prayertimes.data.model.PrayerRecord
import app.util.savePrayerRecord
import com.example.prayertimes.viewmodel.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrayerRecordSaver(
    private val viewModel: HomeViewModel,
    private val prayer: Prayer,
    private val isOffered: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val holder = viewModel.dispatchHolder
        val record = PrayerRecord(
            date = today,
            prayerName = prayer.name,
            isOffered = isOffered,
            timestamp = System.currentTimeMillis()
        )
        // The write runs on the IO dispatcher, so the caller's thread does not block on storage.
        withContext(Dispatchers.IO) {
            holder.savePrayerRecord(record)
        }
    }
}
