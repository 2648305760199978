package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each lambda is built once, when the class loads, and shared by every caller. The false argument
 * creates an instance that does not track recomposition.
 */
public abstract class HijriCalendarScreenSingletons {
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(-1524283660, false, new IconTextSlotLambda(9));
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(572959316, false, new IconTextSlotLambda(10));
    public static final ComposableLambda previousMonthIcon = ComposableLambdaKt.composableLambdaInstance(-395476405, false, new IconTextSlotLambda(11));
    public static final ComposableLambda nextMonthIcon = ComposableLambdaKt.composableLambdaInstance(-819419596, false, new IconTextSlotLambda(12));
    public static final ComposableLambda blankDayCell = ComposableLambdaKt.composableLambdaInstance(-360071874, false, new androidx.compose.foundation.text.selection.TwoArgContent(4));
    public static final ComposableLambda eventCloseLabel = ComposableLambdaKt.composableLambdaInstance(1842768426, false, new androidx.compose.foundation.contextmenu.ScreenBodies(11));
}
