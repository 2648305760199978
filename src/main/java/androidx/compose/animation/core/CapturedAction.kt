/*
 * Runs one no-argument UI action chosen by kind, using two captured values whose types depend on
 * that kind. The actions navigate, copy text to the clipboard, set Compose state, launch
 * view-model coroutines, pass a value to a callback, or stop an audio download. Each branch casts
 * first and second only when the action fires, so a mismatched pair throws ClassCastException at
 * that moment, not at construction. Every branch returns Unit.
 */
package androidx.compose.animation.core

import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.lifecycle.ViewModelBlock
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import app.location.GeoPoint
import app.navigation.BottomNavItem
import app.navigation.HomeNavItem
import app.navigation.NavigateLambda
import tasks.ViewModelTaskLambda
import app.audio.state.AudioPlayerState
import app.audio.state.DownloadState
import app.audio.state.HomeStartupAction

/**
 * Holds two values whose meaning depends on kind. Kinds 17 and up run an app action and return
 * Unit; the shrunk library kinds below them forwarded to internals the libraries do not expose.
 */
class CapturedAction(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind outside 17 to 28 falls to the else branch, which reads first as a
        // QuranAudioViewModel.
        when (kind) {
            17 -> {
                val navHostController = first as androidx.navigation.NavHostController
                val bottomNavItem = second as BottomNavItem
                // The route comes from the chosen item, so each bottom item leads to its own
                // destination. The options block is built with the same controller that navigates.
                navHostController.navigate(bottomNavItem.route, NavigateLambda(navHostController, 2))
            }
            18 -> {
                val settingsViewModel = first as com.example.prayertimes.viewmodel.SettingsViewModel
                val navigateFunction = second as androidx.navigation.NavHostController
                val scope = settingsViewModel.viewModelScope
                val action = ViewModelTaskLambda(settingsViewModel, null, 4)
                // launch does not wait for the task, so the navigation below can run before the
                // task finishes.
                scope.launch(block = action)
                // The destination is the home route every time, whatever screen this action is
                // fired from.
                val route = HomeNavItem.route
                val sheetHalfHeight: androidx.navigation.NavOptionsBuilder.() -> Unit = app.navigation.NavigationLambda(27)
                navigateFunction.navigate(route, sheetHalfHeight)
            }
            19 -> {
                val context = first as android.content.Context
                val divineName = second as com.example.prayertimes.data.model.DivineName
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE. The cast below throws if
                // the service comes back null.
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
                // The toast follows setPrimaryClip, so it only appears once the clip has been set
                // without an exception.
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
            20 -> {
                val category = first as com.example.prayertimes.data.model.DuaCategory
                val state = second as androidx.compose.runtime.MutableState<com.example.prayertimes.data.model.DuaCategory>
                // Readers of this state see the tapped category on their next recomposition.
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
                // first is cast to a non-null event, so this branch can set the selection but
                // never clear it.
                state.value = event
            }
            24 -> {
                val context = first as android.content.Context
                val viewModel = second as com.example.prayertimes.viewmodel.HomeViewModel
                // The URI names this app's own package, so the system request is about this app
                // alone.
                val intent = Intent(
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    android.net.Uri.parse("package:" + context.getPackageName())
                )
                // The coroutine is launched only after startActivity returns. If startActivity
                // throws, the startup action never starts.
                context.startActivity(intent)
                val scope = viewModel.viewModelScope
                val action = HomeStartupAction(viewModel, 1)
                scope.launch(block = action)
            }
            25 -> {
                val viewModel = first as com.example.prayertimes.viewmodel.HomeViewModel
                val locationState = second as androidx.compose.runtime.State<GeoPoint?>
                // Throws NullPointerException when no location is set, so this action must only
                // fire once the state holds a point.
                val location = locationState.value!!
                val scope = viewModel.viewModelScope
                // The task receives the point read at the moment of the tap; a later change to the
                // state does not reach it.
                val action = ViewModelBlock(viewModel, location, null, 9)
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
                // The callback receives the surah's number field, not the surah's position in any
                // list.
                onSelectSurah(surahNumber)
            }
            28 -> {
                val state = first as DownloadState
                val onDownload = second as () -> Unit
                // Every state that is not Downloading, Idle included, lets onDownload run.
                val isDownloading = state is DownloadState.Downloading
                // Does nothing while a download is running, so repeated taps cannot start a second
                // one.
                if (!isDownloading) {
                    onDownload()
                }
            }
            else -> {
                val viewModel = first as com.example.prayertimes.viewmodel.QuranAudioViewModel
                val areDownloaded = second as androidx.compose.runtime.MutableState<Boolean>
                // The flow is cast to MutableStateFlow because compareAndSet below needs the
                // mutable type.
                val flow = viewModel.downloadState as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                // Compare-and-set retry loop. If another writer changes the flow between the read
                // and the compare, the loop recomputes from the newer value. A running download is
                // told to stop before its next ayah.
                while (true) {
                    val prev = flow.value
                    // Throws ClassCastException if the flow holds anything other than a
                    // DownloadState.
                    val prevState = prev as DownloadState
                    // The new value is always Idle. The side effect records whether the value
                    // being replaced was a running download: a previous Downloading sets
                    // isCancelled to true, and a previous Idle sets it to false. On a retry the
                    // flag is written again from the newer value.
                    val updated = DownloadState.Idle.also { viewModel.isCancelled = prevState is DownloadState.Downloading }
                    val update = updated
                    // compareAndSet succeeds only if the flow still holds prev, so a write from
                    // elsewhere sends the loop round again.
                    val success = flow.compareAndSet(prev, update)
                    if (success) {
                        break
                    }
                }
                // Set only after the flow update has succeeded.
                areDownloaded.value = false
            }
        }
        // Every kind ends here with Unit, so the caller cannot tell which action ran.
        return Unit
    }
}
