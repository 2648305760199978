/*
 * Holds four composable lambdas for the timetable screen as static fields; each one wraps a
 * ComposableSingleton chosen by its number, under a fixed key.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * More static composable lambdas, created once at class load so callers receive the same instance
 * every time. Their keys must not collide with any other composable lambda key.
 */
public abstract class TimetableScreenSingletons {

    /**
     * Being static finals, these are built once when the class is first used, and every read
     * returns the same object, which Compose can compare and then skip. Each field has its own
     * key.
     */
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(286754823, false, new ComposableSingleton(24));

    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(1315010727, false, new ComposableSingleton(25));

    public static final ComposableLambda previousMonthIcon = ComposableLambdaKt.composableLambdaInstance(805295065, false, new ComposableSingleton(26));

    public static final ComposableLambda nextMonthIcon = ComposableLambdaKt.composableLambdaInstance(722368016, false, new ComposableSingleton(27));
}
