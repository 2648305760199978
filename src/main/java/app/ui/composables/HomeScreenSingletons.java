/*
 * Creates fifteen shared ComposableLambda objects once, when the class is first initialised, each
 * wrapping a body object that picks what to draw from a small int. composableLambdaInstance pairs
 * every body with an integer key, and the fields are public static final, so all readers share one
 * object per field. Twelve fields wrap ScreenBodies and three wrap IconTextSlotLambda at indices
 * 13, 14 and 15. The class is abstract and declares no instance members, so it is used only
 * through these fields.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas created once at class load. Callers such as StateSlotContent get
 * the same instance on every recomposition, which lets Compose skip their content. A field in use
 * is named by what it draws; each other field repeats the integer key passed to
 * composableLambdaInstance, so keep the two matched if either changes.
 * false marks every instance as untracked. Several fields reuse one class with different
 * int arguments.
 */
public abstract class HomeScreenSingletons {

    /**
     * ScreenBodies gets 12 here, and across the twelve ScreenBodies fields the values 12 to 23
     * each appear exactly once.
     */
    public static final ComposableLambda lambdaNeg1866331747 = ComposableLambdaKt.composableLambdaInstance(-1866331747, false, new androidx.compose.foundation.contextmenu.ScreenBodies(12));

    public static final ComposableLambda lambdaNeg1998472758 = ComposableLambdaKt.composableLambdaInstance(-1998472758, false, new androidx.compose.foundation.contextmenu.ScreenBodies(20));

    public static final ComposableLambda lambdaNeg831314784 = ComposableLambdaKt.composableLambdaInstance(-831314784, false, new androidx.compose.foundation.contextmenu.ScreenBodies(21));

    public static final ComposableLambda lambda677785694 = ComposableLambdaKt.composableLambdaInstance(677785694, false, new androidx.compose.foundation.contextmenu.ScreenBodies(22));

    public static final ComposableLambda lambdaNeg715147715 = ComposableLambdaKt.composableLambdaInstance(-715147715, false, new androidx.compose.foundation.contextmenu.ScreenBodies(23));

    /**
     * ScreenBodies(13) here and IconTextSlotLambda(13) in the next field are different classes, so
     * the equal int does not select the same body.
     */
    public static final ComposableLambda lambdaNeg598980646 = ComposableLambdaKt.composableLambdaInstance(-598980646, false, new androidx.compose.foundation.contextmenu.ScreenBodies(13));

    /**
     * IconTextSlotLambda index 13 draws an 18 dp Rounded Refresh icon described as Next Hadith,
     * and that case passes 418757673 to traceEventStart, the same number used as the key here.
     */
    public static final ComposableLambda nextHadithIcon = ComposableLambdaKt.composableLambdaInstance(418757673, false, new IconTextSlotLambda(13));

    public static final ComposableLambda hadithCloseLabel = ComposableLambdaKt.composableLambdaInstance(-1897287051, false, new androidx.compose.foundation.contextmenu.ScreenBodies(14));

    /**
     * Index 14 draws the plain label Hadith of the Day, and 102007502 is also the trace key in
     * that case.
     */
    public static final ComposableLambda hadithTitle = ComposableLambdaKt.composableLambdaInstance(102007502, false, new IconTextSlotLambda(14));

    public static final ComposableLambda hadithOfTheDayCard = ComposableLambdaKt.composableLambdaInstance(1223576895, false, new androidx.compose.foundation.contextmenu.ScreenBodies(15));

    public static final ComposableLambda lambdaNeg169356514 = ComposableLambdaKt.composableLambdaInstance(-169356514, false, new androidx.compose.foundation.contextmenu.ScreenBodies(16));

    public static final ComposableLambda lambda438376991 = ComposableLambdaKt.composableLambdaInstance(438376991, false, new androidx.compose.foundation.contextmenu.ScreenBodies(17));

    public static final ComposableLambda lambda203103453 = ComposableLambdaKt.composableLambdaInstance(203103453, false, new androidx.compose.foundation.contextmenu.ScreenBodies(18));

    /**
     * Index 15 draws the plain label Update Location?, and -831920328 is both this key and that
     * case's trace key.
     */
    public static final ComposableLambda updateLocationTitle = ComposableLambdaKt.composableLambdaInstance(-831920328, false, new IconTextSlotLambda(15));

    public static final ComposableLambda lambda1863225198 = ComposableLambdaKt.composableLambdaInstance(1863225198, false, new androidx.compose.foundation.contextmenu.ScreenBodies(19));
}
