package androidx.compose.animation.core

import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.retain.RetainKt
import androidx.compose.runtime.retain.RetainedValueHolder
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.lifecycle.g0
import androidx.lifecycle.q0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt
import app.location.GeoPoint
import app.navigation.BottomNavItem
import app.navigation.HomeNavItem
import app.navigation.NavigateLambda
import recomposition.RecomposeRecord
import tasks.ViewModelTaskLambda
import app.audio.state.AudioPlayerState
import app.audio.state.DownloadState
import app.audio.state.HomeStartupAction

/**
 * Holds two values whose meaning depends on kind. Kinds 0 to 16 forward to a library helper and
 * return its result. Every other kind runs an app action, and those fall through to return Unit.
 */
class b_2(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return AnimateAsStateKt.a(first as Channel<*>, second)
            1 -> return LazyStaggeredGridItemProviderKt.a(first as State<*>, second as LazyStaggeredGridState)
            2 -> return TextFieldSelectionState.f(first as TextFieldSelectionState, second as Handle)
            3 -> return SelectionManager_androidKt.f(first as SelectionManager, second as MutableState<*>)
            4 -> return TextFieldSelectionManager_androidKt.k(first as TextFieldSelectionManager, second as MutableState<*>)
            5 -> return ComposerImpl.f(first as ComposerImpl, second as MovableContentStateReference)
            6 -> return NextFrameEndCallbackQueue.a(first as NextFrameEndCallbackQueue, second as () -> Unit)
            7 -> return Recomposer.e(first as RecomposeRecord, second as ControlledComposition)
            8 -> return RetainKt.a(first as RetainedValueHolder, second as RetainedValuesStore)
            9 -> return CompositionErrorContextImpl.a(first as CompositionErrorContextImpl, second)
            10 -> return NavController.NavControllerNavigatorState.a(first as NavController.NavControllerNavigatorState,
                second as NavBackStackEntry)
            11 -> return DialogHostKt.d(first as DialogNavigator, second as NavBackStackEntry)
            12 -> return SealedClassSerializer.c(first as String, second as SealedClassSerializer<*>)
            13 -> return EnumSerializer.a(first as EnumSerializer<*>, second as String)
            14 -> return ObjectSerializer.b(first as String, second as ObjectSerializer<*>)
            15 -> return JsonNamesMapKt.a(first as SerialDescriptor, second as Json)
            16 -> return JsonNamesMapKt.b(first as SerialDescriptor, second as JsonNamingStrategy)
            17 -> {
                val navHostController = first as androidx.navigation.NavHostController
                val bottomNavItem = second as BottomNavItem
                navHostController.navigate(bottomNavItem.route, NavigateLambda(navHostController, 2))
            }
            18 -> {
                val settingsViewModel = first as com.example.prayertimes.viewmodel.SettingsViewModel
                val navigateFunction = second as androidx.navigation.NavHostController
                val scope = q0_2.g(settingsViewModel)
                val action = ViewModelTaskLambda(settingsViewModel, null, 4)
                // launch does not wait for the task, so the navigation below can run before the
                // task finishes.
                scope.launch(block = action)
                val route = HomeNavItem.home.route
                val sheetHalfHeight = kotlin.time.a_2(27)
                navigateFunction.navigate(route, sheetHalfHeight)
            }
            19 -> {
                val context = first as android.content.Context
                val divineName = second as com.example.prayertimes.data.model.DivineName
                val service = context.getSystemService("clipboard")
                val clipboardManager = service as android.content.ClipboardManager
                // Clip text is "arabic - transliteration", a newline, then "Meaning: meaning".
                // "Divine Name" is only the clip label, not part of the copied text.
                val clipData = android.content.ClipData.newPlainText(
                    "Divine Name",
                    divineName.arabic + " - " + divineName.transliteration + "\nMeaning: " + divineName.meaning
                )
                // This replaces whatever was on the clipboard before.
                clipboardManager.setPrimaryClip(clipData)
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
            20 -> {
                val category = first as com.example.prayertimes.data.model.DuaCategory
                val state = second as androidx.compose.runtime.MutableState<com.example.prayertimes.data.model.DuaCategory>
                state.value = category
            }
            21 -> {
                val context = first as android.content.Context
                val dua = second as com.example.prayertimes.data.model.Dua
                val service = context.getSystemService("clipboard")
                val clipboardManager = service as android.content.ClipboardManager
                // Arabic and translation are separated by one blank line, which is two newlines.
                val clipData = android.content.ClipData.newPlainText("Dua", dua.arabic + "\n\n" + dua.translation)
                clipboardManager.setPrimaryClip(clipData)
                Toast.makeText(context, "Copied!", Toast.LENGTH_SHORT).show()
            }
            22 -> {
                val eventsList = first as java.util.ArrayList<com.example.prayertimes.data.model.IslamicEvent>
                val state = second as androidx.compose.runtime.MutableState<com.example.prayertimes.data.model.IslamicEvent?>
                // An empty list leaves the state as it was, so first() never sees an empty list
                // and never throws.
                if (!eventsList.isEmpty()) {
                    val element = eventsList.first()
                    val firstEvent = element as com.example.prayertimes.data.model.IslamicEvent
                    state.value = firstEvent
                }
            }
            23 -> {
                val event = first as com.example.prayertimes.data.model.IslamicEvent
                val state = second as androidx.compose.runtime.MutableState<com.example.prayertimes.data.model.IslamicEvent?>
                state.value = event
            }
            24 -> {
                val context = first as android.content.Context
                val viewModel = second as com.example.prayertimes.viewmodel.HomeViewModel
                val intent = Intent(
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    android.net.Uri.parse("package:" + context.getPackageName())
                )
                // The coroutine is launched only after startActivity returns. If startActivity
                // throws, the startup action never starts.
                context.startActivity(intent)
                val scope = q0_2.g(viewModel)
                val action = HomeStartupAction(viewModel, null, 1)
                scope.launch(block = action)
            }
            25 -> {
                val viewModel = first as com.example.prayertimes.viewmodel.HomeViewModel
                val locationState = second as androidx.compose.runtime.State<GeoPoint?>
                // Throws NullPointerException when no location is set, so this action must only
                // fire once the state holds a point.
                val location = locationState.value!!
                val scope = q0_2.g(viewModel)
                val action = g0(viewModel, location, null, 9)
                scope.launch(block = action)
            }
            26 -> {
                val onPlayIndex = first as (Int) -> Unit
                val playerState = second as androidx.compose.runtime.State<AudioPlayerState>
                val stateSnapshot = playerState.value
                // The index is read when the callback runs, not when this object is built, so it
                // follows the latest player state.
                val index = stateSnapshot.currentIndex
                onPlayIndex(index)
            }
            27 -> {
                val onSelectSurah = first as (Int) -> Unit
                val surah = second as com.example.prayertimes.data.model.Surah
                val surahNumber = surah.number
                onSelectSurah(surahNumber)
            }
            28 -> {
                val state = first as DownloadState
                val onDownload = second as () -> Unit
                val isDownloading = state.isDownloading
                // Does nothing while a download is running, so repeated taps cannot start a second
                // one.
                if (!isDownloading) {
                    onDownload()
                }
            }
            else -> {
                val viewModel = first as com.example.prayertimes.viewmodel.QuranAudioViewModel
                val areDownloaded = second as androidx.compose.runtime.MutableState<Boolean>
                val flow = viewModel.downloadStateFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                // Compare-and-set retry loop. If another writer changes the flow between the read
                // and the compare, the loop recomputes from the newer value. This keeps that
                // writer's other fields and changes only the two flags.
                while (true) {
                    val prev = flow.value
                    // Throws ClassCastException if the flow holds anything other than a
                    // DownloadState.
                    val prevState = prev as DownloadState
                    val updated = prevState.copy(isDownloading = false, isCancelled = true)
                    val update = updated
                    val success = flow.compareAndSet(prev, update)
                    if (success) {
                        break
                    }
                }
                // Set only after the flow update has succeeded.
                areDownloaded.value = false
            }
        }
        return Unit
    }
}
