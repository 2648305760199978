package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each lambda is built once, when the class loads, and every caller shares it. The integer key
 * identifies its group and must stay fixed and unique.
 */
public abstract class ComposableLambdaHolder {
    public static final ComposableLambda firstLambda;

    public static final ComposableLambda secondLambda;

    public static final ComposableLambda thirdLambda;

    public static final ComposableLambda fourthLambda;

    static {
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1751385273, false, new ComposableLambda2(24));
        secondLambda = ComposableLambdaKt.composableLambdaInstance(1262220967, false, new ComposableLambda2(25));
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-1458337977, false, new ComposableLambda2(26));
        fourthLambda = ComposableLambdaKt.composableLambdaInstance(-361020088, false, new ComposableLambda2(27));
    }
}
