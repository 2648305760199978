/*
 * Handles text-field changes and lazy-list building by caseId. Two cases update search state from
 * typed text, one adds keyed surah rows, and the rest add adhan-name rows. Case 12 also keeps the
 * city search job on the SettingsViewModel and cancels the previous job before launching the next
 * one, so each new qualifying keystroke replaces the earlier search. Every case returns Unit after
 * writing state or adding items.
 */
package androidx.compose.foundation

import android.content.Context
import app.compat.asComposable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

import com.example.prayertimes.viewmodel.SettingsViewModel
import com.example.prayertimes.data.model.Surah
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.location.LocationHandler
import app.ui.composables.LazyListItemContent
import app.ui.composables.PrayerListItemContent
import app.navigation.NavAnimationLambda as ItemKeyLambda
import app.ui.composables.ListIndexer
import app.audio.state.searchCity

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Adapts one-argument calls by caseId. Each case casts the three captured values and the argument
 * to the types that case expects, so an instance built with a mismatched set fails with
 * ClassCastException on first call, not at construction.
 */
class ValueHandler(val capturedA: Any?, val capturedB: Any?, val capturedC: Any?, val caseId: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The captures and p1 are read afresh on every call, so one instance serves every
        // keystroke or every list rebuild.
        when (caseId) {
            10 -> {
                // These generic casts are unchecked, so a state holding another element type fails
                // only when it is read or written.
                val query = capturedA as MutableState<String>
                val error = capturedB as MutableState<String?>
                val isSearching = capturedC as MutableState<Boolean>
                // p1 is the new field text, and a non-String argument throws ClassCastException.
                val it = p1 as String
                // The query always follows the input. The error and the searching flag reset only
                // for non-empty text, so clearing the field leaves an earlier error shown.
                query.value = it
                if (it.length > 0) {
                    error.value = null
                    isSearching.value = false
                }
                // Example: typing "a" sets query to "a", clears error and sets isSearching to
                // false. Deleting back to "" only sets query to "".
                return Unit
            }
            11 -> {
                val list = capturedA as List<Surah>
                val onSelect = capturedB as (Any) -> Unit
                val downloadedSurahs = capturedC as State<Set<Int>>
                val scope = p1 as LazyListScope
                // The count is list.size, so the key, content-type and item lambdas are all
                // indexed over this same list.
                scope.items(list.size, LocationHandler(ItemKeyLambda<Any?, Any?>(21), list, 5) as (Int) -> Any, ListIndexer(list, 2) as (Int) -> Any?, LazyListItemContent(downloadedSurahs, list, onSelect) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            12 -> {
                val viewModel = capturedA as SettingsViewModel
                val query = capturedB as MutableState<String>
                val isSearching = capturedC as MutableState<Boolean>
                val it = p1 as String
                // The query follows every keystroke before any search decision, so the field
                // always shows the typed text.
                query.value = it
                // A search only starts from three characters on; a running one is cancelled first.
                if (it.length >= 3) {
                    viewModel.searchJob?.cancel()
                    if (it.length < 3) {
                        viewModel.cityResults.value = emptyList()
                    } else {
                        // The job is kept on the view model so the next qualifying keystroke can
                        // cancel it before launching another.
                        viewModel.searchJob = viewModel.viewModelScope.launch { searchCity(viewModel, it) }
                    }
                    // For example, typing "abc" launches a search and sets the flag to true.
                    // Deleting back to "ab" then cancels that job, empties cityResults and sets
                    // the flag to false.
                    isSearching.value = true
                } else {
                    // Shorter input cancels any running search, clears its results and lowers the
                    // flag.
                    viewModel.searchJob?.cancel()
                    // Results are emptied on every short input, even when no job was running.
                    viewModel.cityResults.value = emptyList()
                    isSearching.value = false
                }
                return Unit
            }
            else -> {
                // Any caseId outside 0 to 12, negative ones included, lands here.
                val adhanNames = capturedA as List<String>
                val viewModel = capturedB as SettingsViewModel
                val listState = capturedC as State<*>
                // p1 must be the LazyListScope. The rows added below get adhanNames, the view
                // model and listState, and their count is adhanNames.size, so an empty list adds
                // no rows.
                val scope = p1 as LazyListScope
                // These rows carry no key, unlike case 11, so Compose identifies them by position.
                scope.items(adhanNames.size, itemContent = (composableLambdaInstance(68450190, true, PrayerListItemContent(adhanNames, viewModel, listState))).asComposable<@Composable LazyItemScope.(Int) -> Unit>())
                return Unit
            }
        }
    }

}
