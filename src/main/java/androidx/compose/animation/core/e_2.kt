package androidx.compose.animation.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator
import theme.AppColors
import uiutil.ComposeNodeHelper
import app.audio.state.DownloadState

/**
 * Composable-style lambda: p1 is the Composer and p2 the changed-bits Int. The captured first
 * value and index are interpreted according to kind.
 */
class e_2(
    val first: Any?,
    val index: Int,
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = kind
        val outerIndex = index
        val outerTransition = first
        when (kind) {
            // Kinds 0 to 6 forward to library composables. Kind 7 and the else branch emit app UI
            // inline.
            0 -> return InfiniteTransition.a(outerTransition as InfiniteTransition, outerIndex, p1 as Composer, p2 as Int)
            1 -> return BoxKt.a(outerTransition as Modifier, outerIndex, p1 as Composer, p2 as Int)
            2 -> return LazySaveableStateHolderKt.c(outerTransition as (Any?, Any?, Any?) -> Unit, outerIndex, p1 as Composer, p2 as Int)
            3 -> return PagerLazyLayoutItemProvider.a(outerTransition as PagerLazyLayoutItemProvider, outerIndex, p1 as Composer, p2 as Int)
            4 -> return CoreTextFieldKt.j(outerTransition as TextFieldSelectionManager, outerIndex, p1 as Composer, p2 as Int)
            5 -> return TextLinkScope.m(outerTransition as TextLinkScope, outerIndex, p1 as Composer, p2 as Int)
            6 -> return DialogHostKt.b(outerTransition as DialogNavigator, outerIndex, p1 as Composer, p2 as Int)
            7 -> {
                val downloadState = outerTransition as DownloadState
                val surahIndex = outerIndex
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2, nothing relevant changed and the body
                // may be skipped. For example, changed = 2 gives 2 and 3 = 2, so it skips unless
                // bit 0 forces execution.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(237684814, changed, -1, "com.example.prayertimes.ui.screen.DownloadSurahDialog.<anonymous> (QuranReaderScreen.kt:322)")
                    }
                    val modifier = Modifier
                    val arrangement = Arrangement.Top
                    val alignment = Alignment.Start
                    val alignmentMapped = alignment
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignmentMapped, composer, 0)
                    val composedKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val UiNode = ComposeUiNode
                    val uiNodeFactory = UiNode.Constructor
                    // A node needs an applier. invalidApplier reports the missing applier instead
                    // of emitting a node without one.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // When inserting, a new node is created; otherwise the existing node is
                    // reused. This must sit between startReusableNode and the endNode below.
                    if (composer.inserting) composer.createNode(uiNodeFactory) else composer.useNode()
                    val nodeComposer = Updater.constructor_impl(composer)
                    ComposeNodeHelper.setMeasurePolicyAndLocals(UiNode, nodeComposer, columnMeasurePolicy, nodeComposer, compositionLocalMap)
                    val composedKeyResult = ComposeNodeHelper.setCompositeKeyHash(UiNode, nodeComposer, composedKey, nodeComposer)
                    Updater.set_impl(nodeComposer, materialized, composedKeyResult)
                    val columnScope = ColumnScopeInstance
                    // Progress shows only while this exact surah is downloading. A download for a
                    // different surah still shows the prompt text.
                    if (downloadState.isDownloading && downloadState.surahNumber == surahIndex) {
                        // Each branch has its own group key, so switching branches replaces the
                        // content rather than reusing the other branch's slots. Every
                        // startReplaceGroup is paired with endReplaceGroup.
                        composer.startReplaceGroup(443273883)
                        val ayahText = ComposeNodeHelper.formatProgress(downloadState.downloadedAyahs, downloadState.totalAyahs, "Downloading Ayah ", " of ")
                        val zero = 0L
                        val zeroInt = 0
                        TextKt.Text_Nvy7gAk(ayahText, null, zero, null,
                            zero, null, null, null, zero, null, null,
                            zero, zeroInt, false, zeroInt, zeroInt,
                            null, null, composer, zeroInt, zeroInt, 262142)
                        SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifier, Dp.constructor_impl(8f)), composer, 6)
                        // Full-width bar; fraction 1f is the default of fillMaxWidth
                        val progressModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                        val progressValue: () -> Float
                        // The progress lambda is rebuilt only when the downloadState instance
                        // changes or nothing has been remembered yet. Otherwise the stored lambda
                        // is reused across recompositions.
                        val changedState = composer.changedInstance(downloadState)
                        val valueStored = composer.rememberedValue()
                        if (changedState || valueStored == Composer.Empty) {
                            val progress = androidx.compose.foundation.text.modifiers.d_2(downloadState, 15)
                            composer.updateRememberedValue(progress)
                            progressValue = progress as () -> Float
                        } else {
                            progressValue = valueStored as () -> Float
                        }
                        ProgressIndicatorKt.LinearProgressIndicator_GJbTh5U(progressValue, progressModifier, AppColors.accent, 0L, 0, 0.0f, null, composer, 432, 120)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(443687237)
                        val text = "Download audio for offline listening? This will download all ayahs of this surah for the current reciter."
                        TextKt.Text_Nvy7gAk(text, null, 0L, null,
                            0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 262142)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    // Ends the trace event only if one is in progress.
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    // Keeps the previously emitted UI for this group when execution is skipped.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val edgeLabels = outerTransition as List<String>
                val labelIndex = outerIndex
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-454002649, changed, -1, "com.example.prayertimes.ui.screen.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:393)")
                    }
                    // labelIndex must be a valid index into edgeLabels, or this throws
                    // IndexOutOfBoundsException.
                    val labelText = edgeLabels[labelIndex]
                    TextKt.Text_Nvy7gAk(labelText, null, 0L, null,
                        0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
