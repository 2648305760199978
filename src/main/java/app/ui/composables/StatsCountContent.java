/*
 * Draws one of three statistic cards inside a column scope, chosen by variant. Variant 0 shows the
 * first count of the Triple with a check icon and the label Total Offered. Variant 1 shows the
 * second count with a cancel icon and Total Missed, and any other value shows the third count with
 * an explore icon and Days Active. Each branch builds the same layout: a Column node padded by 12
 * dp, top-arranged and centered horizontally, holding a 24 dp icon, an 8 dp spacer, the count in
 * bold titleLarge and the label in labelSmall. Within a branch the node calls must keep their
 * order: startReusableNode, create or reuse, node setup, children, then endNode.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.compat.PaddingKt;
import app.compat.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CancelKt;
import androidx.compose.material.icons.rounded.CheckCircleKt;
import androidx.compose.material.icons.rounded.ExploreKt;
import app.compat.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.compat.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compat.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compat.Dp;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import nodes.ComposeNodeHelper;
import theme.ColorPalette;

public final class StatsCountContent implements Function3 {
    /**
     * Selects the branch in invoke. Only 0 and 1 are matched, and every other value, negative ones
     * included, draws the third card.
     */
    public final int variant;
    /**
     * Each element must be a Number, because it is narrowed with intValue. A Long of 5000000000
     * would show as 705032704, and a null or non-Number element throws when its card is drawn.
     */
    public final Triple counts;

    public StatsCountContent(Triple counts, int variant) {
        this.variant = variant;
        this.counts = counts;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Unboxing the change flags throws if the composer passes null.
                int dirty = (Integer) changedArg;
                ((ColumnScope) scope).getClass();
                // The first argument is true unless dirty masked with 0x11 is exactly 16. Dirty 16
                // gives 16, so the composer may skip, while dirty 0 gives 0 and dirty 17 gives 17,
                // both requesting a run.
                if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-281390689, dirty, -1, "com.example.prayertimes.ui.screen.StatsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StatsScreen.kt:339)");
                    }
                    // Column parameters: 12 dp padding on all sides, children stacked from the top
                    // and centered horizontally. The measure policy is built from the two
                    // arrangements.
                    Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12));
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its
                    // upper and lower halves.
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion.getConstructor();
                    // A missing applier is reported before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode opens a node group that must be closed by the endNode call
                    // after the children. On first composition a new node is created from the
                    // ComposeUiNode constructor, and on later passes the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Writes the measure policy, composition locals, composite key hash and padded
                    // modifier onto the current node before its children are emitted.
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    ComposeNodeHelper.applyMeasurePolicy(companion, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap);
                    Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeHelper.applyCompositeKeyHash(companion, nodeComposer, compositeKeyHash, nodeComposer));
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    // The same accent color tints both the icon and the count text in this card.
                    long accentColor = ColorPalette.accent;
                    // A 24 dp icon with a null content description.
                    IconKt.Icon_ww6aTOc_3(CheckCircleKt.getCheckCircle(Icons.Rounded.INSTANCE), null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), accentColor, composer, 3504, 0);
                    // An 8 dp gap between the icon and the count.
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer, 6);
                    // Reads the first element, narrowed to int before formatting, so fractional
                    // values drop their fraction: 7.9 shows as 7.
                    String countText = String.valueOf(((Number) this.counts.getFirst()).intValue());
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    // Typography is looked up from the current MaterialTheme at each call, and the
                    // count uses titleLarge in bold.
                    TextStyle titleLarge = materialTheme.getTypography(composer, themeStable).getTitleLarge();
                    TextKt.Text_Nvy7gAk(countText, null, accentColor, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer, 1573248, 0, 131002);
                    TextStyle labelSmall = materialTheme.getTypography(composer, themeStable).getLabelSmall();
                    // The label uses labelSmall with the onSurfaceVariant color taken from the
                    // theme's color scheme.
                    TextKt.Text_Nvy7gAk("Total Offered", null, app.compat.ColorSchemeKt.onSurfaceVariant(materialTheme.getColorScheme(composer, themeStable)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 6, 0, 131066);
                    // Closes the node opened by startReusableNode; leaving this out would leave
                    // the node group unbalanced.
                    composer.endNode();
                    // Trace end is emitted only when tracing is active, mirroring the start call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the body is skipped, the group is jumped over and the previously drawn
                    // card stays.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Card labelled Total Missed: same layout as variant 0, but reading the second
            // element.
            case 1: {
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                ((ColumnScope) scope).getClass();
                if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1215232456, dirty, -1, "com.example.prayertimes.ui.screen.StatsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StatsScreen.kt:352)");
                    }
                    Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12));
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    ComposeNodeHelper.applyMeasurePolicy(companion, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap);
                    Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeHelper.applyCompositeKeyHash(companion, nodeComposer, compositeKeyHash, nodeComposer));
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    // Unlike the other cards, the icon tint here is a literal color rather than a
                    // ColorPalette value. The count text below keeps ColorPalette.accent, so the
                    // icon and the number differ in color.
                    long missedColor = ColorKt.Color(4294198070L);
                    IconKt.Icon_ww6aTOc_3(CancelKt.getCancel(Icons.Rounded.INSTANCE), null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), missedColor, composer, 3504, 0);
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer, 6);
                    // Second Triple element, narrowed to int as in the first card.
                    String countText = String.valueOf(((Number) this.counts.getSecond()).intValue());
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    TextStyle titleLarge = materialTheme.getTypography(composer, themeStable).getTitleLarge();
                    TextKt.Text_Nvy7gAk(countText, null, ColorPalette.accent, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer, 1573248, 0, 131002);
                    TextStyle labelSmall = materialTheme.getTypography(composer, themeStable).getLabelSmall();
                    TextKt.Text_Nvy7gAk("Total Missed", null, app.compat.ColorSchemeKt.onSurfaceVariant(materialTheme.getColorScheme(composer, themeStable)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 6, 0, 131066);
                    // Matches the startReusableNode call above.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every variant other than 0 and 1, drawing the Days Active card from the
            // third element.
            default: {
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                ((ColumnScope) scope).getClass();
                if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(973535143, dirty, -1, "com.example.prayertimes.ui.screen.StatsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StatsScreen.kt:365)");
                    }
                    Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12));
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    ComposeNodeHelper.applyMeasurePolicy(companion, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap);
                    Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeHelper.applyCompositeKeyHash(companion, nodeComposer, compositeKeyHash, nodeComposer));
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    // exploreAccent tints only the icon, and the count text below uses
                    // ColorPalette.accent.
                    long exploreColor = ColorPalette.exploreAccent;
                    IconKt.Icon_ww6aTOc_3(ExploreKt.getExplore(Icons.Rounded.INSTANCE), null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), exploreColor, composer, 3504, 0);
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer, 6);
                    // Third Triple element, narrowed to int the same way.
                    String countText = String.valueOf(((Number) this.counts.getThird()).intValue());
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    TextStyle titleLarge = materialTheme.getTypography(composer, themeStable).getTitleLarge();
                    TextKt.Text_Nvy7gAk(countText, null, ColorPalette.accent, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer, 1573248, 0, 131002);
                    TextStyle labelSmall = materialTheme.getTypography(composer, themeStable).getLabelSmall();
                    TextKt.Text_Nvy7gAk("Days Active", null, app.compat.ColorSchemeKt.onSurfaceVariant(materialTheme.getColorScheme(composer, themeStable)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 6, 0, 131066);
                    // Ends the node for this card; each branch opens and closes exactly one node.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped branch leaves the earlier output in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
