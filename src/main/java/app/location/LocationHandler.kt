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
 * Callback whose meaning depends on outerClassKind; cont and processResult change type with it.
 */
internal class LocationHandler(
    val cont: Any?,
    val processResult: Any?,
    val outerClassKind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (outerClassKind) {
            0 -> {
                val location = p1 as Location?
                @Suppress("UNCHECKED_CAST")
                val cont = cont as CancellableContinuation<Location?>
                // A null location is not final: the same continuation goes to requestLocation
                // instead of being resumed with null.
                if (location != null) cont.resumeWith(Result.success(location))
                else LocationResolver.requestLocation(processResult as LocationResolver, cont)
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val safeHandle = cont as (Any?) -> Any?
                val intIndex = (p1 as Number).toInt()
                return safeHandle.invoke((processResult as List<*>)[intIndex])
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val safeHandle = cont as (Any?) -> Any?
                val intIndex = (p1 as Number).toInt()
                // Same as kind 1, but processResult must be an ArrayList.
                return safeHandle.invoke((processResult as ArrayList<*>)[intIndex])
            }
            3 -> {
                val isWakeUpBoolean = p1 as Boolean
                val homeViewModel = cont as HomeViewModel
                val prayer = (processResult as PrayerTimeInfo).prayer
                // Saving runs in the view model's scope, so clearing the view model cancels it.
                homeViewModel.viewModelScope.launch(
                    block = PrayerRecordSaver(homeViewModel, prayer, isWakeUpBoolean)
                )
                return Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val selectTabCallback = cont as (Int, Any?) -> Any?
                val intIndex = (p1 as Number).toInt()
                // Passes both the index and the item at that index.
                return selectTabCallback(intIndex, (processResult as List<*>)[intIndex])
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val selectTabCallback = cont as (Any?) -> Any?
                val intIndex = (p1 as Number).toInt()
                return selectTabCallback.invoke((processResult as List<*>)[intIndex])
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val navigateCallback = cont as (Any?) -> Any?
                val intIndex = (p1 as Number).toInt()
                return navigateCallback.invoke((processResult as List<*>)[intIndex])
            }
        }
    }
}
