package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas created once at class load. Callers such as ScreenContentLambda3 get
 * the same instance on every recomposition, which lets Compose skip their content. Each field name
 * repeats the integer key passed to composableLambdaInstance, so keep the two matched if either
 * changes. false marks every instance as untracked. Several fields reuse one class with different
 * int arguments.
 */
public abstract class ComposableSingletons3 {

    public static final ComposableLambda lambdaNeg1866331747 = ComposableLambdaKt.composableLambdaInstance(-1866331747, false, new androidx.compose.foundation.contextmenu.ScreenBodies(12));

    public static final ComposableLambda lambdaNeg1998472758 = ComposableLambdaKt.composableLambdaInstance(-1998472758, false, new androidx.compose.foundation.contextmenu.ScreenBodies(20));

    public static final ComposableLambda lambdaNeg831314784 = ComposableLambdaKt.composableLambdaInstance(-831314784, false, new androidx.compose.foundation.contextmenu.ScreenBodies(21));

    public static final ComposableLambda lambda677785694 = ComposableLambdaKt.composableLambdaInstance(677785694, false, new androidx.compose.foundation.contextmenu.ScreenBodies(22));

    public static final ComposableLambda lambdaNeg715147715 = ComposableLambdaKt.composableLambdaInstance(-715147715, false, new androidx.compose.foundation.contextmenu.ScreenBodies(23));

    public static final ComposableLambda lambdaNeg598980646 = ComposableLambdaKt.composableLambdaInstance(-598980646, false, new androidx.compose.foundation.contextmenu.ScreenBodies(13));

    public static final ComposableLambda lambda418757673 = ComposableLambdaKt.composableLambdaInstance(418757673, false, new ComposableLambda2(13));

    public static final ComposableLambda lambdaNeg1897287051 = ComposableLambdaKt.composableLambdaInstance(-1897287051, false, new androidx.compose.foundation.contextmenu.ScreenBodies(14));

    public static final ComposableLambda lambda102007502 = ComposableLambdaKt.composableLambdaInstance(102007502, false, new ComposableLambda2(14));

    public static final ComposableLambda lambda1223576895 = ComposableLambdaKt.composableLambdaInstance(1223576895, false, new androidx.compose.foundation.contextmenu.ScreenBodies(15));

    public static final ComposableLambda lambdaNeg169356514 = ComposableLambdaKt.composableLambdaInstance(-169356514, false, new androidx.compose.foundation.contextmenu.ScreenBodies(16));

    public static final ComposableLambda lambda438376991 = ComposableLambdaKt.composableLambdaInstance(438376991, false, new androidx.compose.foundation.contextmenu.ScreenBodies(17));

    public static final ComposableLambda lambda203103453 = ComposableLambdaKt.composableLambdaInstance(203103453, false, new androidx.compose.foundation.contextmenu.ScreenBodies(18));

    public static final ComposableLambda lambdaNeg831920328 = ComposableLambdaKt.composableLambdaInstance(-831920328, false, new ComposableLambda2(15));

    public static final ComposableLambda lambda1863225198 = ComposableLambdaKt.composableLambdaInstance(1863225198, false, new androidx.compose.foundation.contextmenu.ScreenBodies(19));
}
