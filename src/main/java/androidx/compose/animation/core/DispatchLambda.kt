package androidx.compose.animation.core

import android.content.Context
import android.os.Bundle
import android.os.Parcel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.lifecycle.ViewModelBlock
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator

import app.audio.state.AudioPlayerState
import app.compat.asComposable
import app.audio.state.UpdateSettingLambda
import app.ui.composables.DivineNameGridItem
import app.ui.composables.LazyListItemContent
import app.ui.composables.ListIndexer
import app.location.DispatchFunction
import app.location.LocationHandler
import app.navigation.NavAnimationLambda

import com.example.prayertimes.data.model.Reciter
import com.example.prayertimes.viewmodel.QuranViewModel
import com.example.prayertimes.viewmodel.SettingsViewModel

import java.util.concurrent.CompletableFuture

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

/**
 * One-argument function shared by many lambdas: [kind] selects which body runs
 * with the captured [first] and [second] values and the invocation argument.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The kind is fixed when the object is built and picks one branch per call. Kinds 24 to 28
     * are the app's; the shrunk library kinds forwarded to internals the libraries do not expose,
     * so they are not served. Each branch casts first, second and the argument to
     * the types it needs, so a mismatched pairing throws ClassCastException when invoked, not when
     * built.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        24 -> {
            val currentRoute = first as String?
            val navController = second as androidx.navigation.NavHostController
            // The argument must be a non-null Int. A null or other type fails the cast before any
            // route is built.
            val surahNumber = value as Int
            // For example, surah 2 gives the route "quran_reader/2". The current route is compared
            // against this exact string, so it must use the same format.
            val route = "quran_reader/$surahNumber"
            // Only navigate when the reader isn't already showing this surah
            if (currentRoute != route) {
                // A null current route never equals the built route, so it always leads to
                // navigation.
                navController.navigate(route)
            }
            // Branches 24 to 28 return Unit, so callers of these kinds get no result back.
            Unit
        }

        25 -> {
            // The list is read once here. Its size sets the grid item count, and the same list
            // goes to the key, content-type and item lambdas, so they must all see the same
            // contents.
            val items = first as List<*>
            val onItemClick = second as Function1<*, *>
            val scope = value as LazyGridScope
            val itemKey = NavAnimationLambda<Any?, Any?>(4)
            // The arguments are positional: count, key, span, content type, item content. The null
            // span leaves each item at the grid's default span.
            scope.items(
                items.size,
                LocationHandler(itemKey, items, 1) as (Int) -> Any,
                null,
                ListIndexer(items, 0),
                androidx.compose.runtime.internal.composableLambdaInstance(
                    -1117249557, true, DivineNameGridItem(items, onItemClick)
                ).asComposable<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit>()
            )
            Unit
        }

        26 -> {
            val playerState = first as AudioPlayerState
            val onReciterSelected = second as Function1<*, *>
            val scope = value as LazyListScope
            // Every enum constant of Reciter becomes one row, in declaration order. Adding or
            // reordering constants changes the list directly.
            val reciters = Reciter.values()
            // The key is null here, so rows are identified by position. Per-row state follows the
            // index, not the reciter, if the enum order changes.
            scope.items(
                reciters.size,
                null,
                DispatchFunction(reciters, 2),
                // Handed on as the Function4 it is: a ComposableLambda counts as arity 2 in Kotlin casts.
                (LazyListItemContent(reciters, playerState, onReciterSelected as (Any) -> Unit)
                ) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
            )
            Unit
        }

        27 -> {
            val viewModel = first as com.example.prayertimes.viewmodel.QuranViewModel
            // The argument is an index into the list held in second. An index out of range throws
            // before anything launches. The element must be a Pair whose first value is a String,
            // and only that first value is passed on.
            val selectedKey = ((second as List<*>)[value as Int] as Pair<*, *>).first as String
            // The work runs in a coroutine, so this returns before the selection is applied. The
            // selected key is read here, before launching.
            viewModel.viewModelScope.launch(
                block = ViewModelBlock(viewModel, selectedKey, null, 13) as suspend CoroutineScope.() -> Unit
            )
            Unit
        }

        28 -> {
            val viewModel = first as com.example.prayertimes.viewmodel.SettingsViewModel
            // Same index rule as branch 27, but the list holds the String options themselves. The
            // option is read before launching, so a later change to the list does not affect this
            // call.
            val selectedOption = (second as List<*>)[value as Int] as String
            viewModel.viewModelScope.launch(
                block = UpdateSettingLambda(0, viewModel, selectedOption, null) as suspend CoroutineScope.() -> Unit
            )
            Unit
        }

        else -> throw IllegalStateException("DispatchLambda kind $kind")
    }
}
