package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas, each created once when the class loads.
 */
public abstract class ComposableLambdaCatalog {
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

    static {
        // Every key here must stay fixed and distinct from the others, because Compose matches
        // groups by key. Field numbers do not follow the constructor arguments. For example,
        // lambda2 wraps ComposableCompanion(1), and lambda11 wraps ComposableCompanion(0).
        lambda1 = ComposableLambdaKt.composableLambdaInstance(2136969623, false, new ComposableLambda2(28));
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1312951926, false, new ComposableSingleton(1));
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-1702284095, false, new ComposableSingleton(2));
        lambda4 = ComposableLambdaKt.composableLambdaInstance(2034699138, false, new ComposableSingleton(3));
        lambda5 = ComposableLambdaKt.composableLambdaInstance(806130785, false, new ComposableLambdas(4));
        lambda6 = ComposableLambdaKt.composableLambdaInstance(2044481386, false, new ComposableLambdas(5));
        lambda7 = ComposableLambdaKt.composableLambdaInstance(1473512675, false, new ComposableLambdas(6));
        lambda8 = ComposableLambdaKt.composableLambdaInstance(-630102183, false, new ComposableSingleton(4));
        lambda9 = ComposableLambdaKt.composableLambdaInstance(-63917808, false, new ComposableSingleton(5));
        lambda10 = ComposableLambdaKt.composableLambdaInstance(-13232815, false, new ComposableLambda2(29));
        lambda11 = ComposableLambdaKt.composableLambdaInstance(37452178, false, new ComposableSingleton(0));
    }
}
