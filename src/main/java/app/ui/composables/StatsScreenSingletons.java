/*
 * Holds two ComposableLambda instances built in the static initializer, so every reader gets the
 * same object. Each one wraps a ComposableSingleton with its own index.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two shared lambdas, created once when the class loads. Their keys must stay fixed and distinct.
 */
public abstract class StatsScreenSingletons {
    public static final ComposableLambda title;
    public static final ComposableLambda backIcon;

    static {
        title = ComposableLambdaKt.composableLambdaInstance(274996316, false, new ComposableSingleton(17));
        backIcon = ComposableLambdaKt.composableLambdaInstance(97007548, false, new ComposableSingleton(18));
    }
}
