/*
 * Builds eleven composable lambdas for icons and labels once, when the class loads, and keeps each
 * in a static field that holds the same instance from then on. Each field pairs a fixed integer
 * key with a block from ComposableSingleton, ComposableLambdas or IconTextSlotLambda, picked by
 * that class's constructor argument. The false argument is the tracked flag of
 * composableLambdaInstance and is the same for every entry.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaCatalog {
    public static final ComposableLambda backIcon;

    public static final ComposableLambda downloadIcon;

    public static final ComposableLambda decreaseFontIcon;

    public static final ComposableLambda increaseFontIcon;

    public static final ComposableLambda cancelLabel;

    public static final ComposableLambda downloadLabel;

    public static final ComposableLambda closeLabel;

    public static final ComposableLambda previousIcon;

    public static final ComposableLambda nextIcon;

    public static final ComposableLambda stopIcon;

    public static final ComposableLambda reciterIcon;

    static {
        // Every key here must stay fixed and distinct from the others, because Compose matches
        // groups by key. Field names do not follow the constructor arguments. For example,
        // downloadIcon wraps ComposableSingleton(1), and reciterIcon wraps ComposableSingleton(0).
        backIcon = ComposableLambdaKt.composableLambdaInstance(2136969623, false, new IconTextSlotLambda(28));
        downloadIcon = ComposableLambdaKt.composableLambdaInstance(-1312951926, false, new ComposableSingleton(1));
        decreaseFontIcon = ComposableLambdaKt.composableLambdaInstance(-1702284095, false, new ComposableSingleton(2));
        increaseFontIcon = ComposableLambdaKt.composableLambdaInstance(2034699138, false, new ComposableSingleton(3));
        // These three labels use ComposableLambdas 4 to 6 and ComposableLambdaRegistry uses 7 to
        // 18, so the registry's cancelLabel is a different block under a different key from this
        // one.
        cancelLabel = ComposableLambdaKt.composableLambdaInstance(806130785, false, new ComposableLambdas(4));
        downloadLabel = ComposableLambdaKt.composableLambdaInstance(2044481386, false, new ComposableLambdas(5));
        closeLabel = ComposableLambdaKt.composableLambdaInstance(1473512675, false, new ComposableLambdas(6));
        previousIcon = ComposableLambdaKt.composableLambdaInstance(-630102183, false, new ComposableSingleton(4));
        nextIcon = ComposableLambdaKt.composableLambdaInstance(-63917808, false, new ComposableSingleton(5));
        stopIcon = ComposableLambdaKt.composableLambdaInstance(-13232815, false, new IconTextSlotLambda(29));
        reciterIcon = ComposableLambdaKt.composableLambdaInstance(37452178, false, new ComposableSingleton(0));
    }
}
