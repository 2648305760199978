package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Singletons built once when the class loads and shared by every use. Each integer is the key
 * Compose uses to tell the lambdas apart, so keys must stay distinct. The false turns tracking
 * off.
 */
public abstract class AboutScreenSingletons {
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(-96345112, false, new androidx.compose.ui.text.SingletonBodies(26));
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(1788480648, false, new androidx.compose.ui.text.SingletonBodies(27));
    public static final ComposableLambda emailIcon = ComposableLambdaKt.composableLambdaInstance(-1476059047, false, new androidx.compose.ui.text.SingletonBodies(28));
    public static final ComposableLambda contactLabel = ComposableLambdaKt.composableLambdaInstance(-787254440, false, new androidx.compose.foundation.contextmenu.ScreenBodies(3));
    public static final ComposableLambda appSettingsLabel = ComposableLambdaKt.composableLambdaInstance(497808089, false, new androidx.compose.foundation.contextmenu.ScreenBodies(4));
    public static final ComposableLambda footer = ComposableLambdaKt.composableLambdaInstance(1782870618, false, new androidx.compose.foundation.contextmenu.ScreenBodies(5));
}
