package app.ui.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.compat.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.KeyboardArrowDownKt;
import androidx.compose.material.icons.rounded.KeyboardArrowUpKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import app.compat.IconKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import app.compat.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compat.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compat.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.example.prayertimes.data.model.IslamicEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import composenode.ComposeNodeHelper;

/**
 * Several small composable bodies share this class, and kind picks which one invoke runs. state is
 * the single value each body reads or hands to its callbacks. Kinds 1, 7 and the default need a
 * String in state, kinds 3 and 4 need an IslamicEvent, and kinds 8 and 9 need a Boolean. Other
 * content fails at the cast.
 */
public final class ScreenContentLambda3 implements Function2 {
    public final int kind;
    public final MutableState state;

    public ScreenContentLambda3(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    /**
     * obj is the Composer and obj2 holds the change flags that Compose passes to a lambda. Any
     * kind that is not listed, including negative values, falls through to the default text-field
     * body.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // z starts false and is set only when the body must run. Kind 3 uses z2 instead, which
        // starts true and is cleared: the same test written the other way round.
        boolean z = false;
        MutableState mutableState = this.state;
        boolean z2 = true;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits equal 2, the caller reports that nothing changed. In that
                // case shouldExecute returns false unless bit 0 forces a recomposition, and
                // skipToGroupEnd keeps the previous output.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(790671954, intValue, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$HomeScreenKt.lambda$1223576895.<anonymous>.<anonymous> (HomeScreen.kt:424)");
                    }
                    // The click callback is built once per composition slot and reused on later
                    // recompositions, so TextButton gets the same instance and can skip. It is
                    // remembered without a key, so it keeps the state captured on first
                    // composition. Kinds 2, 5, 6 and 10 follow the same pattern with different
                    // button content.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new androidx.compose.foundation.text.contextmenu.provider.c_2(mutableState, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The trailing ints are Compose's packed changed and default masks for
                    // TextButton's arguments. Changing which arguments are passed means changing
                    // them too.
                    ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) HomeScreenSingletons.hadithCloseLabel, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                if (composer2.shouldExecute(z, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(109221383, intValue2, -1, "com.example.prayertimes.ui.screen.DuasScreen.<anonymous>.<anonymous> (DuasScreen.kt:82)");
                    }
                    // The icon button exists only while the text is non-empty. "a" shows it, while
                    // "" leaves an empty group in its place.
                    if (((String) mutableState.getValue()).length() > 0) {
                        // Each branch opens a replace group with its own key. Switching between
                        // showing and hiding the button therefore replaces that slot instead of
                        // mismatching remembered values. endReplaceGroup closes whichever group
                        // was opened.
                        composer2.startReplaceGroup(-1770936031);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (rememberedValue2 == Composer.Companion.getEmpty()) {
                            // This value is remembered inside the group, so hiding the button
                            // discards the callback and showing it again builds a new one.
                            rememberedValue2 = new androidx.compose.foundation.text.contextmenu.provider.c_2(mutableState, 4);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        IconButtonKt.IconButton((Function0) rememberedValue2, null, false, null, null, null, (Function2) SettingsComposableLambdas.lambda3, composer2, 1572870, 62);
                    } else {
                        composer2.startReplaceGroup(-1774459429);
                    }
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                if (composer3.shouldExecute(z, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1639674823, intValue3, -1, "com.example.prayertimes.ui.screen.HijriCalendarScreen.<anonymous> (HijriCalendarScreen.kt:243)");
                    }
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new androidx.compose.foundation.text.contextmenu.provider.c_2(mutableState, 9);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue3, null, false, null, null, null, null, null, null, (Function3) HijriCalendarScreenSingletons.eventCloseLabel, composer3, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                State state2 = mutableState;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2) {
                    z2 = false;
                }
                if (composer4.shouldExecute(z2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-693382845, intValue4, -1, "com.example.prayertimes.ui.screen.HijriCalendarScreen.<anonymous> (HijriCalendarScreen.kt:235)");
                    }
                    // Kind 3 emits a Row inline, with children placed from the start and centred
                    // vertically.
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer4, 48);
                    // The 64-bit composite key is folded into an int. Long.hashCode XORs the high
                    // and low halves, so a key of 0x0000000100000002 gives 3.
                    int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer4, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer4.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer4, companion);
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion2.getConstructor();
                    // Node emission needs an applier. Without one, invalidApplier is called before
                    // any node is created.
                    if (composer4.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Order matters here. The node is created on first composition or reused on
                    // recomposition before any property is set on it, and endNode must close it
                    // after the children are emitted.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    // Apply measure policy, composition locals, key hash and modifier to the row node
                    Composer updater = Updater.constructor_impl(composer4);
                    ComposeNodeHelper.setMeasurePolicyAndLocals(companion2, updater, rowMeasurePolicy, updater, currentCompositionLocalMap);
                    Updater.set_impl_2(updater, materializeModifier, ComposeNodeHelper.setCompositeKeyHash(companion2, updater, compoundKeyHash, updater));
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // The emoji comes first at 24sp, then an 8dp gap, then the name at default
                    // size. Both texts read the same state, so replacing the event updates both.
                    TextKt.Text_Nvy7gAk(((IslamicEvent) state2.getValue()).getIconEmoji(), null, 0L, null, TextUnitKt.getSp(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 24576, 0, 262126);
                    SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(8)), composer4, 6);
                    TextKt.Text_Nvy7gAk(((IslamicEvent) state2.getValue()).getName(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    composer4.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                State state3 = mutableState;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2) {
                    z = true;
                }
                if (composer5.shouldExecute(z, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1944578210, intValue5, -1, "com.example.prayertimes.ui.screen.HijriCalendarScreen.<anonymous> (HijriCalendarScreen.kt:241)");
                    }
                    // Only the description is shown. Reading state here ties recomposition of this
                    // text to changes of the event.
                    TextKt.Text_Nvy7gAk(((IslamicEvent) state3.getValue()).getDescription(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2) {
                    z = true;
                }
                if (composer6.shouldExecute(z, intValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(224806603, intValue6, -1, "com.example.prayertimes.ui.screen.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:644)");
                    }
                    Object rememberedValue4 = composer6.rememberedValue();
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new androidx.compose.foundation.text.contextmenu.provider.c_2(mutableState, 14);
                        composer6.updateRememberedValue(rememberedValue4);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue4, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaRegistry.clearCancelLabel, composer6, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2) {
                    z = true;
                }
                if (composer7.shouldExecute(z, intValue7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1980998351, intValue7, -1, "com.example.prayertimes.ui.screen.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:226)");
                    }
                    Object rememberedValue5 = composer7.rememberedValue();
                    if (rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new androidx.compose.foundation.text.contextmenu.provider.c_2(mutableState, 28);
                        composer7.updateRememberedValue(rememberedValue5);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue5, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaRegistry.cancelLabel, composer7, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2) {
                    z = true;
                }
                if (composer8.shouldExecute(z, intValue8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-285596530, intValue8, -1, "com.example.prayertimes.ui.screen.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:210)");
                    }
                    // Reading the value during composition subscribes this body, so every new
                    // string stored in state recomposes the field.
                    String str = (String) mutableState.getValue();
                    Object rememberedValue6 = composer8.rememberedValue();
                    if (rememberedValue6 == Composer.Companion.getEmpty()) {
                        // The field always shows the value held in state. Typed text appears only
                        // once this callback has stored it there.
                        rememberedValue6 = new androidx.compose.foundation.text.contextmenu.provider.b_2(mutableState, 5);
                        composer8.updateRememberedValue(rememberedValue6);
                    }
                    // The label comes from a shared lambda. The default kind repeats this body
                    // with a different label.
                    OutlinedTextFieldKt.OutlinedTextField(str, (Function1) rememberedValue6, null, false, false, null, (Function2) ComposableLambdaRegistry.locationNameLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer8, 1572912, 12582912, 0, 8257468);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                State state4 = mutableState;
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2) {
                    z = true;
                }
                if (composer9.shouldExecute(z, intValue9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1128822996, intValue9, -1, "com.example.prayertimes.ui.screen.PrayerSoundDropdownRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:844)");
                    }
                    // true shows the up arrow and false the down arrow. A null in state fails when
                    // it is unboxed.
                    IconKt.Icon_ww6aTOc_3(((Boolean) state4.getValue()).booleanValue() ? KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Rounded.INSTANCE) : KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Rounded.INSTANCE), null, null, 0L, composer9, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                State state5 = mutableState;
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2) {
                    z = true;
                }
                if (composer10.shouldExecute(z, intValue10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(717070061, intValue10, -1, "com.example.prayertimes.ui.screen.DropdownSetting.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:750)");
                    }
                    // This uses the same arrow rule as kind 8.
                    IconKt.Icon_ww6aTOc_3(((Boolean) state5.getValue()).booleanValue() ? KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Rounded.INSTANCE) : KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Rounded.INSTANCE), null, null, 0L, composer10, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2) {
                    z = true;
                }
                if (composer11.shouldExecute(z, intValue11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1740530743, intValue11, -1, "com.example.prayertimes.ui.screen.TasbihScreen.<anonymous> (TasbihScreen.kt:122)");
                    }
                    Object rememberedValue7 = composer11.rememberedValue();
                    if (rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new androidx.compose.foundation.text.contextmenu.provider.c_2(mutableState, 29);
                        composer11.updateRememberedValue(rememberedValue7);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue7, null, false, null, null, null, null, null, null, (Function3) TasbihScreenSingletons.cancelButtonLabel, composer11, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) != 2) {
                    z = true;
                }
                if (composer12.shouldExecute(z, intValue12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2019207770, intValue12, -1, "com.example.prayertimes.ui.screen.TasbihScreen.<anonymous> (TasbihScreen.kt:108)");
                    }
                    String str2 = (String) mutableState.getValue();
                    Object rememberedValue8 = composer12.rememberedValue();
                    if (rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new androidx.compose.foundation.text.contextmenu.provider.b_2(mutableState, 6);
                        composer12.updateRememberedValue(rememberedValue8);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(str2, (Function1) rememberedValue8, null, false, false, null, (Function2) TasbihScreenSingletons.targetPlaceholder, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer12, 1572912, 12582912, 0, 8257468);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
