/*
 * Supplies about a dozen small Compose bodies through one Function2: text buttons, a conditional
 * icon button, text fields, arrow icons, an event row and a description text, all bound to one
 * MutableState. Each call casts the composer and the changed flags and decides from the flags
 * whether the body may be skipped. It then either composes the body between optional trace markers
 * or skips to the end of its group. Buttons and fields take their callbacks from the composer's
 * remembered slots, built from the same state on first composition. The value that bodies read and
 * the callbacks they hand out therefore share one state object.
 */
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
public final class StateSlotContent implements Function2 {
    /**
     * Fixed per instance, so one instance always composes the same body. It is copied into a local
     * once per invoke, before the switch.
     */
    public final int kind;
    /**
     * The same MutableState is read by the text and icon bodies and passed to every StateReset and
     * StateSetter built here. Only its value changes over time; the reference stays the same.
     */
    public final MutableState state;

    /**
     * Neither argument is checked, so a wrong kind or a wrong value type shows up only when invoke
     * casts the value.
     */
    public StateSlotContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * composerArg is the Composer and changedArg holds the change flags that Compose passes to a lambda. Any
     * kind that is not listed, including negative values, falls through to the default text-field
     * body.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // shouldRun starts false and is set only when the body must run. Kind 3 uses shouldRunKind3 instead, which
        // starts true and is cleared: the same test written the other way round.
        boolean shouldRun = false;
        MutableState state = this.state;
        boolean shouldRunKind3 = true;
        // Every case shares one frame: cast the arguments, decide whether to run, trace, emit,
        // then return Unit. Only the emitted body and the trace key differ, so a new kind has to
        // copy the whole frame. In particular, the else branch must call skipToGroupEnd so that
        // the skipped group still matches what was composed before.
        switch (kind) {
            case 0: {
                // composerArg must be a Composer and changedArg a Number. A null changedArg passes
                // the cast and then throws NullPointerException at intValue.
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // When the low two bits equal 2, the caller reports that nothing changed. In that
                // case shouldExecute returns false unless bit 0 forces a recomposition, and
                // skipToGroupEnd keeps the previous output.
                if ((intValue & 3) != 2) {
                    shouldRun = true;
                }
                // Worked values: changed 6 gives 6 & 3 = 2, so shouldRun stays false, and 6 & 1 =
                // 0. Changed 5 gives 5 & 3 = 1, so shouldRun is true and the body composes.
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace calls come in pairs inside the running branch only, each behind
                        // isTraceInProgress, so a skipped call records nothing. The key and the
                        // string only label the event.
                        ComposerKt.traceEventStart(790671954, intValue, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$HomeScreenKt.lambda$1223576895.<anonymous>.<anonymous> (HomeScreen.kt:424)");
                    }
                    // The click callback is built once per composition slot and reused on later
                    // recompositions, so TextButton gets the same instance and can skip. It is
                    // remembered without a key, so it keeps the state captured on first
                    // composition. Kinds 2, 5, 6 and 10 follow the same pattern with different
                    // button content.
                    Object rememberedValue = composer.rememberedValue();
                    // getEmpty marks a slot that has never been written, so this branch builds the
                    // StateReset only on the first composition of this body at this position.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new androidx.compose.foundation.text.contextmenu.provider.StateReset(state, 3);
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
                    // Skipping leaves in place the TextButton emitted on the last run, together
                    // with its remembered callback.
                    composer.skipToGroupEnd();
                }
                // Both paths return Unit.INSTANCE; the caller gets no other result.
                return Unit.INSTANCE;
            }
            // Kind 1 composes either an IconButton or nothing, depending on whether the String in
            // state is empty. A null value throws at length().
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer.shouldExecute(shouldRun, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(109221383, intValue2, -1, "com.example.prayertimes.ui.screen.DuasScreen.<anonymous>.<anonymous> (DuasScreen.kt:82)");
                    }
                    // The icon button exists only while the text is non-empty. "a" shows it, while
                    // "" leaves an empty group in its place.
                    if (((String) state.getValue()).length() > 0) {
                        // Each branch opens a replace group with its own key. Switching between
                        // showing and hiding the button therefore replaces that slot instead of
                        // mismatching remembered values. endReplaceGroup closes whichever group
                        // was opened.
                        composer.startReplaceGroup(-1770936031);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == Composer.Companion.getEmpty()) {
                            // This value is remembered inside the group, so hiding the button
                            // discards the callback and showing it again builds a new one.
                            rememberedValue2 = new androidx.compose.foundation.text.contextmenu.provider.StateReset(state, 4);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // The IconButton takes the remembered StateReset with code 4 as its click
                        // handler and DuasLambdas.clearIcon as its content.
                        IconButtonKt.IconButton((Function0) rememberedValue2, null, false, null, null, null, (Function2) DuasLambdas.clearIcon, composer, 1572870, 62);
                    } else {
                        // The two replace-group keys differ, which is what lets the composer tell
                        // the empty branch from the button branch.
                        composer.startReplaceGroup(-1774459429);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 2 is kind 0's button with StateReset code 9 and
            // HijriCalendarScreenSingletons.eventCloseLabel as its content.
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer.shouldExecute(shouldRun, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1639674823, intValue3, -1, "com.example.prayertimes.ui.screen.HijriCalendarScreen.<anonymous> (HijriCalendarScreen.kt:243)");
                    }
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new androidx.compose.foundation.text.contextmenu.provider.StateReset(state, 9);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue3, null, false, null, null, null, null, null, null, (Function3) HijriCalendarScreenSingletons.eventCloseLabel, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 3 is the only kind that opens a layout node itself rather than calling a
            // composable that does. Everything from startReusableNode to endNode is that one Row
            // and its three children.
            case 3: {
                State state2 = state;
                Composer composer = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                // Worked values: changed 2 clears shouldRunKind3, which gives the same decision as
                // shouldRun does in the other kinds. Changed 0 leaves it true.
                if ((intValue4 & 3) == 2) {
                    shouldRunKind3 = false;
                }
                if (composer.shouldExecute(shouldRunKind3, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-693382845, intValue4, -1, "com.example.prayertimes.ui.screen.HijriCalendarScreen.<anonymous> (HijriCalendarScreen.kt:235)");
                    }
                    // Kind 3 emits a Row inline, with children placed from the start and centred
                    // vertically.
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    // The 64-bit composite key is folded into an int. Long.hashCode XORs the high
                    // and low halves, so a key of 0x0000000100000002 gives 3.
                    int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    // The locals, the modifier and the node constructor are all fetched before
                    // startReusableNode, and they are applied only after the node exists.
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // materializeModifier is given the empty Modifier.Companion, so the Row itself
                    // carries no size, padding or other modifier.
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    // The constructor is called only while the composer is inserting. On
                    // recomposition the existing node is reused and the constructor goes unused.
                    Function0<ComposeUiNode> constructor = companion2.getConstructor();
                    // Node emission needs an applier. Without one, invalidApplier is called before
                    // any node is created.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Order matters here. The node is created on first composition or reused on
                    // recomposition before any property is set on it, and endNode must close it
                    // after the children are emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Apply measure policy, composition locals, key hash and modifier to the row node
                    Composer updater = Updater.constructor_impl(composer);
                    ComposeNodeHelper.setMeasurePolicyAndLocals(companion2, updater, rowMeasurePolicy, updater, currentCompositionLocalMap);
                    // setCompositeKeyHash is an argument of set_impl_2, so the key hash is set
                    // first and the modifier is applied after it.
                    Updater.set_impl_2(updater, materializeModifier, ComposeNodeHelper.setCompositeKeyHash(companion2, updater, compoundKeyHash, updater));
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // The emoji comes first at 24sp, then an 8dp gap, then the name at default
                    // size. Both texts read the same state, so replacing the event updates both.
                    TextKt.Text_Nvy7gAk(((IslamicEvent) state2.getValue()).getIconEmoji(), null, 0L, null, TextUnitKt.getSp(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                    // The 8dp spacer is a sibling inside the Row rather than padding on either
                    // text, so an empty emoji string still leaves the gap before the name.
                    SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(8)), composer, 6);
                    TextKt.Text_Nvy7gAk(((IslamicEvent) state2.getValue()).getName(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // On skip the whole Row stays as last composed, node included, and no node
                    // call is made.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 4 emits one Text with the event's description and no wrapping layout, so the
            // layout that runs this lambda places it. A null event throws at getDescription.
            case 4: {
                State state3 = state;
                Composer composer = (Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                if ((intValue5 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer.shouldExecute(shouldRun, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1944578210, intValue5, -1, "com.example.prayertimes.ui.screen.HijriCalendarScreen.<anonymous> (HijriCalendarScreen.kt:241)");
                    }
                    // Only the description is shown. Reading state here ties recomposition of this
                    // text to changes of the event.
                    TextKt.Text_Nvy7gAk(((IslamicEvent) state3.getValue()).getDescription(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 5 repeats kind 0's button with StateReset code 14 and
            // ComposableLambdaRegistry.clearCancelLabel as its content.
            case 5: {
                Composer composer = (Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                if ((intValue6 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer.shouldExecute(shouldRun, intValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(224806603, intValue6, -1, "com.example.prayertimes.ui.screen.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:644)");
                    }
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new androidx.compose.foundation.text.contextmenu.provider.StateReset(state, 14);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue4, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaRegistry.clearCancelLabel, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 6 matches kind 5 except for StateReset code 28 and the
            // ComposableLambdaRegistry.cancelLabel content.
            case 6: {
                Composer composer = (Composer) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                if ((intValue7 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer.shouldExecute(shouldRun, intValue7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1980998351, intValue7, -1, "com.example.prayertimes.ui.screen.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:226)");
                    }
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new androidx.compose.foundation.text.contextmenu.provider.StateReset(state, 28);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue5, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaRegistry.cancelLabel, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 7 is a single OutlinedTextField. Its value is the String in state and its
            // change handler is a StateSetter with code 5.
            case 7: {
                Composer composer = (Composer) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                if ((intValue8 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer.shouldExecute(shouldRun, intValue8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-285596530, intValue8, -1, "com.example.prayertimes.ui.screen.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:210)");
                    }
                    // Reading the value during composition subscribes this body, so every new
                    // string stored in state recomposes the field.
                    String text = (String) state.getValue();
                    Object rememberedValue6 = composer.rememberedValue();
                    if (rememberedValue6 == Composer.Companion.getEmpty()) {
                        // The field always shows the value held in state. Typed text appears only
                        // once this callback has stored it there.
                        rememberedValue6 = new androidx.compose.foundation.text.contextmenu.provider.StateSetter(state, 5);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    // The label comes from a shared lambda. The default kind repeats this body
                    // with a different label.
                    OutlinedTextFieldKt.OutlinedTextField(text, (Function1) rememberedValue6, null, false, false, null, (Function2) ComposableLambdaRegistry.locationNameLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257468);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 8 only reads state, so the arrow flips when the stored Boolean changes: going
            // from true to false swaps the up arrow for the down arrow.
            case 8: {
                State state4 = state;
                Composer composer = (Composer) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                if ((intValue9 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer.shouldExecute(shouldRun, intValue9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1128822996, intValue9, -1, "com.example.prayertimes.ui.screen.PrayerSoundDropdownRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:844)");
                    }
                    // true shows the up arrow and false the down arrow. A null in state fails when
                    // it is unboxed.
                    IconKt.Icon_ww6aTOc_3(((Boolean) state4.getValue()).booleanValue() ? KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Rounded.INSTANCE) : KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Rounded.INSTANCE), null, null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 9 draws exactly what kind 8 draws. Only the trace key and label differ, so the
            // two can still be told apart in traces.
            case 9: {
                State state5 = state;
                Composer composer = (Composer) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                if ((intValue10 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer.shouldExecute(shouldRun, intValue10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(717070061, intValue10, -1, "com.example.prayertimes.ui.screen.DropdownSetting.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:750)");
                    }
                    // This uses the same arrow rule as kind 8.
                    IconKt.Icon_ww6aTOc_3(((Boolean) state5.getValue()).booleanValue() ? KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Rounded.INSTANCE) : KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Rounded.INSTANCE), null, null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 10 is the button pattern again, with StateReset code 29 and
            // TasbihScreenSingletons.cancelButtonLabel as its content.
            case 10: {
                Composer composer = (Composer) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                if ((intValue11 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer.shouldExecute(shouldRun, intValue11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1740530743, intValue11, -1, "com.example.prayertimes.ui.screen.TasbihScreen.<anonymous> (TasbihScreen.kt:122)");
                    }
                    Object rememberedValue7 = composer.rememberedValue();
                    if (rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new androidx.compose.foundation.text.contextmenu.provider.StateReset(state, 29);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue7, null, false, null, null, null, null, null, null, (Function3) TasbihScreenSingletons.cancelButtonLabel, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The default body is kind 7's text field with StateSetter code 6 and
            // TasbihScreenSingletons.targetPlaceholder passed in the label position. It too needs
            // a String, so a kind of 11 over a Boolean state fails at the cast below.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                if ((intValue12 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer.shouldExecute(shouldRun, intValue12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2019207770, intValue12, -1, "com.example.prayertimes.ui.screen.TasbihScreen.<anonymous> (TasbihScreen.kt:108)");
                    }
                    // The value is read before the remembered callback is fetched, so the field
                    // shows the latest string even when the callback is reused.
                    String text = (String) state.getValue();
                    Object rememberedValue8 = composer.rememberedValue();
                    if (rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new androidx.compose.foundation.text.contextmenu.provider.StateSetter(state, 6);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(text, (Function1) rememberedValue8, null, false, false, null, (Function2) TasbihScreenSingletons.targetPlaceholder, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257468);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
