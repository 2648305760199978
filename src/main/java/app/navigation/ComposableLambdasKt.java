/*
 * Holds one shared ComposableLambda, created once at class load from a TwoArgContent with variant
 * 2 and marked untracked.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdasKt {
    public static final ComposableLambda lambdaInstance = ComposableLambdaKt.composableLambdaInstance(-1230695825, false, new androidx.compose.foundation.text.selection.TwoArgContent(2));
}
