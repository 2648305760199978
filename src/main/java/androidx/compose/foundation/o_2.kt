package androidx.compose.foundation

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.q0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

import com.example.prayertimes.viewmodel.SettingsViewModel

import composables.ContentTypeLambda
import app.ui.composables.LazyListItemContent
import app.ui.composables.PrayerListItemContent
import lambdas.ItemKeyLambda
import app.ui.composables.ListIndexer
import app.audio.state.CityGeocodeLambda

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Adapts one-argument calls by caseId. Each case casts the three captured values and the argument
 * to the types that case expects, so an instance built with a mismatched set fails with
 * ClassCastException on first call, not at construction.
 */
class o_2(val capturedA: Any?, val capturedB: Any?, val capturedC: Any?, val caseId: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> return BasicTooltipKt.c(capturedA as String, capturedB as CoroutineScope, capturedC as BasicTooltipState, p1 as SemanticsPropertyReceiver)
            1 -> return LazyStaggeredGridMeasureKt.a(capturedA as List<*>, capturedB as LazyStaggeredGridMeasureContext, capturedC as LazyLayoutMeasureScope, p1 as Placeable.PlacementScope)
            2 -> return LazyStaggeredGridMeasureKt.c(capturedA as LazyStaggeredGridMeasureContext, capturedB as ArrayList<*>, capturedC as LazyLayoutMeasureScope, p1 as Placeable.PlacementScope)
            3 -> return TextFieldSelectionState.l(capturedA as Ref.LongRef, capturedB as TextFieldSelectionState, capturedC as Ref.LongRef, p1 as Offset)
            4 -> return TextFieldSelectionStateKt.a(capturedA as Function0<*>, capturedB as TextFieldSelectionState, capturedC as Function0<*>, p1 as Offset)
            5 -> return TextFieldSelectionState_androidKt.d(capturedA as TextFieldSelectionState, capturedB as CoroutineScope, capturedC as Context, p1 as TextContextMenuBuilderScope)
            6 -> return LifecycleEffectKt.o(capturedA as androidx.lifecycle.v, capturedB as androidx.lifecycle.o_2, capturedC as State<*>, p1 as DisposableEffectScope)
            7 -> return LifecycleEffectKt.p(capturedA as androidx.lifecycle.v, capturedB as LifecycleStartStopEffectScope, capturedC as Function1<*, *>, p1 as DisposableEffectScope)
            8 -> return LifecycleEffectKt.l(capturedA as androidx.lifecycle.v, capturedB as LifecycleResumePauseEffectScope, capturedC as Function1<*, *>, p1 as DisposableEffectScope)
            9 -> return Navigator.b(capturedA as Navigator<*>, capturedB as NavOptions, capturedC as Navigator.Extras, p1 as NavBackStackEntry)
            10 -> {
                // These generic casts are unchecked, so a state holding another element type fails
                // only when it is read or written.
                val query = capturedA as MutableState<String>
                val error = capturedB as MutableState<String?>
                val isSearching = capturedC as MutableState<Boolean>
                val it = p1 as String
                // The query always follows the input. The error and the searching flag reset only
                // for non-empty text, so clearing the field leaves an earlier error shown.
                query.value = it
                if (it.length > 0) {
                    error.value = null
                    isSearching.value = false
                }
                return Unit
            }
            11 -> {
                val list = capturedA as List<String>
                val onToggleLocation = capturedB as Function1<String, Unit>
                val listState = capturedC as State<*>
                val scope = p1 as LazyListScope
                // The count is list.size, so the key, content-type and item lambdas are all
                // indexed over this same list.
                scope.items(list.size, ListIndexer(ItemKeyLambda(21), list, 5), ContentTypeLambda(list, 2), composableLambdaInstance(802480018, true, LazyListItemContent(listState, list, onToggleLocation)))
                return Unit
            }
            12 -> {
                val viewModel = capturedA as SettingsViewModel
                val query = capturedB as MutableState<String>
                val isSearching = capturedC as MutableState<Boolean>
                val it = p1 as String
                query.value = it
                // A search only starts from three characters on; a running one is cancelled first.
                if (it.length >= 3) {
                    viewModel.searchJob?.cancel()
                    if (it.length < 3) {
                        viewModel.geocodeResults.value = emptyList()
                    } else {
                        // The job is kept on the view model so the next qualifying keystroke can
                        // cancel it before launching another.
                        viewModel.searchJob = q0_2.g(viewModel).launch(block = CityGeocodeLambda(0, viewModel, it, null) as suspend CoroutineScope.() -> Unit)
                    }
                    isSearching.value = true
                } else {
                    // Shorter input only lowers the flag and leaves any earlier search job and its
                    // results untouched.
                    isSearching.value = false
                }
                return Unit
            }
            else -> {
                // Any caseId outside 0 to 12, negative ones included, lands here.
                val adhanNames = capturedA as List<String>
                val viewModel = capturedB as SettingsViewModel
                val listState = capturedC as State<*>
                val scope = p1 as LazyListScope
                // These rows carry no key, unlike case 11, so Compose identifies them by position.
                scope.items(adhanNames.size, itemContent = composableLambdaInstance(68450190, true, PrayerListItemContent(adhanNames, viewModel, listState)))
                return Unit
            }
        }
    }

}
