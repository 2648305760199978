/*
 * Holds four composable slot lambdas, created once when the class loads and then shared. Each
 * wraps an IconTextSlotLambda with its own kind and a fixed key. PrayerGuideContent uses the two
 * tab labels.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The prayer guide's shared slot lambdas: the bar title and back icon, and the two tab labels. */
public final class PrayerGuideLambdas {
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(1454734027, false, new IconTextSlotLambda(17));
    public static final ComposableLambda navigationIcon = ComposableLambdaKt.composableLambdaInstance(2078074411, false, new IconTextSlotLambda(18));
    public static final ComposableLambda howToPrayTab = ComposableLambdaKt.composableLambdaInstance(-318363930, false, new IconTextSlotLambda(19));
    public static final ComposableLambda wuduTab = ComposableLambdaKt.composableLambdaInstance(451220047, false, new IconTextSlotLambda(20));
}
