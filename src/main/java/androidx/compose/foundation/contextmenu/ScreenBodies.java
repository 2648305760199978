/*
 * Maps an integer kind to one composable call, so a single class can serve as the content lambda
 * of several screens. The two-argument invoke serves kinds 3, 4, 5 and 15, and the three-argument
 * invoke serves 7, 8, 11 and 14; getArity tells callers which of the two a kind expects. Both
 * entries pass the composer through and unbox changed from a Number, and a kind outside an entry's
 * set throws IllegalStateException.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.ui.composables.DuasBackLabelKt;
import app.ui.composables.HijriEventCloseLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda bodies of several screens, picked by kind. Bodies without a scope are called
 * as (composer, changed), bodies with a scope as (scope, composer, changed).
 */
public final class ScreenBodies implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    /**
     * Fixed at construction and the only state, so one instance always runs the same body on every
     * call.
     */
    public final int kind;

    public ScreenBodies(int kind) {
        this.kind = kind;
    }

    // ComposableLambda checks a block's arity before calling it (a class that is a Function2 would
    // otherwise count as arity 2), so the kinds with a scope report 3.
    @Override
    public int getArity() {
        // These four kinds are exactly the cases of the three-argument invoke; a kind added to
        // either switch must be reflected here, or callers would pick the wrong entry and hit its
        // default throw.
        return (kind == 7 || kind == 8 || kind == 11 || kind == 14) ? 3 : 2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 3:
                // About: the contact row's text.
                app.ui.composables.AboutComponentsKt.AboutContactLabel((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 4:
                // About: the app-settings row's text.
                app.ui.composables.AboutComponentsKt.AboutAppSettingsLabel((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 5:
                // About: the closing line.
                app.ui.composables.AboutComponentsKt.AboutFooter((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 15:
                // Home: the hadith of the day card, with its full-text dialog.
                app.ui.composables.HadithOfTheDayKt.HadithOfTheDayCard((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                // Also reached when a scoped kind, such as kind 7, is called without its scope.
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 7:
            // Both views get the same label, since the two kinds share one call.
            case 8:
                // Duas: the favourites view's and a category's button back to the categories.
                DuasBackLabelKt.DuasBackLabel((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 11:
                // Hijri calendar: the event dialog's Close button.
                HijriEventCloseLabelKt.HijriEventCloseLabel((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 14:
                // Home: the hadith dialog's Close button.
                app.ui.composables.HadithOfTheDayKt.HadithCloseLabel((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
