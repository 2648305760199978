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

/**
 * One composable body for the three stat tiles. Variant 0 shows counts.first as "Total Offered", 1
 * shows counts.second as "Total Missed", and any other value shows counts.third as "Days Active".
 * Each element of counts must be a Number, because intValue() truncates wider values.
 */
public final class StatsCountContent implements Function3 {
    public final int variant;
    public final Triple counts;

    public StatsCountContent(Triple triple, int i) {
        this.variant = i;
        this.counts = triple;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ((ColumnScope) obj).getClass();
                // The body runs unless the flags masked with 0x11 equal 16 and the composer allows
                // skipping. A skipped body must end with skipToGroupEnd so the group structure
                // stays aligned.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Tracing is checked again before traceEventEnd, so start and end stay paired
                    // even when tracing is off.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-281390689, intValue, -1, "com.example.prayertimes.ui.screen.StatsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StatsScreen.kt:339)");
                    }
                    // The 12 dp padding wraps the whole column, so the icon and both texts sit
                    // inside it.
                    Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12));
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, CenterHorizontally, composer, 48);
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion.getConstructor();
                    // Emitting a layout node needs an applier, and invalidApplier fails when none
                    // is present.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first composition a new column node is built from the constructor. On
                    // recomposition the existing node is reused. This must be balanced by endNode
                    // further down.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    // Measure policy, composition locals, key hash and modifier go onto the node
                    // before any child is emitted. Otherwise the children would attach to a node
                    // that is not yet configured.
                    ComposeNodeHelper.applyMeasurePolicy(companion, nodeComposer, measurePolicyColumnMeasurePolicy, nodeComposer, currentCompositionLocalMap);
                    Updater.set_impl_2(nodeComposer, modifierMaterializeModifier, ComposeNodeHelper.applyCompositeKeyHash(companion, nodeComposer, compositeKeyHash, nodeComposer));
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    long accentColor = ColorPalette.accent;
                    // The content description is null, so screen readers get the meaning from the
                    // label text below, not from the icon.
                    IconKt.Icon_ww6aTOc_3(CheckCircleKt.getCheckCircle(Icons.Rounded.INSTANCE), null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), accentColor, composer, 3504, 0);
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer, 6);
                    // The count is shown as a plain decimal with no grouping, e.g. 1234 shows as
                    // "1234" and -3 as "-3".
                    String string = String.valueOf(((Number) this.counts.getFirst()).intValue());
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int i = MaterialTheme.$stable;
                    TextStyle titleLarge = materialTheme.getTypography(composer, i).getTitleLarge();
                    // The number uses bold titleLarge in the accent color. The label below uses
                    // the smaller labelSmall style.
                    TextKt.Text_Nvy7gAk(string, null, accentColor, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer, 1573248, 0, 131002);
                    TextStyle labelSmall = materialTheme.getTypography(composer, i).getLabelSmall();
                    TextKt.Text_Nvy7gAk("Total Offered", null, app.compat.ColorSchemeKt.onSurfaceVariant(materialTheme.getColorScheme(composer, i)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 6, 0, 131066);
                    // This closes the column, and only the icon, spacer and two texts emitted
                    // above belong to it.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same layout as variant 0, with the cancel icon and the second count.
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                ((ColumnScope) obj).getClass();
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1215232456, intValue2, -1, "com.example.prayertimes.ui.screen.StatsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StatsScreen.kt:352)");
                    }
                    Modifier paddedModifier2 = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12));
                    Arrangement.Vertical top2 = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal CenterHorizontally2 = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(top2, CenterHorizontally2, composer2, 48);
                    int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composer2, paddedModifier2);
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    Composer nodeComposer2 = Updater.constructor_impl(composer2);
                    ComposeNodeHelper.applyMeasurePolicy(companion2, nodeComposer2, measurePolicyColumnMeasurePolicy2, nodeComposer2, currentCompositionLocalMap2);
                    Updater.set_impl_2(nodeComposer2, modifierMaterializeModifier2, ComposeNodeHelper.applyCompositeKeyHash(companion2, nodeComposer2, compositeKeyHash2, nodeComposer2));
                    ColumnScope columnScope2 = ColumnScopeInstance.INSTANCE;
                    // This color is built from a packed ARGB literal, not from ColorPalette, so it
                    // does not follow palette changes.
                    long missedColor = ColorKt.Color(4294198070L);
                    IconKt.Icon_ww6aTOc_3(CancelKt.getCancel(Icons.Rounded.INSTANCE), null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), missedColor, composer2, 3504, 0);
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer2, 6);
                    String string2 = String.valueOf(((Number) this.counts.getSecond()).intValue());
                    MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
                    int i2 = MaterialTheme.$stable;
                    TextStyle titleLarge2 = materialTheme2.getTypography(composer2, i2).getTitleLarge();
                    // The count stays in the accent color even though the icon uses the missed
                    // color.
                    TextKt.Text_Nvy7gAk(string2, null, ColorPalette.accent, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge2, composer2, 1573248, 0, 131002);
                    TextStyle labelSmall2 = materialTheme2.getTypography(composer2, i2).getLabelSmall();
                    TextKt.Text_Nvy7gAk("Total Missed", null, app.compat.ColorSchemeKt.onSurfaceVariant(materialTheme2.getColorScheme(composer2, i2)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall2, composer2, 6, 0, 131066);
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here and shows the third count with the explore
            // icon.
            default:
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                ((ColumnScope) obj).getClass();
                if (composer3.shouldExecute((intValue3 & 0x11) != 16, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(973535143, intValue3, -1, "com.example.prayertimes.ui.screen.StatsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StatsScreen.kt:365)");
                    }
                    Modifier paddedModifier3 = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12));
                    Arrangement.Vertical top3 = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal CenterHorizontally3 = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicyColumnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(top3, CenterHorizontally3, composer3, 48);
                    int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                    CompositionLocalMap currentCompositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(composer3, paddedModifier3);
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor3 = companion3.getConstructor();
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor3);
                    } else {
                        composer3.useNode();
                    }
                    Composer nodeComposer3 = Updater.constructor_impl(composer3);
                    ComposeNodeHelper.applyMeasurePolicy(companion3, nodeComposer3, measurePolicyColumnMeasurePolicy3, nodeComposer3, currentCompositionLocalMap3);
                    Updater.set_impl_2(nodeComposer3, modifierMaterializeModifier3, ComposeNodeHelper.applyCompositeKeyHash(companion3, nodeComposer3, compositeKeyHash3, nodeComposer3));
                    ColumnScope columnScope3 = ColumnScopeInstance.INSTANCE;
                    long exploreColor = ColorPalette.exploreAccent;
                    IconKt.Icon_ww6aTOc_3(ExploreKt.getExplore(Icons.Rounded.INSTANCE), null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), exploreColor, composer3, 3504, 0);
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer3, 6);
                    String string3 = String.valueOf(((Number) this.counts.getThird()).intValue());
                    MaterialTheme materialTheme3 = MaterialTheme.INSTANCE;
                    int i3 = MaterialTheme.$stable;
                    TextStyle titleLarge3 = materialTheme3.getTypography(composer3, i3).getTitleLarge();
                    TextKt.Text_Nvy7gAk(string3, null, ColorPalette.accent, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge3, composer3, 1573248, 0, 131002);
                    TextStyle labelSmall3 = materialTheme3.getTypography(composer3, i3).getLabelSmall();
                    TextKt.Text_Nvy7gAk("Days Active", null, app.compat.ColorSchemeKt.onSurfaceVariant(materialTheme3.getColorScheme(composer3, i3)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall3, composer3, 6, 0, 131066);
                    composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
