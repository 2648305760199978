/*
 * Holds the names screen's static composable slots, all created in declaration order when the
 * class is first used. Four of them share the IconTextSlotLambda body type, each with its own
 * number.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static instances built once at class load. Each key identifies its lambda to Compose and must
 * not be shared with another lambda.
 */
public abstract class AsmaulHusnaLambdas {
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(562448104, false, new IconTextSlotLambda(1));
    public static final ComposableLambda navigationIcon = ComposableLambdaKt.composableLambdaInstance(1313933896, false, new IconTextSlotLambda(2));
    public static final ComposableLambda searchPlaceholder = ComposableLambdaKt.composableLambdaInstance(-1053895960, false, new IconTextSlotLambda(3));
    public static final ComposableLambda searchIcon = ComposableLambdaKt.composableLambdaInstance(1435568041, false, new IconTextSlotLambda(4));
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1470355774, false, new androidx.compose.foundation.text.selection.TwoArgContent(3));
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-738880665, false, new androidx.compose.foundation.contextmenu.ScreenBodies(6));
    /**
     * Reading getShimmerGridItem here also initializes AsmaulHusnaScreenKt. The wrapped lambda
     * ignores the item index and draws one shimmer card per cell.
     */
    public static final ComposableLambda gridItemContent = ComposableLambdaKt.composableLambdaInstance(-1420863154, false, AsmaulHusnaScreenKt.getShimmerGridItem());
}
