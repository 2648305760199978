/*
 * Draws the two destinations that take the HomeViewModel: variant 0 shows HomeScreen with six
 * callbacks, and any other variant shows DatePickerContent with one. The object matches the
 * signature of a Navigation Compose destination body, receiving the animated scope, the back stack
 * entry, the Composer and the changed flags as untyped arguments. Every callback is a
 * NavigationCallback over the NavHostController held here. Each is kept in the composition and
 * rebuilt only when a different controller instance arrives.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.ui.composables.DatePickerContent;
import app.ui.composables.HomeScreen;

import com.example.prayertimes.viewmodel.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class HomeRouteLambda implements Function4 {
    /**
     * Picks the screen: 0 selects HomeScreen, and every other value selects DatePickerContent.
     */
    public final int variant;
    public final HomeViewModel homeViewModel;
    public final NavHostController navController;

    public HomeRouteLambda(HomeViewModel homeViewModel, NavHostController navController, int variant) {
        this.variant = variant;
        this.homeViewModel = homeViewModel;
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
                // getClass() on the scope and the entry serves as a null check, so a null argument
                // throws NullPointerException before anything is composed. Neither value is used
                // further.
                animatedContentScope.getClass();
                navBackStackEntry.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2067681070, changedFlags, -1, "com.example.prayertimes.ui.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:210)");
                }
                NavHostController navHostController = this.navController;
                // Remember pattern: rememberedValue reads the next slot. A new NavigationCallback
                // with variant 8 is stored when the slot is empty on first composition, or when
                // changedInstance reports a different controller. Otherwise HomeScreen gets the
                // stored object again, which keeps its arguments stable between recompositions.
                boolean controllerChanged = composer.changedInstance(navHostController);
                Object remembered = composer.rememberedValue();
                if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new NavigationCallback(navHostController, 8);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onOpenTimetable = (Function0) remembered;
                // Each block reads the next slot in order, so adding, removing or reordering
                // blocks changes which slot each one owns. Variants 9 to 13 follow in sequence
                // under the same rule.
                boolean controllerChanged2 = composer.changedInstance(navHostController);
                Object remembered2 = composer.rememberedValue();
                if (controllerChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new NavigationCallback(navHostController, 9);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 onOpenStats = (Function0) remembered2;
                boolean controllerChanged3 = composer.changedInstance(navHostController);
                Object remembered3 = composer.rememberedValue();
                if (controllerChanged3 || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new NavigationCallback(navHostController, 10);
                    composer.updateRememberedValue(remembered3);
                }
                Function0 onOpenDuas = (Function0) remembered3;
                boolean controllerChanged4 = composer.changedInstance(navHostController);
                Object remembered4 = composer.rememberedValue();
                if (controllerChanged4 || remembered4 == Composer.Companion.getEmpty()) {
                    remembered4 = new NavigationCallback(navHostController, 11);
                    composer.updateRememberedValue(remembered4);
                }
                Function0 onOpenNames = (Function0) remembered4;
                boolean controllerChanged5 = composer.changedInstance(navHostController);
                Object remembered5 = composer.rememberedValue();
                if (controllerChanged5 || remembered5 == Composer.Companion.getEmpty()) {
                    remembered5 = new NavigationCallback(navHostController, 12);
                    composer.updateRememberedValue(remembered5);
                }
                Function0 onOpenGuide = (Function0) remembered5;
                boolean controllerChanged6 = composer.changedInstance(navHostController);
                Object remembered6 = composer.rememberedValue();
                if (controllerChanged6 || remembered6 == Composer.Companion.getEmpty()) {
                    remembered6 = new NavigationCallback(navHostController, 13);
                    composer.updateRememberedValue(remembered6);
                }
                // The view model and the six callbacks, variants 8 to 13 in the order built, go to
                // HomeScreen.show, followed by null and zero flags.
                HomeScreen.show(this.homeViewModel, onOpenTimetable, onOpenStats, onOpenDuas, onOpenNames, onOpenGuide, (Function0) remembered6, null, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 runs this branch, with its own trace key.
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) scopeObject;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) entryObject;
                Composer composer2 = (Composer) composerObject;
                int changedFlags2 = ((Integer) changedObject).intValue();
                animatedContentScope2.getClass();
                navBackStackEntry2.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2104361427, changedFlags2, -1, "com.example.prayertimes.ui.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:227)");
                }
                NavHostController navHostController2 = this.navController;
                boolean controllerChanged7 = composer2.changedInstance(navHostController2);
                Object remembered7 = composer2.rememberedValue();
                if (controllerChanged7 || remembered7 == Composer.Companion.getEmpty()) {
                    // Same remember pattern with a single NavigationCallback of variant 16,
                    // rebuilt only for a new controller instance.
                    remembered7 = new NavigationCallback(navHostController2, 16);
                    composer2.updateRememberedValue(remembered7);
                }
                // DatePickerContent gets the view model from this object's field and the single
                // callback, with zero flags.
                DatePickerContent.show(this.homeViewModel, (Function0) remembered7, composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
