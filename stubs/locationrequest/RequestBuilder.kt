// Stand-in for LocationRequest.Builder under the shrunk name SharedHolder uses, with its settings as
// properties; build hands on to the real builder.
package locationrequest

import android.os.WorkSource
import com.google.android.gms.location.LocationRequest

class RequestBuilder(private val priority: Int, private val intervalMillis: Long) {
    var minUpdateIntervalMillis: Long = intervalMillis
    var durationMillis: Long = Long.MAX_VALUE
    var bypass: Boolean = false
    var throttleBehavior: Int = 0
    var waitForAccurateLocation: Boolean = false
    var workSource: WorkSource? = null
    private var granularity: Int = 0
    private var maxUpdateAgeMillis: Long = -1L

    /**
     * No check here; LocationRequest.Builder rejects an invalid granularity only when build passes
     * it on.
     */
    fun setGranularity(value: Int) {
        granularity = value
    }

    fun setMaxUpdateAgeMillis(value: Long) {
        maxUpdateAgeMillis = value
    }

    fun build(): LocationRequest {
        val builder = LocationRequest.Builder(priority, intervalMillis)
            .setMinUpdateIntervalMillis(minUpdateIntervalMillis)
            .setDurationMillis(durationMillis)
            .setGranularity(granularity)
            .setMaxUpdateAgeMillis(maxUpdateAgeMillis)
            .setWaitForAccurateLocation(waitForAccurateLocation)
            .zza(throttleBehavior)
            .zzb(bypass)
        workSource?.let { builder.zzc(it) }
        return builder.build()
    }
}
