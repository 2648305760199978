// Stand-in for Play services' FusedLocationProviderClient (absent under Robolectric) under the
// name the app's code uses. It hands on to Android's LocationManager: the current location is a
// fresh fix from the provider with the newest position, the last location the newest known one.
package app.gms.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import app.gms.api.ClientOptions
import app.gms.api.ClientSettings
import app.gms.tasks.Task
import app.util.DispatchHolder
import com.google.android.gms.common.api.internal.ApiCallBuilder
import tasks.Callback

class LocationClient(
    context: Context,
    api: Any,
    options: ClientOptions,
    settings: ClientSettings
) {
    private val context: Context = context.applicationContext
    private val locationManager =
        this.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    companion object {
        /** LocationServices.API: the key this client is built for. */
        @JvmField
        val api: Any = "LocationServices.API"
    }

    /**
     * getCurrentLocation: completes with a fresh position, or null when no provider is enabled or
     * none answers in time; fails without the location permission. Completing the token's task
     * (cancellation) stops the request.
     */
    fun fetchCurrentLocation(token: DispatchHolder): Task<Location?> {
        val task = Task<Location?>()
        if (!hasPermission()) {
            task.setException(SecurityException("Location permission not granted"))
            return task
        }
        val providers = locationManager.getProviders(true)
        if (providers.isEmpty()) {
            task.setResult(null)
            return task
        }
        // Play services' fused client combines providers, but this stub asks only the one whose
        // last known fix is newest; a provider with no fix ranks as -1.
        val provider = providers.maxByOrNull { lastKnown(it)?.elapsedRealtimeNanos ?: -1L }!!
        val signal = CancellationSignal()
        token.registerListener(Callback { signal.cancel() })
        LocationManagerCompat.getCurrentLocation(
            locationManager, provider, signal, ContextCompat.getMainExecutor(context)
        ) { location -> task.setResult(location) }
        return task
    }

    /** Runs an API call; method key 2414 is getLastLocation, the newest position any provider knows. */
    fun execute(type: Int, call: ApiCallBuilder.Call): Task<Location?> {
        val task = Task<Location?>()
        when {
            // Any other method key fails here, while Play services runs whatever call it is given
            // against its location service; type and the call's features are ignored.
            call.methodKey != 2414 ->
                task.setException(UnsupportedOperationException("API call ${call.methodKey}"))
            !hasPermission() ->
                task.setException(SecurityException("Location permission not granted"))
            else -> task.setResult(
                locationManager.allProviders.mapNotNull { lastKnown(it) }
                    .maxByOrNull { it.elapsedRealtimeNanos }
            )
        }
        return task
    }

    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    @Suppress("MissingPermission")
    private fun lastKnown(provider: String): Location? =
        try {
            locationManager.getLastKnownLocation(provider)
        } catch (e: SecurityException) {
            null
        }
}
