/*
 * Draws the settings destination. It unpacks the untyped Function4 arguments, null-checks the
 * scope and the entry, and calls SettingsScreen with four view models and one remembered callback.
 * Unlike the other route lambdas it has no variant field, so one instance always draws the same
 * screen.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.ui.composables.SettingsScreenKt;

import com.example.prayertimes.viewmodel.HomeViewModel;
import com.example.prayertimes.viewmodel.QuranAudioViewModel;
import com.example.prayertimes.viewmodel.QuranViewModel;
import com.example.prayertimes.viewmodel.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SettingsRouteLambda implements Function4 {
    public final HomeViewModel homeViewModel;
    public final QuranAudioViewModel quranAudioViewModel;
    public final QuranViewModel quranViewModel;
    public final NavHostController navController;
    public final SettingsViewModel settingsViewModel;

    public SettingsRouteLambda(SettingsViewModel settingsViewModel, HomeViewModel homeViewModel, QuranViewModel quranViewModel, QuranAudioViewModel quranAudioViewModel, NavHostController navController) {
        this.settingsViewModel = settingsViewModel;
        this.homeViewModel = homeViewModel;
        this.quranViewModel = quranViewModel;
        this.quranAudioViewModel = quranAudioViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Integer) changedObject).intValue();
        animatedContentScope.getClass();
        // getClass() on each argument throws NullPointerException for null before the screen is
        // composed.
        navBackStackEntry.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-393710580, changedFlags, -1, "com.example.prayertimes.ui.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:236)");
        }
        boolean controllerChanged = composer.changedInstance(this.navController);
        Object remembered = composer.rememberedValue();
        // The NavigationCallback with variant 14 is created on first composition or when
        // changedInstance reports a different controller. Otherwise it is reused, so
        // SettingsScreen receives a stable object.
        if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new NavigationCallback(this.navController, 14);
            composer.updateRememberedValue(remembered);
        }
        // Arguments go in the order settings, home, Quran and Quran audio view models, then the
        // callback, null and zero flags.
        SettingsScreenKt.SettingsScreen(this.settingsViewModel, this.homeViewModel, this.quranViewModel, this.quranAudioViewModel, (Function0) remembered, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
