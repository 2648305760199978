package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class load. Each key tells its lambda apart and must stay distinct.
 */
public abstract class DuaComposableLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-404072834, false, new androidx.compose.ui.text.SingletonBodies(29));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1222855601, false, new ComposableLambda2(0));
}
