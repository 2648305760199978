/*
 * Saves one prayer record away from the caller's thread by running SuspendTaskLambda kind 1 inside
 * withContext on the IO dispatcher.
 */
package app.util

import app.location.SuspendTaskLambda
import com.example.prayertimes.data.model.PrayerRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * For a holder of a PrayerRecordDao (type 10): stores [record] on the IO dispatcher through
 * SuspendTaskLambda kind 1, which inserts or replaces the row.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DispatchHolder.savePrayerRecord(record: PrayerRecord) {
    // The caller suspends until the write ends, and the lambda's result is discarded.
    withContext(Dispatchers.IO, SuspendTaskLambda(this, record, null, 1) as suspend CoroutineScope.() -> Any?)
}
