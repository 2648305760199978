package androidx.compose.animation.core

import android.content.Context
import android.os.Bundle
import android.os.Parcel

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.lifecycle.g0
import androidx.lifecycle.q0_2
import androidx.lifecycle.v
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt

import app.audio.state.AudioPlayerState
import app.audio.state.UpdateSettingLambda
import app.ui.composables.DivineNameGridItem
import app.ui.composables.LazyListItemContent
import app.ui.composables.ListIndexer
import app.location.DispatchFunction
import app.location.LocationHandler
import app.navigation.NavAnimationLambda
import recomposer.RecomposerScope
import saving.BundleConfig

import com.example.prayertimes.data.model.Reciter
import com.example.prayertimes.viewmodel.QuranViewModel
import com.example.prayertimes.viewmodel.SettingsViewModel

import java.util.concurrent.CompletableFuture

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.`HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
import kotlinx.coroutines.future.FutureKt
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
     * The kind is fixed when the object is built and picks one branch per call. Any kind outside 0
     * to 28, negative ones included, falls through to the last branch, so a mistyped kind runs the
     * serializer branch instead of failing. Each branch casts first, second and the argument to
     * the types it needs, so a mismatched pairing throws ClassCastException when invoked, not when
     * built.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> InfiniteTransitionKt.b(
            first as androidx.compose.animation.core.InfiniteTransition,
            second as InfiniteTransition.TransitionAnimationState<Any?, androidx.compose.animation.core.AnimationVector>,
            value as androidx.compose.runtime.DisposableEffectScope
        )

        1 -> SuspendAnimationKt.c(
            first as Function2<*, *, *>,
            second as androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector>,
            value as androidx.compose.animation.core.AnimationScope<Any?, androidx.compose.animation.core.AnimationVector>
        )

        2 -> Transition.b(
            first as kotlinx.coroutines.CoroutineScope,
            second as androidx.compose.animation.core.Transition<Any?>,
            value as androidx.compose.runtime.DisposableEffectScope
        )

        3 -> TransitionKt.e(
            first as androidx.compose.animation.core.Transition<*>,
            second as androidx.compose.animation.core.Transition<*>,
            value as androidx.compose.runtime.DisposableEffectScope
        )

        4 -> TransitionKt.h(
            first as androidx.compose.animation.core.Transition<*>,
            second as Transition.DeferredAnimation<Any?, androidx.compose.animation.core.AnimationVector>,
            value as androidx.compose.runtime.DisposableEffectScope
        )

        5 -> TransitionKt.g(
            first as androidx.compose.animation.core.Transition<Any?>,
            second as Transition.TransitionAnimationState<Any?, AnimationVector>,
            value as androidx.compose.runtime.DisposableEffectScope
        )

        6 -> ContextMenuAreaKt.c(
            first as Function0<androidx.compose.ui.geometry.Offset>,
            second as androidx.compose.foundation.contextmenu.ContextMenuState,
            value as androidx.compose.ui.geometry.Offset
        )

        7 -> SelectionContainerKt.l(
            first as kotlinx.coroutines.CoroutineScope,
            second as androidx.compose.ui.platform.Clipboard,
            value as androidx.compose.ui.text.AnnotatedString
        )

        8 -> androidx.compose.foundation.text.selection.SelectionManager.b(
            first as androidx.compose.foundation.text.selection.SelectionManager,
            second as Function1<*, *>,
            value as Selection?
        )

        9 -> SelectionManagerKt.b(
            first as androidx.compose.foundation.text.selection.SelectionManager,
            second as androidx.compose.foundation.contextmenu.ContextMenuState,
            value as androidx.compose.foundation.contextmenu.ContextMenuScope
        )

        10 -> SelectionManager_androidKt.h(
            first as androidx.compose.foundation.text.selection.SelectionManager,
            second as android.content.Context,
            value as androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
        )

        11 -> androidx.compose.runtime.Recomposer.g(
            first as androidx.compose.runtime.Recomposer,
            second as Throwable?,
            value as Throwable?
        )

        12 -> androidx.compose.runtime.Recomposer.b(
            first as androidx.compose.runtime.ControlledComposition,
            second as RecomposerScope?,
            value
        )

        13 -> androidx.compose.runtime.changelist.Operations.a(
            first as androidx.compose.runtime.changelist.Operations,
            second as String,
            value
        )

        14 -> `SnapshotStateList$Companion$CREATOR$1`.a(
            first as android.os.Parcel,
            second as ClassLoader?,
            value as Int
        )

        15 -> FontFamilyResolverImpl.c(
            first as androidx.compose.ui.text.font.FontFamilyResolverImpl,
            second as androidx.compose.ui.text.font.TypefaceRequest,
            value as Function1<*, *>
        )

        16 -> TypefaceRequestCache.a(
            first as androidx.compose.ui.text.font.TypefaceRequestCache,
            second as androidx.compose.ui.text.font.TypefaceRequest,
            value as TypefaceResult
        )

        17 -> androidx.compose.ui.text.input.EditProcessor.a(
            first as androidx.compose.ui.text.input.EditCommand,
            second as androidx.compose.ui.text.input.EditProcessor,
            value as androidx.compose.ui.text.input.EditCommand
        )

        18 -> NavController.c(
            first as androidx.navigation.NavDestination,
            second as androidx.navigation.NavController,
            value as NavOptionsBuilder
        )

        19 -> NavHostKt.r(
            first as State<*>,
            second as ComposeNavigator,
            value as androidx.compose.runtime.DisposableEffectScope
        )

        20 -> NavHostKt.x(
            first as androidx.navigation.NavHostController,
            second as v,
            value as androidx.compose.runtime.DisposableEffectScope
        )

        21 -> `SequencesKt___SequencesKt$minus$1`.a(
            first as Ref.BooleanRef,
            second,
            value
        )

        22 -> HandlerContext.i(
            first as HandlerContext,
            second as `HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`,
            value as Throwable?
        )

        23 -> FutureKt.b(
            first as java.util.concurrent.CompletableFuture<Any?>,
            second as Deferred<Any?>,
            value as Throwable?
        )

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
            val itemKey = NavAnimationLambda(4)
            // The arguments are positional: count, key, span, content type, item content. The null
            // span leaves each item at the grid's default span.
            scope.items(
                items.size,
                DispatchFunction(itemKey, items, 1),
                null,
                ListIndexer(items, 0),
                ComposableLambdaKt.composableLambdaInstance(
                    -1117249557, true, DivineNameGridItem(items, onItemClick)
                ) as Function4<*, *, *, *, *>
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
                LocationHandler(reciters, 2),
                ComposableLambdaKt.composableLambdaInstance(
                    -1781742563, true, LazyListItemContent(reciters, playerState, onReciterSelected)
                ) as Function4<*, *, *, *, *>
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
            q0_2.g(viewModel).launch(
                block = g0(viewModel, selectedKey, null, 13) as suspend CoroutineScope.() -> Unit
            )
            Unit
        }

        28 -> {
            val viewModel = first as com.example.prayertimes.viewmodel.SettingsViewModel
            // Same index rule as branch 27, but the list holds the String options themselves. The
            // option is read before launching, so a later change to the list does not affect this
            // call.
            val selectedOption = (second as List<*>)[value as Int] as String
            q0_2.g(viewModel).launch(
                block = UpdateSettingLambda(0, viewModel, selectedOption, null) as suspend CoroutineScope.() -> Unit
            )
            Unit
        }

        else -> SerializableSaverKt.a(
            first as kotlinx.serialization.KSerializer<Any?>,
            second as BundleConfig,
            value as android.os.Bundle
        )
    }
}
