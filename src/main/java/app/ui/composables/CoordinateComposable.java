/*
 * Calls CoordinatesCardKt.CoordinatesCard again on the Composer passed in, with the latitude,
 * longitude and modifier captured at construction. The Integer argument is only cast and
 * null-checked, and its value is ignored.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoordinateComposable implements Function2 {
    public final double $latitude;
    public final double $longitude;
    public final Modifier $modifier;
    public final int $changed;

    public CoordinateComposable(double latitude, double longitude, Modifier modifier, int changed) {
        $latitude = latitude;
        $longitude = longitude;
        $modifier = modifier;
        $changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;

        ((Integer) changedObject).getClass();
        // Setting bit 0 of the stored flags before updateChangedFlags makes CoordinatesCard run
        // its body on this call rather than skip it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        CoordinatesCardKt.CoordinatesCard($latitude, $longitude, $modifier, composer, updatedFlags);

        return Unit.INSTANCE;
    }
}
