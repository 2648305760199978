package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas, each created once when the class loads and reused by every caller.
 */
public abstract class ComposableLambdaRegistry {
    public static final ComposableLambda lambda1;

    public static final ComposableLambda lambda2;

    public static final ComposableLambda lambda3;

    public static final ComposableLambda lambda4;

    public static final ComposableLambda lambda5;

    public static final ComposableLambda lambda6;

    public static final ComposableLambda lambda7;

    public static final ComposableLambda lambda8;

    public static final ComposableLambda lambda9;

    public static final ComposableLambda lambda10;

    public static final ComposableLambda lambda11;

    public static final ComposableLambda lambda12;

    public static final ComposableLambda lambda13;

    public static final ComposableLambda lambda14;

    public static final ComposableLambda lambda15;

    public static final ComposableLambda lambda16;

    public static final ComposableLambda lambda17;

    public static final ComposableLambda lambda18;

    public static final ComposableLambda lambda19;

    public static final ComposableLambda lambda20;

    public static final ComposableLambda lambda21;

    public static final ComposableLambda lambda22;

    public static final ComposableLambda lambda23;

    static {
        // Field order is not argument order. lambda20 wraps ComposableLambdas(8), lambda6 wraps
        // ComposableLambdas(9), and ComposableSingleton runs 6, 10–14, 15, 16, 7–9. Check the
        // argument itself before moving or renumbering a field.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1249767948, false, new ComposableLambdas(7));
        // Every key must stay fixed and unique. Changing one changes the group identity and
        // discards the state remembered inside it.
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1405124313, false, new ComposableSingleton(6));
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-1160928442, false, new ComposableSingleton(10));
        lambda4 = ComposableLambdaKt.composableLambdaInstance(1982179976, false, new ComposableSingleton(11));
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-786413351, false, new ComposableSingleton(12));
        lambda6 = ComposableLambdaKt.composableLambdaInstance(-425584618, false, new ComposableLambdas(9));
        lambda7 = ComposableLambdaKt.composableLambdaInstance(2136339028, false, new ComposableLambdas(10));
        lambda8 = ComposableLambdaKt.composableLambdaInstance(580925295, false, new ComposableSingleton(13));
        lambda9 = ComposableLambdaKt.composableLambdaInstance(-2020655564, false, new ComposableSingleton(14));
        lambda10 = ComposableLambdaKt.composableLambdaInstance(-970327378, false, new ComposableLambdas(12));
        lambda11 = ComposableLambdaKt.composableLambdaInstance(-533284654, false, new ComposableLambdas(11));
        lambda12 = ComposableLambdaKt.composableLambdaInstance(1171960499, false, new ComposableLambdas(13));
        lambda13 = ComposableLambdaKt.composableLambdaInstance(-1457529448, false, new ComposableLambdas(14));
        lambda14 = ComposableLambdaKt.composableLambdaInstance(-1813043109, false, new ComposableLambdas(15));
        lambda15 = ComposableLambdaKt.composableLambdaInstance(1780220336, false, new ComposableLambdas(16));
        lambda16 = ComposableLambdaKt.composableLambdaInstance(47176686, false, new ComposableLambdas(17));
        lambda17 = ComposableLambdaKt.composableLambdaInstance(-1508237047, false, new ComposableSingleton(15));
        lambda18 = ComposableLambdaKt.composableLambdaInstance(1920208424, false, new ComposableSingleton(16));
        lambda19 = ComposableLambdaKt.composableLambdaInstance(1118153317, false, new ComposableLambdas(18));
        lambda20 = ComposableLambdaKt.composableLambdaInstance(-534594192, false, new ComposableLambdas(8));
        lambda21 = ComposableLambdaKt.composableLambdaInstance(959915698, false, new ComposableSingleton(7));
        lambda22 = ComposableLambdaKt.composableLambdaInstance(609142806, false, new ComposableSingleton(8));
        lambda23 = ComposableLambdaKt.composableLambdaInstance(2129627327, false, new ComposableSingleton(9));
    }
}
