package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Same pattern for eight lambdas: each is created once when the class loads, with its own fixed
 * key and tracking turned off. A new lambda here needs a key no other lambda uses.
 */
public abstract class SettingsComposableLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-496553399, false, new ComposableLambda2(5));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-193666008, false, new ComposableLambda2(6));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1455798702, false, new ComposableLambda2(7));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1382194482, false, new androidx.compose.foundation.contextmenu.ScreenBodies(7));
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1732248072, false, new androidx.compose.foundation.contextmenu.ScreenBodies(8));
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1719309895, false, new androidx.compose.foundation.contextmenu.ScreenBodies(9));
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-99432114, false, new androidx.compose.foundation.contextmenu.ScreenBodies(10));
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-344533842, false, new ComposableLambda2(8));
}
