/*
 * Dispatches on kind to one of several callback behaviours, and first and second are cast to
 * whatever that kind expects. Kind 0 ends a location wait: a non-null Location resumes the
 * continuation in first, while null hands that continuation and the LocationResolver in second to
 * requestLocation. Kind 3 launches PrayerRecordSaver in the HomeViewModel's scope. Every other
 * kind reads value as an index into the list in second and forwards that element to the callback
 * in first.
 */
package app.location

import android.location.Location
import app.audio.state.PrayerRecordSaver
import androidx.lifecycle.viewModelScope
import com.example.prayertimes.data.model.PrayerTimeInfo
import com.example.prayertimes.viewmodel.HomeViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

/**
 * Callback whose meaning depends on kind; first and second change type with it.
 */
internal class LocationHandler(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Nothing is caught, so a wrong type in first, second or value throws ClassCastException and a
     * bad index throws IndexOutOfBoundsException.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val location = value as Location?
                @Suppress("UNCHECKED_CAST")
                val continuation = first as CancellableContinuation<Location?>
                // A null location leaves the continuation unresumed here and passes it on to
                // requestLocation.
                if (location != null) continuation.resumeWith(Result.success(location))
                else LocationResolver.requestLocation(second as LocationResolver, continuation)
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = first as (Any?) -> Any?
                val index = (value as Number).toInt()
                return callback.invoke((second as List<*>)[index])
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = first as (Any?) -> Any?
                val index = (value as Number).toInt()
                // Same as kind 1, but second must be an ArrayList.
                return callback.invoke((second as ArrayList<*>)[index])
            }
            3 -> {
                val isOffered = value as Boolean
                val homeViewModel = first as HomeViewModel
                val prayer = (second as PrayerTimeInfo).prayer
                // The save runs asynchronously and is cancelled with the ViewModel, so invoke
                // returns Unit before the record is written.
                homeViewModel.viewModelScope.launch(
                    block = PrayerRecordSaver(homeViewModel, prayer, isOffered)
                )
                return Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = first as (Int, Any?) -> Any?
                val index = (value as Number).toInt()
                // This kind also passes the index, so value 1 with second [a, b] calls the
                // callback with (1, b).
                return callback(index, (second as List<*>)[index])
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = first as (Any?) -> Any?
                val index = (value as Number).toInt()
                return callback.invoke((second as List<*>)[index])
            }
            else -> {
                // Any unlisted kind, including a negative one, behaves like kind 1.
                @Suppress("UNCHECKED_CAST")
                val callback = first as (Any?) -> Any?
                val index = (value as Number).toInt()
                return callback.invoke((second as List<*>)[index])
            }
        }
    }
}
