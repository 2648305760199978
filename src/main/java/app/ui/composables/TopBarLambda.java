/*
 * Draws the top app bars and back buttons of several screens as Compose content. Each instance is
 * a two-argument composable body: kind picks one screen part and onClick is the back action. A bar
 * case fills its navigation slot with another TopBarLambda of a button kind and the same onClick,
 * remembered through rememberComposableLambda, so the click given to the bar reaches the
 * IconButton inside it. Titles, icons and some bar colors come from per-screen holder classes and
 * the MaterialTheme color scheme.
 */
package app.ui.composables;

import app.compat.AppBarKt;
import app.compat.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Top app bars and their back buttons for the app's screens; {@code kind} selects the screen and part. */
public final class TopBarLambda implements Function2 {
    /**
     * Selects the part: 0, 2, 4, 5, 8, 9, 11, 13, 14 and 16 draw a back button, while 1, 3, 6, 7,
     * 10, 12, 15 and any other value draw a full bar. A value outside 0 to 16, such as 17 or -1,
     * falls to default and draws the Timetable bar.
     */
    public final int kind;
    /**
     * Only the IconButton invokes this. A bar instance never calls it; it passes the same object
     * to the button instance it creates, so bar and button share one callback.
     */
    public final Function0 onClick;

    /**
     * Both fields are final, so a different kind or callback needs a new instance; the bar cases
     * build a fresh button instance each time their body runs.
     */
    public TopBarLambda(int kind, Function0 onClick) { this.kind = kind; this.onClick = onClick; }

    /**
     * Takes the Composer and the changed-flags int as Objects because this implements the raw
     * Function2. A non-Composer first argument fails the cast and a null second argument fails
     * unboxing, so callers must pass exactly these types. Every path returns Unit.INSTANCE.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case returns, so there is no fall-through.
        switch (kind) {
            // About screen back button, placed by case 1 as the About bar's navigation icon.
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Every case uses this test. The body is skipped only when the low two bits of
                // changed are exactly 0b10 and the composer allows skipping; skipToGroupEnd then
                // keeps the previous output. Any other flag value re-runs the body.
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    // Trace events run only while a trace is recorded. The start key 1834780522
                    // equals the key case 1 gives rememberComposableLambda for this button, so the
                    // two must change together.
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1834780522, changed, -1, "com.example.prayertimes.ui.screen.AboutScreen.<anonymous>.<anonymous> (AboutScreen.kt:43)");
                    // About back button. The icon drawn inside comes from
                    // AboutScreenSingletons.backIcon.
                    IconButtonKt.IconButton(onClick, null, false, null, null, null, (Function2) AboutScreenSingletons.backIcon, composer, 1572864, 62);
                    // Closes the event opened above; both calls sit under the same check so they
                    // stay paired.
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                // Returned on both the skip and the draw path, since Function2 needs an Object
                // result.
                return Unit.INSTANCE;
            }
            // About screen bar: title from AboutScreenSingletons, navigation slot from a
            // remembered TopBarLambda(0, onClick).
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1662704348, changed, -1, "com.example.prayertimes.ui.screen.AboutScreen.<anonymous> (AboutScreen.kt:40)");
                    // The color call sets background and onSurface twice from the current scheme.
                    // Its final 50 is 0b110010, whose bits 1, 4 and 5 line up with the three 0L
                    // placeholders, so those take defaults. The TopAppBar mask 0b10111010 leaves
                    // bit 6 clear because colors are passed; cases passing null colors use
                    // 0b11111010.
                    AppBarKt.TopAppBar_GHTll3U((Function2) AboutScreenSingletons.title, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1834780522, true, new TopBarLambda(0, onClick), composer, 54), null, 0.0f, null, AppBarKt.topAppBarColors_5tl4gsc(ColorSchemeKt.background(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, ColorSchemeKt.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), ColorSchemeKt.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, composer, TopAppBarDefaults.$stable << 18, 50), null, composer, 0b0110000110, 0b10111010);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Asmaul Husna detail back button; no bar case of this class creates kind 2, so
            // callers construct it directly.
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(536502492, changed, -1, "com.example.prayertimes.ui.screen.AsmaulHusnaDetailScreen.<anonymous>.<anonymous> (AsmaulHusnaDetailScreen.kt:53)");
                    IconButtonKt.IconButton(onClick, null, false, null, null, null, (Function2) AsmaulHusnaDetailScreenSingletons.backIcon, composer, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Asmaul Husna list bar; its navigation slot is TopBarLambda(4, onClick) under key
            // -1403538650, the same key case 4 starts its trace with.
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(369745452, changed, -1, "com.example.prayertimes.ui.screen.AsmaulHusnaScreen.<anonymous> (AsmaulHusnaScreen.kt:59)");
                    // Color mask 54 is 0b110110: bits 1, 2, 4 and 5 match the four 0L arguments,
                    // so only background and onBackground are set. Adding or removing a color
                    // argument means updating this mask to match.
                    AppBarKt.TopAppBar_GHTll3U((Function2) AsmaulHusnaLambdas.title, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1403538650, true, new TopBarLambda(4, onClick), composer, 54), null, 0.0f, null, AppBarKt.topAppBarColors_5tl4gsc(ColorSchemeKt.background(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, ColorSchemeKt.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, composer, TopAppBarDefaults.$stable << 18, 54), null, composer, 0b0110000110, 0b10111010);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Asmaul Husna back button, drawn inside case 3's bar.
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1403538650, changed, -1, "com.example.prayertimes.ui.screen.AsmaulHusnaScreen.<anonymous>.<anonymous> (AsmaulHusnaScreen.kt:62)");
                    // The icon here is AsmaulHusnaLambdas.navigationIcon rather than a backIcon
                    // field.
                    IconButtonKt.IconButton(onClick, null, false, null, null, null, (Function2) AsmaulHusnaLambdas.navigationIcon, composer, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Hijri calendar back button, drawn inside case 6's bar.
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1772251854, changed, -1, "com.example.prayertimes.ui.screen.HijriCalendarScreen.<anonymous>.<anonymous> (HijriCalendarScreen.kt:77)");
                    IconButtonKt.IconButton(onClick, null, false, null, null, null, (Function2) HijriCalendarScreenSingletons.backIcon, composer, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Hijri calendar bar with default colors: colors is null and bit 6 of the final mask
            // 0b11111010 is set, so TopAppBar uses its own default there.
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(642734648, changed, -1, "com.example.prayertimes.ui.screen.HijriCalendarScreen.<anonymous> (HijriCalendarScreen.kt:74)");
                    // Navigation slot key -1772251854 matches case 5's trace key.
                    AppBarKt.TopAppBar_GHTll3U((Function2) HijriCalendarScreenSingletons.title, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1772251854, true, new TopBarLambda(5, onClick), composer, 54), null, 0.0f, null, null, null, composer, 0b0110000110, 0b11111010);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Prayer guide bar, same default-color layout as case 6; its button is kind 8 under
            // key 1927073673.
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(951079183, changed, -1, "com.example.prayertimes.ui.screen.PrayerGuideScreen.<anonymous> (PrayerGuideScreen.kt:74)");
                    AppBarKt.TopAppBar_GHTll3U((Function2) PrayerGuideLambdas.title, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1927073673, true, new TopBarLambda(8, onClick), composer, 54), null, 0.0f, null, null, null, composer, 0b0110000110, 0b11111010);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Prayer guide back button, drawn inside case 7's bar.
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1927073673, changed, -1, "com.example.prayertimes.ui.screen.PrayerGuideScreen.<anonymous>.<anonymous> (PrayerGuideScreen.kt:77)");
                    IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) PrayerGuideLambdas.navigationIcon, composer, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Qibla back button; its icon is the navigationIcon field built in QiblaLambdas.
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-744898772, changed, -1, "com.example.prayertimes.ui.screen.QiblaScreen.<anonymous>.<anonymous> (QiblaScreen.kt:63)");
                    IconButtonKt.IconButton(onClick, null, false, null, null, null, (Function2) QiblaLambdas.navigationIcon, composer, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Qibla bar using QiblaLambdas.title, with key -744898772 shared with case 9's trace
            // start.
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1787605274, changed, -1, "com.example.prayertimes.ui.screen.QiblaScreen.<anonymous> (QiblaScreen.kt:60)");
                    // Color mask 50 again leaves positions 1, 4 and 5 at defaults; background
                    // fills the first and onBackground the two set positions.
                    AppBarKt.TopAppBar_GHTll3U((Function2) QiblaLambdas.title, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-744898772, true, new TopBarLambda(9, onClick), composer, 54), null, 0.0f, null, AppBarKt.topAppBarColors_5tl4gsc(app.compat.ColorSchemeKt.background(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, app.compat.ColorSchemeKt.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), app.compat.ColorSchemeKt.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, composer, TopAppBarDefaults.$stable << 18, 50), null, composer, 0b0110000110, 0b10111010);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Quran list back button, icon from ComposableLambdaHolder.backIcon.
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1537768187, changed, -1, "com.example.prayertimes.ui.screen.QuranListScreen.<anonymous>.<anonymous> (QuranListScreen.kt:84)");
                    IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) ComposableLambdaHolder.backIcon, composer, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Quran list bar with default colors; navigation slot is kind 11 under key
            // -1537768187.
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-294582389, changed, -1, "com.example.prayertimes.ui.screen.QuranListScreen.<anonymous> (QuranListScreen.kt:81)");
                    AppBarKt.TopAppBar_GHTll3U((Function2) ComposableLambdaHolder.title, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1537768187, true, new TopBarLambda(11, onClick), composer, 54), null, 0.0f, null, null, null, composer, 0b0110000110, 0b11111010);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Quran reader back button; like kind 2, no bar case here creates kind 13.
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-332980363, changed, -1, "com.example.prayertimes.ui.screen.QuranReaderScreen.<anonymous>.<anonymous> (QuranReaderScreen.kt:142)");
                    IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) ComposableLambdaCatalog.backIcon, composer, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Stats back button, drawn inside case 15's bar.
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(880771098, changed, -1, "com.example.prayertimes.ui.screen.StatsScreen.<anonymous>.<anonymous> (StatsScreen.kt:72)");
                    IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) StatsScreenSingletons.backIcon, composer, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Stats bar: only the container color is set, to background.
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-190008160, changed, -1, "com.example.prayertimes.ui.screen.StatsScreen.<anonymous> (StatsScreen.kt:69)");
                    // Mask 62 is 0b111110, covering all five 0L arguments after the first, so
                    // every other bar color stays at its default.
                    AppBarKt.TopAppBar_GHTll3U((Function2) StatsScreenSingletons.title, null, (Function2) ComposableLambdaKt.rememberComposableLambda(880771098, true, new TopBarLambda(14, onClick), composer, 54), null, 0.0f, null, app.compat.AppBarKt.topAppBarColors_5tl4gsc(app.compat.ColorSchemeKt.background(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 18, 62), null, composer, 0b0110000110, 0b10111010);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Timetable back button, drawn inside the default case's bar.
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(376815113, changed, -1, "com.example.prayertimes.ui.screen.TimetableScreen.<anonymous>.<anonymous> (TimetableScreen.kt:55)");
                    IconButtonKt.IconButton(onClick, null, false, null, null, null, (Function2) TimetableScreenSingletons.backIcon, composer, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Timetable bar, also reached by any kind above 16 or below 0. Its container uses
            // primaryContainer, unlike the background of the other colored bars.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute((changed & 0b0011) != 0b0010, changed & 1))
                    composer.skipToGroupEnd();
                else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1023151037, changed, -1, "com.example.prayertimes.ui.screen.TimetableScreen.<anonymous> (TimetableScreen.kt:52)");
                    // Same color mask 62 as case 15; navigation slot is kind 16 under key
                    // 376815113, matching case 16's trace key.
                    AppBarKt.TopAppBar_GHTll3U((Function2) TimetableScreenSingletons.title, null, (Function2) ComposableLambdaKt.rememberComposableLambda(376815113, true, new TopBarLambda(16, onClick), composer, 54), null, 0.0f, null, app.compat.AppBarKt.topAppBarColors_5tl4gsc(app.compat.ColorSchemeKt.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 18, 62), null, composer, 0b0110000110, 0b10111010);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
