/*
 * Holds the detail screen's back and copy icon slots as static lambdas created together on first
 * use of the class. The copy icon's body is IconTextSlotLambda 0, while AsmaulHusnaLambdas uses 1
 * to 4.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class load. Each key tells its lambda apart and must stay distinct.
 */
public abstract class AsmaulHusnaDetailScreenSingletons {
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(-404072834, false, new androidx.compose.ui.text.SingletonBodies(29));
    public static final ComposableLambda copyIcon = ComposableLambdaKt.composableLambdaInstance(1222855601, false, new IconTextSlotLambda(0));
}
