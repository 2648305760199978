/*
 * Creates four composable lambdas, named for a title, a back icon, a search placeholder and a
 * search icon, once at class load. Each wraps IconTextSlotLambda with its own index from 24 to 27
 * under a fixed key, with tracked set to false.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda title;

    public static final ComposableLambda backIcon;

    public static final ComposableLambda searchPlaceholder;

    public static final ComposableLambda searchIcon;

    static {
        title = ComposableLambdaKt.composableLambdaInstance(-1751385273, false, new IconTextSlotLambda(24));
        backIcon = ComposableLambdaKt.composableLambdaInstance(1262220967, false, new IconTextSlotLambda(25));
        searchPlaceholder = ComposableLambdaKt.composableLambdaInstance(-1458337977, false, new IconTextSlotLambda(26));
        searchIcon = ComposableLambdaKt.composableLambdaInstance(-361020088, false, new IconTextSlotLambda(27));
    }
}
