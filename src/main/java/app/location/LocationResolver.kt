/*
 * Turns the device's current position into a GeoPoint with a readable place name, and geocodes
 * text queries on the IO dispatcher. fetchLocation suspends on one location task whose success
 * listener is a kind-0 LocationHandler. A non-null fix resumes the coroutine directly, while a
 * null one makes requestLocation start a second task on the same locationClient, with listeners
 * built around the same continuation. The coordinates then go to reverseGeocode, which reduces the
 * first Geocoder address to city and country text or a fixed fallback name.
 */
package app.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.support.v4.media.SharedHolder
import app.util.DispatchHolder as ValueHolder
import app.gms.api.ClientOptions
import app.gms.api.ClientSettings
import app.gms.common.ApiVersion
import app.gms.location.LocationClient
import app.gms.tasks.DefaultExecutors
import app.gms.tasks.FailureListener
import app.gms.tasks.FailureListenerEntry
import com.google.android.gms.common.api.internal.ApiCallBuilder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.Executor

/**
 * One locationClient lives as long as the resolver, and the static requestLocation reaches it
 * through the resolver it is given.
 */
class LocationResolver(val context: Context) {

    val locationClient: LocationClient =
        LocationClient(context, LocationClient.api, ClientOptions.defaults, ClientSettings.defaults)

    suspend fun fetchLocation(): GeoPoint? {
        try {
            val location = suspendCancellableCoroutine<Location?> { continuation ->
                val tokenSource = ValueHolder(16)
                // tokenSource is also handed to the cancellation handler below, so the request and
                // the cancellation share the same object.
                val task = locationClient.fetchCurrentLocation(tokenSource.payload as ValueHolder)
                // A missing location makes the handler fall back to requestLocation.
                val onLocation = LocationHandler(continuation, this, 0)
                val successListener = ValueHolder(onLocation, 9)
                val executor = DefaultExecutors.shared
                // Both listeners use DefaultExecutors.shared, and both are registered before
                // dispatchListeners is called.
                task.addSuccessListener(executor, successListener)
                val onFailure = SharedHolder(this, continuation, 7)
                task.listeners.add(FailureListenerEntry(executor as Executor, onFailure as FailureListener))
                task.dispatchListeners()
                // Registered after the listeners, this handler runs only if the waiting coroutine
                // is cancelled.
                continuation.invokeOnCancellation(DispatchFunction(tokenSource, 0) as (Throwable?) -> Unit)
            } ?: return null

            val latitude = location.latitude
            val longitude = location.longitude
            // reverseGeocode is called directly here, so its blocking Geocoder lookup runs on the
            // caller's dispatcher, unlike geocode, which switches to IO.
            return GeoPoint(latitude, longitude, reverseGeocode(latitude, longitude))
        } catch (e: Exception) {
            // Any Exception from the wait or the lookup, CancellationException included, becomes
            // null instead of propagating.
            return null
        }
    }

    /** The first place the Geocoder finds for [query], or null; the body is SuspendTaskLambda kind 0. */
    @Suppress("UNCHECKED_CAST")
    suspend fun geocode(query: String): GeoPoint? = withContext(
        Dispatchers.IO,
        SuspendTaskLambda(this, query, null, 0) as suspend CoroutineScope.() -> GeoPoint?
    )

    @Suppress("DEPRECATION")
    fun reverseGeocode(latitude: Double, longitude: Double): String {
        return try {
            val geocoder = Geocoder(context, Locale.getDefault())
            // At most one result is requested, and a null list is handled the same as an empty
            // one.
            val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)

            if (!addresses.isNullOrEmpty()) {
                val address = addresses[0]
                // Locality Paris and country France give "Paris, France". A missing locality gives
                // just "France", and if both are missing the string is empty and becomes the
                // fallback.
                val locationName = buildString {
                    // Use locality for the City name specifically
                    address.locality?.let { append(it) }
                    // Add country as a secondary detail
                    address.countryName?.let {
                        if (isNotEmpty()) append(", ")
                        append(it)
                    }
                }
                locationName.ifEmpty { "Unknown Location" }
            } else {
                "Unknown Location"
            }
        } catch (e: Exception) {
            "Unknown Location"
        }
    }

    companion object {
        /**
         * Reached from LocationHandler kind 0 when the first fetch yields null. It starts a fresh
         * request on the resolver's locationClient, and both of its listeners wrap the
         * continuation that fetchLocation is still waiting on.
         */
        @JvmStatic
        fun requestLocation(
            resolver: LocationResolver,
            continuation: CancellableContinuation<Location?>
        ) {
            val locationClient = resolver.locationClient
            val request = ApiCallBuilder()

            request.autoResolveMissingFeatures = true
            request.features = ApiVersion.current
            request.methodKey = 2414

            val task = locationClient.execute(0, request.build())
            val onLocation = androidx.compose.foundation.contextmenu.ReceiverCall(continuation, 13)
            val successListener = androidx.activity.compose.SharedCallback(onLocation, 13)
            val executor = DefaultExecutors.shared
            task.addSuccessListener(executor, successListener)
            val failureListener = androidx.activity.compose.SharedCallback(continuation, 14)
            task.listeners.add(FailureListenerEntry(executor as Executor, failureListener as FailureListener))
            // Listeners are registered before dispatchListeners, in the same order as in
            // fetchLocation.
            task.dispatchListeners()
        }
    }
}
