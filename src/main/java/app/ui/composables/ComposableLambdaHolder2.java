package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each lambda is built once, when the class loads, and shared by every caller. The false argument
 * creates an instance that does not track recomposition.
 */
public abstract class ComposableLambdaHolder2 {
    public static final ComposableLambda sectionTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1524283660, false, new ComposableLambda2(9));
    public static final ComposableLambda settingsRowLambda = ComposableLambdaKt.composableLambdaInstance(572959316, false, new ComposableLambda2(10));
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(-395476405, false, new ComposableLambda2(11));
    public static final ComposableLambda bottomBarLambda = ComposableLambdaKt.composableLambdaInstance(-819419596, false, new ComposableLambda2(12));
    public static final ComposableLambda textSelectionLambda = ComposableLambdaKt.composableLambdaInstance(-360071874, false, new androidx.compose.foundation.text.selection.TwoArgContent(4));
    public static final ComposableLambda contextMenuLambda = ComposableLambdaKt.composableLambdaInstance(1842768426, false, new androidx.compose.foundation.contextmenu.ScreenBodies(11));
}
