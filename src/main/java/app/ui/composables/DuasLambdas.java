package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Same pattern for eight lambdas: each is created once when the class loads, with its own fixed
 * key and tracking turned off. A new lambda here needs a key no other lambda uses.
 */
public abstract class DuasLambdas {
    public static final ComposableLambda searchPlaceholder = ComposableLambdaKt.composableLambdaInstance(-496553399, false, new IconTextSlotLambda(5));
    public static final ComposableLambda searchIcon = ComposableLambdaKt.composableLambdaInstance(-193666008, false, new IconTextSlotLambda(6));
    public static final ComposableLambda clearIcon = ComposableLambdaKt.composableLambdaInstance(1455798702, false, new IconTextSlotLambda(7));
    public static final ComposableLambda favoritesBackLabel = ComposableLambdaKt.composableLambdaInstance(-1382194482, false, new androidx.compose.foundation.contextmenu.ScreenBodies(7));
    public static final ComposableLambda categoryBackLabel = ComposableLambdaKt.composableLambdaInstance(1732248072, false, new androidx.compose.foundation.contextmenu.ScreenBodies(8));
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1719309895, false, new androidx.compose.foundation.contextmenu.ScreenBodies(9));
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-99432114, false, new androidx.compose.foundation.contextmenu.ScreenBodies(10));
    public static final ComposableLambda copyIcon = ComposableLambdaKt.composableLambdaInstance(-344533842, false, new IconTextSlotLambda(8));
}
