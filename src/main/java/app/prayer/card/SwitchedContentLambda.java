/*
 * Stores the arguments of one call in final fields so that each restart reuses them unchanged.
 * invoke dispatches on kind, and an unknown kind returns Unit without drawing anything.
 */
package app.prayer.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation.AppNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable that takes one String: recomposition calls it to run the
 * composable again with the same value and changed flags. Kind 1 is AppNavigation.
 */
public final class SwitchedContentLambda implements Function2<Composer, Integer, Unit> {
    public final String value;
    public final int changed;
    public final int kind;

    public SwitchedContentLambda(String value, int changed, int kind) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (kind) {
            case 1:
                // Setting bit 0 of the changed flags forces the restarted call to run its body
                // instead of skipping, and updateChangedFlags adjusts the other bits before they
                // are passed on.
                AppNavigationKt.AppNavigation(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), value);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
