package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Composable content lambdas of the Qibla screen. */
public abstract class QiblaLambdas {
    /**
     * TopBarLambda kinds 10 and 9 draw title and navigationIcon inside the Qibla top bar.
     */
    public static final ComposableLambda title = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(-1393491542, false, new ComposableLambda2(21));

    public static final ComposableLambda navigationIcon = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(-1082045878, false, new ComposableLambda2(22));

    /**
     * Each field is built once when the class loads and is shared by every composition that reads
     * it. The keys passed here all differ from one another.
     */
    public static final ComposableLambda fabContent = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(254539571, false, new ComposableLambdas(0));

    public static final ComposableLambda dialogContent = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(1489299164, false, new ComposableLambdas(1));

    public static final ComposableLambda sheetContent = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(-256462614, false, new ComposableLambdas(2));

    public static final ComposableLambda emptyState = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(-798722520, false, new ComposableLambda2(23));

    public static final ComposableLambda listItem = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(797331102, false, new androidx.compose.foundation.text.selection.l_2(5));

    public static final ComposableLambda footer = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(-1731512371, false, new ComposableLambdas(3));
}
