/*
 * Runs one of eight small jobs behind a single two-argument suspend function: geocoding typed text
 * into a GeoPoint or an address list, saving a prayer record, starting a location refresh,
 * connecting the Quran audio MediaController, copying cache size or battery-optimisation status
 * into Compose state, and flagging low compass accuracy. Callers pass an argument and their
 * Continuation; invoke copies the lambda through create and runs invokeSuspend at once. No body
 * suspends, so the result comes straight back, and only kinds 2 and 3 leave work running
 * afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.location

import android.content.ComponentName
import android.content.Context
import android.location.Geocoder
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.audio.state.LocationRefresher
import app.callbacks.ActionRunnable
import app.util.DispatchHolder as ValueHolder
import com.example.prayertimes.audio.QuranAudioService
import com.example.prayertimes.data.local.PrayerRecordDao
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.data.model.CompassData
import com.example.prayertimes.data.model.PrayerRecord
import com.example.prayertimes.data.model.SensorAccuracyLevel
import com.example.prayertimes.data.repository.QuranAudioRepository
import com.example.prayertimes.viewmodel.HomeViewModel
import com.example.prayertimes.viewmodel.QiblaViewModel
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import com.google.android.gms.common.api.internal.LooperHandlerExecutor
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.launch

/**
 * One suspend lambda serving several call sites; kind picks the body and fixes the types
 * of first and second, so a mismatched pair fails with ClassCastException.
 */
internal class SuspendTaskLambda(
    var first: Any?,
    val second: Any?,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Kind 6 starts without CompassData; create fills it in from the lambda argument.
     */
    constructor(
        viewModel: QiblaViewModel,
        continuation: Continuation<Any?>?
    ) : this(null, viewModel, continuation, 6)

    /**
     * Kind 6 example: when a flow of CompassData calls the lambda with a reading, the copy's first
     * becomes that reading and second keeps the QiblaViewModel, which invokeSuspend then reads.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Each run gets a fresh instance; only kind 6 keeps the invoke argument, all other kinds
        // ignore it.
        return when (kind) {
            6 -> {
                val instance = SuspendTaskLambda(
                    second as QiblaViewModel,
                    continuation as Continuation<Any?>?
                )
                instance.first = value
                instance
            }
            else -> SuspendTaskLambda(
                first,
                second,
                continuation as Continuation<Any?>?,
                kind
            )
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // The second argument must be the caller's Continuation; the first goes to create.
        return (create(value, completion as Continuation<*>) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * suspendResult is never read: each branch works only from first and second and returns its
     * value or Unit without suspending.
     */
    override fun invokeSuspend(suspendResult: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // Kind 0: second is the text to search and first a LocationResolver, used only for
                // its context.
                val addressToSearch = second as String
                return try {
                    // The default locale decides the language of the locality and country names
                    // that end up in cityName.
                    val geocoder = Geocoder(
                        (first as LocationResolver).context,
                        Locale.getDefault()
                    )
                    // Asks for at most one match and waits for it on the calling thread.
                    @Suppress("DEPRECATION")
                    val addresses = geocoder.getFromLocationName(addressToSearch, 1)
                    // No match gives null rather than a point.
                    if (addresses.isNullOrEmpty()) return null
                    val address = addresses[0]
                    val fetchedLocationLat = address.latitude
                    val fetchedLocationLon = address.longitude
                    // Builds "locality, country"; the separator appears only when both parts
                    // exist.
                    val nameResult = buildString {
                        // E.g. locality Cairo and country Egypt give "Cairo, Egypt"; a missing
                        // locality gives just "Egypt", with no leading comma.
                        address.locality?.let { append(it) }
                        address.countryName?.let {
                            if (isNotEmpty()) append(", ")
                            append(it)
                        }
                    }
                    // Falls back to the searched text when the address has neither locality nor
                    // country.
                    GeoPoint(
                        fetchedLocationLat,
                        fetchedLocationLon,
                        nameResult.ifEmpty { addressToSearch }
                    )
                } catch (e: Exception) {
                    // Any geocoder failure is reported as no result.
                    null
                }
            }
            // Kind 1: the holder's payload must be a PrayerRecordDao, and the record is written by
            // a plain, non-suspending insertOrUpdate call on whatever thread runs this lambda.
            1 -> {
                ((first as ValueHolder).payload as PrayerRecordDao)
                    .insertOrUpdate(second as PrayerRecord)
                return Unit
            }
            2 -> {
                // Kind 2: the settings are read once through value, so a later change of
                // isLocationSet does not start a refresh from this run.
                val settings = second as State<AppSettings>
                // Nothing is launched until a location has been set.
                if (settings.value.isLocationSet) {
                    val homeViewModel = first as HomeViewModel
                    // The refresh is launched in viewModelScope, so it continues after this run
                    // returns Unit and is cancelled with the view model.
                    homeViewModel.viewModelScope.launch { LocationRefresher(homeViewModel).refresh() }
                }
                return Unit
            }
            3 -> {
                // Kind 3: first is the audio view model whose controller and controllerFuture
                // fields are read and set here, second the context for the session token and the
                // executor.
                val viewModel = first as QuranAudioViewModel
                val context = second as Context
                // A controller that already exists is kept, so repeated runs do not build another
                // one.
                if (viewModel.controller == null) {
                    val sessionToken = SessionToken(
                        context,
                        ComponentName(context, QuranAudioService::class.java)
                    )
                    val controllerFuture =
                        MediaController.Builder(context, sessionToken).buildAsync().also {
                            // The future is stored on the view model before the listener is
                            // attached.
                            viewModel.controllerFuture = it
                        }
                    // When the future completes, ActionRunnable kind 14 runs on the main thread:
                    // through mainExecutor from API 28, through a Handler on the main looper
                    // before it.
                    controllerFuture.addListener(
                        ActionRunnable(viewModel, context, 14),
                        if (Build.VERSION.SDK_INT >= 28) context.mainExecutor
                        else LooperHandlerExecutor(1, Handler(context.mainLooper))
                    )
                }
                // Returns before the connection completes; only the future has been stored at this
                // point.
                return Unit
            }
            4 -> {
                // Kind 4: the repository's cacheSizeMB is read once and written into the state, so
                // the state shows that value until the lambda runs again.
                val sizeState = second as MutableState<Any?>
                sizeState.value = (first as QuranAudioRepository).cacheSizeMB
                return Unit
            }
            5 -> {
                val state = second as MutableState<Boolean>
                val context = first as Context
                try {
                    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                    // True means the app is still subject to battery optimisation.
                    state.value = !powerManager.isIgnoringBatteryOptimizations(context.packageName)
                } catch (e: Throwable) {
                    // Any failure, such as a missing power service, leaves the state false, the
                    // same as an app that is already exempt.
                    state.value = false
                }
                return Unit
            }
            6 -> {
                val compassData = first as CompassData
                val viewModel = second as QiblaViewModel
                // Only LOW and UNRELIABLE count as low accuracy; every other level clears the
                // flag.
                viewModel.lowAccuracy.value =
                    compassData.sensorAccuracy == SensorAccuracyLevel.LOW
                            || compassData.sensorAccuracy == SensorAccuracyLevel.UNRELIABLE
                return Unit
            }
            else -> {
                // Every kind outside 0 to 6 lands here and returns up to five matches; unlike kind
                // 0, geocoder exceptions reach the caller.
                val geocoder = first as Geocoder
                // Asks for up to five matches; the list is returned unchecked, so the caller must
                // handle an empty or null result.
                @Suppress("DEPRECATION")
                val addresses = geocoder.getFromLocationName(second as String, 5)
                return addresses
            }
        }
    }
}
