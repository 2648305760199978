/*
 * Builds the root navigation UI as a Compose function. It remembers one NavHostController and
 * resolves nine view models from the current ViewModelStoreOwner. It then hands the controller,
 * the language string and those view models to two remembered lambdas that fill a Scaffold. Every
 * view model is fetched in a fixed order on each executed composition and passed by reference into
 * the lambdas. The body is skipped when the change check finds language unchanged, and the static
 * bottomNavItems list fixes the bottom bar entries and their order.
 */
package app.navigation;

import app.compat.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import app.prayer.card.SwitchedContentLambda;

import com.example.prayertimes.viewmodel.HijriCalendarViewModel;
import com.example.prayertimes.viewmodel.HomeViewModel;
import com.example.prayertimes.viewmodel.PrayerGuideViewModel;
import com.example.prayertimes.viewmodel.QiblaViewModel;
import com.example.prayertimes.viewmodel.QuranAudioViewModel;
import com.example.prayertimes.viewmodel.QuranViewModel;
import com.example.prayertimes.viewmodel.SettingsViewModel;
import com.example.prayertimes.viewmodel.StatsViewModel;
import com.example.prayertimes.viewmodel.TasbihViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Abstract, so it cannot be instantiated directly; it exists only to hold the statics below.
 */
public abstract class AppNavigationKt {
    /**
     * Five entries in this order: Home, Quran, Settings, Qibla, Tasbih. Each is a singleton
     * INSTANCE, so every reader sees the same objects. listOf over an array gives a read-only
     * list, and reordering the array changes the order every reader gets.
     */
    public static final List<BottomNavItem> bottomNavItems = CollectionsKt.listOf(new BottomNavItem[]{HomeNavItem.INSTANCE, QuranNavItem.INSTANCE, SettingsNavItem.INSTANCE, QiblaNavItem.INSTANCE, TasbihNavItem.INSTANCE});

    /**
     * Composable entry point in the runtime's calling convention: composer is the active Composer,
     * changed carries the caller's change bits for language, and language is the only real input.
     * startRestartGroup and endRestartGroup must stay paired on both the skipped and the executed
     * path, or the slot table falls out of alignment.
     */
    public static final void AppNavigation(Composer composer, final int changed, final String language) {
        int dirty;
        // The group key is a fixed integer; it must stay the same across compositions so the
        // runtime can match this call to its stored slots.
        Composer composerStartRestartGroup = composer.startRestartGroup(-760025699);
        int dirty2 = changed;
        // The bits masked by 6 describe language. When the caller left them zero, the composer
        // compares language with the value stored last time. A change yields dirty as 4 OR
        // changed, and no change yields 2. Example: changed 0 with an equal language gives dirty2
        // 2, while a new language gives dirty2 4.
        if ((changed & 6) == 0) {
            if (composerStartRestartGroup.changed(language)) {
                dirty = 4 | changed;
            } else {
                dirty = 2;
            }
            dirty2 |= dirty;
        }
        // The first argument is false only when the low two bits equal 2, which means language is
        // known unchanged. Tracing the examples: 2 & 3 is 2, so the runtime may skip and
        // skipToGroupEnd moves past the stored content. 4 & 3 is 0, so the body runs. Bit 1 is
        // passed through as the second argument.
        if (!composerStartRestartGroup.shouldExecute((dirty2 & 3) != 2, dirty2 & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is recording, and each start is matched
            // by traceEventEnd after the Scaffold call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-760025699, dirty2, -1, "com.example.prayertimes.ui.navigation.AppNavigation (AppNavigation.kt:85)");
            }
            // An empty Navigator array adds nothing beyond the navigators rememberNavController
            // supplies itself. Because the controller is remembered, the same instance survives
            // recomposition, and both Scaffold lambdas capture it.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composerStartRestartGroup, 0);
            // Every view model below follows the same steps. Get the store owner, then use its
            // default creation extras if it implements HasDefaultViewModelProviderFactory,
            // otherwise CreationExtras.Empty. Then resolve by Kotlin class. A null owner throws before the
            // Scaffold is composed.
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 6);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
            // With a null key and a null factory, viewModel keys the instance by class in the
            // owner's store and creates it through the owner's default factory. Later compositions
            // therefore get back the same HomeViewModel instead of a new one, and the same holds
            // for the eight calls below.
            final HomeViewModel homeViewModel = (HomeViewModel) ViewModelKt.viewModel(orCreateKotlinClass, storeOwner, null, null, defaultViewModelCreationExtras, composerStartRestartGroup, 0, 0);
            ViewModelStoreOwner storeOwner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 6);
            if (storeOwner2 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HasDefaultViewModelProviderFactory factoryOwner2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
            CreationExtras defaultViewModelCreationExtras2 = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(QiblaViewModel.class);
            final QiblaViewModel qiblaViewModel = (QiblaViewModel) ViewModelKt.viewModel(orCreateKotlinClass2, storeOwner2, null, null, defaultViewModelCreationExtras2, composerStartRestartGroup, 0, 0);
            ViewModelStoreOwner storeOwner3 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 6);
            if (storeOwner3 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HasDefaultViewModelProviderFactory factoryOwner3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
            CreationExtras defaultViewModelCreationExtras3 = factoryOwner3 != null ? factoryOwner3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
            final SettingsViewModel settingsViewModel = (SettingsViewModel) ViewModelKt.viewModel(orCreateKotlinClass3, storeOwner3, null, null, defaultViewModelCreationExtras3, composerStartRestartGroup, 0, 0);
            ViewModelStoreOwner storeOwner4 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 6);
            if (storeOwner4 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HasDefaultViewModelProviderFactory factoryOwner4 = storeOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner4 : null;
            CreationExtras defaultViewModelCreationExtras4 = factoryOwner4 != null ? factoryOwner4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(TasbihViewModel.class);
            final TasbihViewModel tasbihViewModel = (TasbihViewModel) ViewModelKt.viewModel(orCreateKotlinClass4, storeOwner4, null, null, defaultViewModelCreationExtras4, composerStartRestartGroup, 0, 0);
            ViewModelStoreOwner storeOwner5 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 6);
            if (storeOwner5 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HasDefaultViewModelProviderFactory factoryOwner5 = storeOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner5 : null;
            CreationExtras defaultViewModelCreationExtras5 = factoryOwner5 != null ? factoryOwner5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            KClass orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(StatsViewModel.class);
            final StatsViewModel statsViewModel = (StatsViewModel) ViewModelKt.viewModel(orCreateKotlinClass5, storeOwner5, null, null, defaultViewModelCreationExtras5, composerStartRestartGroup, 0, 0);
            ViewModelStoreOwner storeOwner6 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 6);
            if (storeOwner6 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HasDefaultViewModelProviderFactory factoryOwner6 = storeOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner6 : null;
            CreationExtras defaultViewModelCreationExtras6 = factoryOwner6 != null ? factoryOwner6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            KClass orCreateKotlinClass6 = Reflection.getOrCreateKotlinClass(QuranViewModel.class);
            final QuranViewModel quranViewModel = (QuranViewModel) ViewModelKt.viewModel(orCreateKotlinClass6, storeOwner6, null, null, defaultViewModelCreationExtras6, composerStartRestartGroup, 0, 0);
            ViewModelStoreOwner storeOwner7 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 6);
            if (storeOwner7 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HasDefaultViewModelProviderFactory factoryOwner7 = storeOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner7 : null;
            CreationExtras defaultViewModelCreationExtras7 = factoryOwner7 != null ? factoryOwner7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            KClass orCreateKotlinClass7 = Reflection.getOrCreateKotlinClass(QuranAudioViewModel.class);
            final QuranAudioViewModel quranAudioViewModel = (QuranAudioViewModel) ViewModelKt.viewModel(orCreateKotlinClass7, storeOwner7, null, null, defaultViewModelCreationExtras7, composerStartRestartGroup, 0, 0);
            ViewModelStoreOwner storeOwner8 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 6);
            if (storeOwner8 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HasDefaultViewModelProviderFactory factoryOwner8 = storeOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner8 : null;
            CreationExtras defaultViewModelCreationExtras8 = factoryOwner8 != null ? factoryOwner8.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            KClass orCreateKotlinClass8 = Reflection.getOrCreateKotlinClass(PrayerGuideViewModel.class);
            PrayerGuideViewModel prayerGuideViewModel = (PrayerGuideViewModel) ViewModelKt.viewModel(orCreateKotlinClass8, storeOwner8, null, null, defaultViewModelCreationExtras8, composerStartRestartGroup, 0, 0);
            ViewModelStoreOwner storeOwner9 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, 6);
            if (storeOwner9 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HasDefaultViewModelProviderFactory factoryOwner9 = storeOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner9 : null;
            CreationExtras defaultViewModelCreationExtras9 = factoryOwner9 != null ? factoryOwner9.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            KClass orCreateKotlinClass9 = Reflection.getOrCreateKotlinClass(HijriCalendarViewModel.class);
            HijriCalendarViewModel hijriCalendarViewModel = (HijriCalendarViewModel) ViewModelKt.viewModel(orCreateKotlinClass9, storeOwner9, null, null, defaultViewModelCreationExtras9, composerStartRestartGroup, 0, 0);
            // Scaffold receives two remembered composable lambdas. The first is a SlotContent with
            // variant 4 holding the controller and both Quran view models, passed as a Function2.
            // The second is a NavigationContentLambda holding the controller, language and all
            // nine view models, passed as a Function3. rememberComposableLambda keeps each wrapper
            // stable under its fixed key and swaps in the new block when the captured values
            // change.
            ScaffoldKt.Scaffold_TvnljyQ(null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1873186530, true, new androidx.compose.foundation.contextmenu.SlotContent(navController, quranAudioViewModel, quranViewModel, 4), composerStartRestartGroup, 54), null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1764868948, true, new NavigationContentLambda(navController, language, settingsViewModel, homeViewModel, qiblaViewModel, tasbihViewModel, statsViewModel, quranViewModel, quranAudioViewModel, prayerGuideViewModel, hijriCalendarViewModel), composerStartRestartGroup, 54), composerStartRestartGroup, 805306752, 507);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it;
        // otherwise the returned scope needs a block for rerunning this function later.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The runtime invokes the registered block when this scope must recompose on its own.
            // Here it is a SwitchedContentLambda with variant 1 holding language and the original
            // changed value, not dirty2.
            scopeUpdateScopeEndRestartGroup.updateScope(new SwitchedContentLambda(language, changed, 1));
        }
    }

}
