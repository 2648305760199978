/*
 * Draws the two Quran destinations from the QuranViewModel and QuranAudioViewModel held here.
 * Variant 0 shows the content screen with a back callback and a one-argument NavigateLambda. Any
 * other variant shows the reader for a surah number taken from the back stack entry. Both branches
 * unpack the untyped Function4 arguments, null-check the scope and the entry, and remember their
 * callbacks keyed on the NavHostController instance.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.ui.composables.QuranContentScreen;
import app.ui.composables.QuranReaderScreenKt;

import com.example.prayertimes.viewmodel.QuranAudioViewModel;
import com.example.prayertimes.viewmodel.QuranViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class QuranRouteLambda implements Function4 {
    /**
     * 0 selects QuranContentScreen; every other value selects QuranReaderScreen.
     */
    public final int variant;
    public final QuranAudioViewModel quranAudioViewModel;
    public final QuranViewModel quranViewModel;
    public final NavHostController navController;

    public QuranRouteLambda(QuranViewModel quranViewModel, QuranAudioViewModel quranAudioViewModel, NavHostController navController, int variant) {
        this.variant = variant;
        this.quranViewModel = quranViewModel;
        this.quranAudioViewModel = quranAudioViewModel;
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
                // getClass() throws on a null scope or entry before anything is drawn.
                animatedContentScope.getClass();
                navBackStackEntry.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(369098813, changedFlags, -1, "com.example.prayertimes.ui.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:262)");
                }
                NavHostController navHostController = this.navController;
                boolean controllerChanged = composer.changedInstance(navHostController);
                Object remembered = composer.rememberedValue();
                // NavigationCallback variant 4, stored as onBack, is rebuilt only on first
                // composition or for a new controller. The NavigateLambda with variant 1 takes the
                // next slot under the same rule.
                if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new NavigationCallback(navHostController, 4);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onBack = (Function0) remembered;
                boolean controllerChanged2 = composer.changedInstance(navHostController);
                Object remembered2 = composer.rememberedValue();
                if (controllerChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new NavigateLambda(navHostController, 1);
                    composer.updateRememberedValue(remembered2);
                }
                // Both view models come from this object's fields, so the content screen and the
                // reader receive the same instances when they are built from one constructor call.
                QuranContentScreen.show(this.quranViewModel, quranAudioViewModel, onBack, (Function1) remembered2, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) scopeObject;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) entryObject;
                Composer composer2 = (Composer) composerObject;
                int changedFlags2 = ((Integer) changedObject).intValue();
                animatedContentScope2.getClass();
                navBackStackEntry2.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2079749660, changedFlags2, -1, "com.example.prayertimes.ui.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:273)");
                }
                BaseBundle arguments = navBackStackEntry2.getArguments();
                // The "surah" argument picks what the reader opens. No Bundle gives 1, while an
                // existing bundle without the key gives 0 from Bundle.getInt. Example: a bundle
                // with surah 36 yields 36.
                int surah = arguments != null ? arguments.getInt("surah") : 1;
                NavHostController navHostController2 = this.navController;
                boolean controllerChanged3 = composer2.changedInstance(navHostController2);
                Object remembered3 = composer2.rememberedValue();
                if (controllerChanged3 || remembered3 == Composer.Companion.getEmpty()) {
                    // NavigationCallback variant 5 is the reader's only callback, reused until the
                    // controller instance changes.
                    remembered3 = new NavigationCallback(navHostController2, 5);
                    composer2.updateRememberedValue(remembered3);
                }
                // The surah comes first, followed by both view models, the callback and zero
                // flags.
                QuranReaderScreenKt.QuranReaderScreen(surah, this.quranViewModel, quranAudioViewModel, (Function0) remembered3, composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
