/*
 * Emits the small, fixed pieces of Compose UI that several screens place into slots: icons with a
 * content description, text labels, and one row showing a progress indicator beside a label. One
 * class serves all of them, and the int given at construction picks which branch of invoke runs,
 * so each instance acts as a single two-argument function. Indexes 0 to 27 treat the arguments as
 * a Composer and an Integer of change flags. They decide whether the call may be skipped, then
 * emit their content between optional trace events. Any other index ignores the first argument and
 * turns a PrayerTimeInfo into the name of its prayer. The index is the only state and never
 * changes after construction.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.Arrangement;
import app.compat.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.compat.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ArrowBackKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.SkipNextKt;
import androidx.compose.material.icons.filled.SkipPreviousKt;
import androidx.compose.material.icons.outlined.DownloadForOfflineKt;
import androidx.compose.material.icons.rounded.AddKt;
import androidx.compose.material.icons.rounded.ChevronLeftKt;
import androidx.compose.material.icons.rounded.ChevronRightKt;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.material.icons.rounded.RemoveKt;
import androidx.compose.material.icons.rounded.RestartAltKt;
import androidx.compose.material.icons.rounded.SearchKt;
import androidx.compose.material.icons.rounded.SwapHorizKt;
import androidx.compose.material.icons.rounded.TrackChangesKt;
import androidx.compose.material.icons.rounded.ZoomInKt;
import androidx.compose.material.icons.rounded.ZoomOutKt;
import app.compat.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.compat.ColorSchemeKt;
import app.compat.ProgressIndicatorKt;
import app.compat.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compat.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import app.compat.Dp;

import com.example.prayertimes.data.model.PrayerTimeInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nodes.ComposeNodeHelper;

/**
 * Shared composable lambdas of several screens, selected by index.
 * The default index is a key selector returning the prayer name of an item.
 */
public final class ComposableSingleton implements Function2 {
    /**
     * Fixed selector for the branch that invoke runs. Values 0 to 27 emit UI, and every other
     * value, including negative ones, reaches the default branch that reads a PrayerTimeInfo.
     */
    public final int index;

    /**
     * No range check is done here, so an index outside 0 to 27 is accepted and only shows its
     * effect when invoke falls through to the default branch.
     */
    public ComposableSingleton(int index) {
        this.index = index;
    }
    /**
     * Callers must match the argument types to the index. UI branches cast p1 to Composer and p2
     * to Integer, while the default branch casts p2 to PrayerTimeInfo. A mismatch fails with
     * ClassCastException, and a null p2 in a UI branch fails with NullPointerException when it is
     * unboxed. Every UI branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Reset on each call. In most branches true means the flags allow skipping; branches 11,
        // 23 and 24 store the opposite sense, where true means the body must run.
        boolean z = false;
        switch (index) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Only the two low bits of changed are tested, and the value 2 lets the call be
                // skipped if the composer agrees. For example, changed = 2 gives z = true and
                // shouldExecute(false, 0). With changed = 3, 3 & 3 = 3, so z stays false and
                // shouldExecute(true, 1) asks for a run; changed = 0 also leaves z false.
                if ((changed & 3) == 2) {
                    z = true;
                }
                // Bit 0 of changed is passed on as the second flag, so a caller that sets it asks
                // for execution even when the first argument is false. When the composer declines,
                // skipToGroupEnd keeps what the group emitted last time rather than leaving it
                // empty.
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Start and end of the trace event are each checked against isTraceInProgress,
                    // so nothing is recorded when tracing is off. The key and label handed over
                    // only identify the event in the trace.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(37452178, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QuranReaderScreenKt.lambda$37452178.<anonymous> (QuranReaderScreen.kt:553)");
                    }
                    // The trailing mask follows one rule across every icon branch: it has bit 4
                    // set exactly when the modifier is null and bit 8 set exactly when the tint is
                    // 0L. Here a 24 dp size and an explicit color are given, so the mask is 0. The
                    // changed value 3504 equals 48 + 384 + 3072. Comparing branches, 48 goes with
                    // a literal description, 384 with a fixed modifier and 3072 with a fixed tint.
                    IconKt.Icon_ww6aTOc_3(PersonKt.getPerson(Icons.INSTANCE.getDefault()), "Reciter", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), ColorKt.Color(4283283116L), composer, 3504, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1312951926, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QuranReaderScreenKt.lambda$-1312951926.<anonymous> (QuranReaderScreen.kt:148)");
                    }
                    // Mask 12 is 4 + 8, flagging both the null modifier and the 0L tint as
                    // defaults. Changed is 48 because only the description is a constant.
                    IconKt.Icon_ww6aTOc_3(DownloadForOfflineKt.getDownloadForOffline(Icons.Outlined.INSTANCE), "Download Surah", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1702284095, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QuranReaderScreenKt.lambda$-1702284095.<anonymous> (QuranReaderScreen.kt:151)");
                    }
                    // Same shape as the previous branch. A branch that starts passing a real
                    // modifier or tint has to clear the matching bit in the last argument, or the
                    // passed value stays flagged as a default.
                    IconKt.Icon_ww6aTOc_3(ZoomOutKt.getZoomOut(Icons.Rounded.INSTANCE), "Decrease Font", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2034699138, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QuranReaderScreenKt.lambda$2034699138.<anonymous> (QuranReaderScreen.kt:154)");
                    }
                    IconKt.Icon_ww6aTOc_3(ZoomInKt.getZoomIn(Icons.Rounded.INSTANCE), "Increase Font", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-630102183, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QuranReaderScreenKt.lambda$-630102183.<anonymous> (QuranReaderScreen.kt:522)");
                    }
                    // Here the size is 28 dp, against 24 dp in branch 0. The previous and next
                    // branches share the same size and color constant, so changing one of the pair
                    // alone makes them differ.
                    IconKt.Icon_ww6aTOc_3(SkipPreviousKt.getSkipPrevious(Icons.INSTANCE.getDefault()), "Previous", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(28)), ColorKt.Color(4294967295L), composer, 3504, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-63917808, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QuranReaderScreenKt.lambda$-63917808.<anonymous> (QuranReaderScreen.kt:545)");
                    }
                    // Mirrors branch 4 with the forward icon. Keep changed 3504 and mask 0 in step
                    // with branch 4 if either gains a default.
                    IconKt.Icon_ww6aTOc_3(SkipNextKt.getSkipNext(Icons.INSTANCE.getDefault()), "Next", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(28)), ColorKt.Color(4294967295L), composer, 3504, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1405124313, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$SettingsScreenKt.lambda$-1405124313.<anonymous> (SettingsScreen.kt:114)");
                    }
                    // Text takes eighteen value arguments before the composer. The final mask
                    // 131070 is 262142 - 131072: every optional argument is flagged as a default
                    // except the style in the last slot. That slot carries the theme's bodyMedium
                    // style, read through the composer at composition time.
                    TextKt.Text_Nvy7gAk("Search city name...", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(959915698, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$SettingsScreenKt.lambda$959915698.<anonymous> (SettingsScreen.kt:795)");
                    }
                    // The tint is read from the current MaterialTheme color scheme during
                    // composition, so it is not a constant. That is why changed is 432 rather than
                    // 3504. The 16 dp size is explicit, so the mask is 0.
                    IconKt.Icon_ww6aTOc_3(CloseKt.getClose(Icons.Rounded.INSTANCE), "Reset", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)), ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(609142806, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$SettingsScreenKt.lambda$609142806.<anonymous> (SettingsScreen.kt:811)");
                    }
                    // The modifier is null and flagged by mask 4, while the tint comes from the
                    // theme and is used as given. The next branch has the same shape with the add
                    // icon.
                    IconKt.Icon_ww6aTOc_3(RemoveKt.getRemove(Icons.Rounded.INSTANCE), "Decrease", null, ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2129627327, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$SettingsScreenKt.lambda$2129627327.<anonymous> (SettingsScreen.kt:816)");
                    }
                    IconKt.Icon_ww6aTOc_3(AddKt.getAdd(Icons.Rounded.INSTANCE), "Increase", null, ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1160928442, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$SettingsScreenKt.lambda$-1160928442.<anonymous> (SettingsScreen.kt:115)");
                    }
                    // The fully qualified app.compat.ColorSchemeKt names the same imported class
                    // used by branches 7 to 9, so the tint is obtained the same way.
                    IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.Rounded.INSTANCE), "Search", null, app.compat.ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Here z is true when the low two bits are not 2, the reverse of most branches,
                // and it goes to shouldExecute without negation. The decision is therefore the
                // same: changed = 2 gives false and changed = 3 gives true.
                if ((changed & 3) != 2) {
                    z = true;
                }
                if (!composer.shouldExecute(z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1982179976, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$SettingsScreenKt.lambda$1982179976.<anonymous> (SettingsScreen.kt:133)");
                    }
                    // Row with a small progress indicator followed by the "Searching..." label
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier.Companion companion = Modifier.Companion;
                    // The measure policy places children from the start edge and centers them
                    // vertically; the trailing 48 is this call's changed value.
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    // The composite key hash identifies this position in the composition. It is
                    // folded to an int with Long.hashCode, which XORs the upper and lower 32 bits,
                    // before it is handed to the node setup below.
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    // The local map is captured here, before the node starts, so the values in
                    // scope at this point are the ones passed to the row's node.
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed modifier against this composer.
                    // With the bare Modifier.Companion there is nothing extra to resolve.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                    // A composer without an applier cannot create UI nodes, so invalidApplier
                    // throws before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode must be matched by the endNode call after the children.
                    // Emitting the children between these two calls is what makes them children of
                    // this row.
                    composer.startReusableNode();
                    // On first composition the composer is inserting and builds a new node with
                    // the constructor. On recomposition it reuses the existing node, so the
                    // setters that follow update it instead of recreating it.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = Updater.constructor_impl(composer);
                    // Both helper calls receive the updater twice, once as receiver and once as
                    // argument, along with the node companion. This first one takes the measure
                    // policy and local map.
                    ComposeNodeHelper.setPolicyAndLocals(nodeCompanion, updater, policy, updater, localMap);
                    // The second helper call takes the key hash. Its return value is the setter
                    // through which set_impl_2 writes the materialized modifier onto the node.
                    Updater.set_impl_2(updater, modifier, ComposeNodeHelper.setKeyHashAndGetModifierSetter(nodeCompanion, updater, hashCode, updater));
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The indicator is a 16 dp box with a 2 dp stroke. Mask 58 is 2 + 8 + 16 + 32,
                    // flagging the 0L, 0L, 0 and 0.0F arguments and leaving clear the size
                    // modifier and stroke width, the only values given. Changed 390 = 6 + 384
                    // pairs with those two constant arguments.
                    ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(16)), 0L, Dp.constructor_impl(2), 0L, 0, 0.0F, composer, 390, 58);
                    // An 8 dp wide spacer separates the indicator from the label. It is taken by
                    // full name from the foundation layout package, unlike the size helpers, which
                    // come from app.compat.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(8)), composer, 6);
                    // Unlike branch 6, no style is passed, and mask 262142 flags every slot after
                    // the text.
                    TextKt.Text_Nvy7gAk("Searching...", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    // Closes the node opened by startReusableNode. Any edit must keep every path
                    // that starts the node reaching this call, or the composer's node nesting no
                    // longer matches.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-786413351, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$SettingsScreenKt.lambda$-786413351.<anonymous> (SettingsScreen.kt:189)");
                    }
                    // The tint is 0L and flagged by mask 8, and the modifier sets a 14 dp size.
                    // Changed is 432 because the description and modifier are constants.
                    IconKt.Icon_ww6aTOc_3(CloseKt.getClose(Icons.Rounded.INSTANCE), "Delete", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(14)), 0L, composer, 432, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(580925295, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$SettingsScreenKt.lambda$580925295.<anonymous> (SettingsScreen.kt:208)");
                    }
                    // The plain labels in branches 13 to 16, 19 and 20 share one call shape: a
                    // literal string, changed 6 for that first argument, and mask 262142 flagging
                    // every other slot.
                    TextKt.Text_Nvy7gAk("Save Location", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2020655564, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$SettingsScreenKt.lambda$-2020655564.<anonymous> (SettingsScreen.kt:213)");
                    }
                    TextKt.Text_Nvy7gAk("Location Name (e.g. Home, Work)", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1508237047, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$SettingsScreenKt.lambda$-1508237047.<anonymous> (SettingsScreen.kt:632)");
                    }
                    TextKt.Text_Nvy7gAk("Clear Audio Cache", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1920208424, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$SettingsScreenKt.lambda$1920208424.<anonymous> (SettingsScreen.kt:633)");
                    }
                    // The long message goes through the same call as the short labels. Every slot
                    // after the text, including the line-limit and overflow slots, is flagged as a
                    // default.
                    TextKt.Text_Nvy7gAk("Are you sure you want to delete all downloaded Quran audio files? They will need to be re-downloaded to listen offline.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(274996316, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$StatsScreenKt.lambda$274996316.<anonymous> (StatsScreen.kt:70)");
                    }
                    // The bold weight sits in slot 6, so the mask is 262142 - 64 = 262078. Changed
                    // grows from 6 to 1572870 = 6 + 1572864 because the weight is also passed as a
                    // fixed value.
                    TextKt.Text_Nvy7gAk("Prayer Stats", null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(97007548, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$StatsScreenKt.lambda$97007548.<anonymous> (StatsScreen.kt:73)");
                    }
                    // Branches 18 and 25 draw the same auto-mirrored back arrow, which flips in
                    // right-to-left layouts. Both flag the modifier and tint with mask 12.
                    IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE), "Back", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(936996103, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$TasbihScreenKt.lambda$936996103.<anonymous> (TasbihScreen.kt:106)");
                    }
                    // Same literal-label shape as branch 13, and branch 20 repeats it with its own
                    // text.
                    TextKt.Text_Nvy7gAk("Custom Target", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(287980108, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$TasbihScreenKt.lambda$287980108.<anonymous> (TasbihScreen.kt:111)");
                    }
                    TextKt.Text_Nvy7gAk("Enter target number", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1497627859, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$TasbihScreenKt.lambda$-1497627859.<anonymous> (TasbihScreen.kt:218)");
                    }
                    // Padding is applied before size, so 16 dp of padding surrounds a 24 dp icon,
                    // and the modifier asks for 16 + 24 + 16 = 56 dp per side. Branches 21 to 23
                    // all use this modifier and the theme tint.
                    IconKt.Icon_ww6aTOc_3(SwapHorizKt.getSwapHoriz(Icons.Rounded.INSTANCE), "Change Dhikr", SizeKt.size_3ABfNKs(PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)), Dp.constructor_impl(24)), app.compat.ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1300755812, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$TasbihScreenKt.lambda$1300755812.<anonymous> (TasbihScreen.kt:236)");
                    }
                    IconKt.Icon_ww6aTOc_3(TrackChangesKt.getTrackChanges(Icons.Rounded.INSTANCE), "Change Target", SizeKt.size_3ABfNKs(PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)), Dp.constructor_impl(24)), app.compat.ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Same inverted sense of z as branch 11.
                if ((changed & 3) != 2) {
                    z = true;
                }
                if (!composer.shouldExecute(z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(732783589, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$TasbihScreenKt.lambda$732783589.<anonymous> (TasbihScreen.kt:250)");
                    }
                    // The description is looked up with stringResource at composition time, so it
                    // is not a constant. That is why changed is 384 rather than the 432 of
                    // branches 21 and 22: only the modifier counts.
                    IconKt.Icon_ww6aTOc_3(RestartAltKt.getRestartAlt(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(com.example.prayertimes.R.string.reset, composer, 0), SizeKt.size_3ABfNKs(PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)), Dp.constructor_impl(24)), app.compat.ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 384, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Inverted again: shouldExecute(z, ...) can skip only when the low bits of changed
                // are 2 and the composer allows it.
                if ((changed & 3) != 2) {
                    z = true;
                }
                if (!composer.shouldExecute(z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(286754823, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$TimetableScreenKt.lambda$286754823.<anonymous> (TimetableScreen.kt:53)");
                    }
                    // The text comes from a string resource, so the first argument is not a
                    // literal. Changed is therefore 0 instead of the 6 used by literal labels,
                    // while the mask still flags every other slot.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(com.example.prayertimes.R.string.monthly_timetable, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1315010727, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$TimetableScreenKt.lambda$1315010727.<anonymous> (TimetableScreen.kt:56)");
                    }
                    IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE), "Back", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(805295065, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$TimetableScreenKt.lambda$805295065.<anonymous> (TimetableScreen.kt:108)");
                    }
                    // Branches 26 and 27 are a matching pair that differ only in chevron direction
                    // and description, and both use mask 12.
                    IconKt.Icon_ww6aTOc_3(ChevronLeftKt.getChevronLeft(Icons.Rounded.INSTANCE), "Previous Month", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if ((changed & 3) == 2) {
                    z = true;
                }
                if (!composer.shouldExecute(!z, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(722368016, changed, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$TimetableScreenKt.lambda$722368016.<anonymous> (TimetableScreen.kt:116)");
                    }
                    IconKt.Icon_ww6aTOc_3(ChevronRightKt.getChevronRight(Icons.Rounded.INSTANCE), "Next Month", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Every index outside 0 to 27 lands here, not just one value. p1 is never read and p2
            // must be a PrayerTimeInfo; a null from getPrayer() makes name() throw
            // NullPointerException.
            default:
                return ((PrayerTimeInfo) p2).getPrayer().name();
        }
    }
}
