/*
 * Draws three destinations that need only the NavHostController. Variant 0 shows
 * AsmaulHusnaDetailScreen for an index read from the back stack entry, variant 1 shows
 * AboutScreen, and any other variant shows AsmaulHusnaScreen. Each branch unpacks the four untyped
 * Function4 arguments and wraps its calls in optional trace events. It builds its callbacks with
 * the remember pattern keyed on the controller instance. The callbacks are NavigationCallback
 * objects, plus one NavigateLambda that takes an argument.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.ui.composables.AboutComponentsKt;
import app.ui.composables.AsmaulHusnaDetailScreenKt;
import app.ui.composables.AsmaulHusnaScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NavRouteLambda implements Function4 {
    /**
     * Chooses the branch: 0 and 1 are explicit, and every other value falls to the default.
     */
    public final int variant;
    public final NavHostController navController;

    public NavRouteLambda(NavHostController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeObject;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryObject;
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Integer) changedObject).intValue();
                // getClass() acts as a null check on the scope and the entry; a null throws before
                // the screen is composed.
                animatedContentScope.getClass();
                navBackStackEntry.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1341552034, changedFlags, -1, "com.example.prayertimes.ui.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:255)");
                }
                BaseBundle arguments = navBackStackEntry.getArguments();
                // The entry's "number" argument picks the item. With no Bundle the value is 1.
                // Bundle.getInt returns 0 for a missing key, so a bundle without "number" gives 0,
                // not 1. Example: arguments holding number 7 yield 7.
                int number = arguments != null ? arguments.getInt("number") : 1;
                NavHostController navHostController = this.navController;
                boolean controllerChanged = composer.changedInstance(navHostController);
                Object remembered = composer.rememberedValue();
                // The NavigationCallback with variant 6 is created on first composition or when
                // the controller instance changes, and reused otherwise.
                if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new NavigationCallback(navHostController, 6);
                    composer.updateRememberedValue(remembered);
                }
                // Passing the stored callback keeps the detail screen's argument identical between
                // recompositions; null and zero fill the remaining parameters.
                AsmaulHusnaDetailScreenKt.AsmaulHusnaDetailScreen(number, (Function0) remembered, null, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) scopeObject;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) entryObject;
                Composer composer2 = (Composer) composerObject;
                int changedFlags2 = ((Integer) changedObject).intValue();
                animatedContentScope2.getClass();
                navBackStackEntry2.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1316940267, changedFlags2, -1, "com.example.prayertimes.ui.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:244)");
                }
                NavHostController navHostController2 = this.navController;
                boolean controllerChanged2 = composer2.changedInstance(navHostController2);
                Object remembered2 = composer2.rememberedValue();
                if (controllerChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                    // The About route gets one NavigationCallback with variant 15, under the same
                    // remember rule.
                    remembered2 = new NavigationCallback(navHostController2, 15);
                    composer2.updateRememberedValue(remembered2);
                }
                AboutComponentsKt.AboutScreen((Function0) remembered2, composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope3 = (AnimatedContentScope) scopeObject;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) entryObject;
                Composer composer3 = (Composer) composerObject;
                int changedFlags3 = ((Integer) changedObject).intValue();
                animatedContentScope3.getClass();
                navBackStackEntry3.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1267376182, changedFlags3, -1, "com.example.prayertimes.ui.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:246)");
                }
                NavHostController navHostController3 = this.navController;
                boolean controllerChanged3 = composer3.changedInstance(navHostController3);
                Object remembered3 = composer3.rememberedValue();
                if (controllerChanged3 || remembered3 == Composer.Companion.getEmpty()) {
                    // Two consecutive remembered values follow: the NavigationCallback with
                    // variant 1, stored as onBack, then the NavigateLambda. They occupy adjacent
                    // slots, so their order is fixed.
                    remembered3 = new NavigationCallback(navHostController3, 1);
                    composer3.updateRememberedValue(remembered3);
                }
                Function0 onBack = (Function0) remembered3;
                boolean controllerChanged4 = composer3.changedInstance(navHostController3);
                Object remembered4 = composer3.rememberedValue();
                if (controllerChanged4 || remembered4 == Composer.Companion.getEmpty()) {
                    // The NavigateLambda with variant 0 is cast to Function1, so AsmaulHusnaScreen
                    // invokes it with one argument. It is rebuilt under the same controller-change
                    // rule.
                    remembered4 = new NavigateLambda(navHostController3, 0);
                    composer3.updateRememberedValue(remembered4);
                }
                AsmaulHusnaScreenKt.AsmaulHusnaScreen(onBack, (Function1) remembered4, null, composer3, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
