/*
 * Draws one fixed icon or text label chosen by an int index, as a slot lambda that Compose calls
 * with a Composer and boxed change flags. A caller builds an instance with an index, and each
 * later invoke runs the switch. The selected case unboxes the flags and asks the composer whether
 * it may skip. Otherwise it wraps a single Icon or Text call between guarded trace events and then
 * returns Unit. Cases 0 to 28 each draw one item, several of them identical, and the default
 * branch draws a Stop icon. Nothing is written to an instance after construction, so one instance
 * can be invoked on every recomposition.
 */
package app.ui.composables;

import app.compat.PaddingKt;
import app.compat.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeftKt;
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.StopKt;
import androidx.compose.material.icons.rounded.ArrowBackKt;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.material.icons.rounded.ContentCopyKt;
import androidx.compose.material.icons.rounded.RefreshKt;
import androidx.compose.material.icons.rounded.SearchKt;
import app.compat.ColorSchemeKt;
import app.compat.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.compat.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import app.compat.Dp;
import app.ui.theme.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every small composable lambda used as an icon or text slot by several screens, picked by
 * an index. Instances hold no state other than that index, so two instances with the same index
 * draw the same thing.
 */
public final class IconTextSlotLambda implements Function2 {
    /**
     * Read only by the switch in invoke. Because the field is final, an instance never changes
     * which case it runs, so a holder such as HomeScreenSingletons can keep one instance in a
     * static field and hand it out repeatedly.
     */
    public final int index;

    /**
     * The index is fixed for the life of the instance and selects the switch case in invoke.
     * Values 0 to 28 map to their own cases, and any other value, negative ones included, falls to
     * the default case.
     */
    public IconTextSlotLambda(int index) {
        // No Compose call is made and nothing else is set up here; drawing happens only later,
        // when invoke is called with a composer.
        this.index = index;
    }

    // Each index is one stateless composable lambda (icon or text) shared by the screens.
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every case follows the same rules. It takes a Composer and a boxed Integer of change
        // flags, may skip, brackets its one call with optional trace events, and returns Unit. The
        // casts throw ClassCastException for other argument types, and a null flag object throws
        // on unboxing.
        switch (this.index) {
            // Index 0 draws the Rounded ContentCopy glyph described as Copy, at the icon's default
            // size and tint. Index 8 draws the same glyph but passes a 20 dp size and a themed
            // tint, so the two are not interchangeable.
            case 0:
                Composer composer = (Composer) composerObject;
                // The flags arrive boxed because invoke overrides the untyped Function2 signature.
                // The unboxed value is used twice: in the skip check and as the second argument of
                // traceEventStart.
                int intValue = ((Integer) changedObject).intValue();
                // The first argument is false only when the low two bits of the flags equal 2. For
                // example, flags 2 gives (2 & 3) == 2, so the composer may skip, while flags 3 or
                // 0 make it run. Bit 0 is passed on as the second argument. When the group is
                // skipped, skipToGroupEnd must be called so the composer's slot position stays in
                // step before returning.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The skip path returns before traceEventStart, so it needs no traceEventEnd.
                    // Keep that ordering if tracing is moved.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The start and end trace calls are each guarded by isTraceInProgress and must
                // stay paired around the single drawing call. The integer key and label only
                // identify the event in traces and do not affect what is drawn.
                if (ComposerKt.isTraceInProgress()) {
                    // traceEventStart receives the case's own key, the raw flags and -1. Every
                    // case below opens with the same steps in the same order: cast, unbox, skip
                    // check, then the optional trace start.
                    ComposerKt.traceEventStart(1222855601, intValue, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$AsmaulHusnaDetailScreenKt.lambda$1222855601.<anonymous> (AsmaulHusnaDetailScreen.kt:67)");
                }
                // The last two integers are the change and default masks for Icon. They describe
                // which of the preceding arguments are given and which take defaults. Here the
                // modifier and tint are left at their defaults, passed as null and 0L. If an
                // argument is added or removed, both masks must change with it, or the callee will
                // read the wrong parameters.
                IconKt.Icon_ww6aTOc_3(ContentCopyKt.getContentCopy(Icons.Rounded.INSTANCE), "Copy", null, 0L, composer, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Unit.INSTANCE is returned on both the drawing path and the skip path, as for any
                // lambda with no result.
                return Unit.INSTANCE;
            // Index 1 is the first of four bold screen titles. Indices 9, 17 and 24 pass the same
            // argument list and the same masks, and differ only in the literal text.
            case 1:
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Integer) changedObject).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(562448104, intValue2, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$AsmaulHusnaScreenKt.lambda$562448104.<anonymous> (AsmaulHusnaScreen.kt:60)");
                }
                // Bold weight is passed explicitly here. That is why the two mask values differ
                // from the plain-text cases such as index 3. When copying a case, take its masks
                // together with its exact argument list.
                TextKt.Text_Nvy7gAk("99 Names of Allah", null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1572870, 0, 262078);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 2 draws the non-mirrored Rounded ArrowBack described as Back, with the default
            // modifier and tint.
            case 2:
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Integer) changedObject).intValue();
                if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1313933896, intValue3, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$AsmaulHusnaScreenKt.lambda$1313933896.<anonymous> (AsmaulHusnaScreen.kt:63)");
                }
                // 48 and 12 are the masks of every icon here that passes only the vector and the
                // description. 12 is binary 1100, which sets bits 2 and 3. Those are the positions
                // of the modifier and tint, the two arguments left as null and 0L.
                IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.Rounded.INSTANCE), "Back", null, 0L, composer3, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 3 is the first of three search placeholders. Indices 5 and 26 follow with
            // other literals and identical masks.
            case 3:
                Composer composer4 = (Composer) composerObject;
                int intValue4 = ((Integer) changedObject).intValue();
                if (!composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1053895960, intValue4, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$AsmaulHusnaScreenKt.lambda$-1053895960.<anonymous> (AsmaulHusnaScreen.kt:80)");
                }
                // This is a placeholder string for a search field. Only the text is given, and
                // every other parameter takes its default, including color and style, which are
                // then resolved by Text itself.
                TextKt.Text_Nvy7gAk("Search by name or meaning...", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 4 draws the Rounded Search icon. Index 6 passes exactly the same vector,
            // description and masks, so the two draw the same thing.
            case 4:
                Composer composer5 = (Composer) composerObject;
                int intValue5 = ((Integer) changedObject).intValue();
                if (!composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1435568041, intValue5, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$AsmaulHusnaScreenKt.lambda$1435568041.<anonymous> (AsmaulHusnaScreen.kt:81)");
                }
                IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.Rounded.INSTANCE), "Search", null, 0L, composer5, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 5 is the placeholder for searching duas. It is built like index 3, with only
            // the literal changed.
            case 5:
                Composer composer6 = (Composer) composerObject;
                int intValue6 = ((Integer) changedObject).intValue();
                if (!composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-496553399, intValue6, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$DuasScreenKt.lambda$-496553399.<anonymous> (DuasScreen.kt:79)");
                }
                // The change mask 6 appears on every Text whose first argument is a string
                // literal. Index 21, whose text comes from a resource lookup, passes 0 in this
                // position instead.
                TextKt.Text_Nvy7gAk("Search duas...", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 262142);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 6 duplicates index 4 in vector, description and masks.
            case 6:
                Composer composer7 = (Composer) composerObject;
                int intValue7 = ((Integer) changedObject).intValue();
                if (!composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-193666008, intValue7, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$DuasScreenKt.lambda$-193666008.<anonymous> (DuasScreen.kt:80)");
                }
                IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.Rounded.INSTANCE), "Search", null, 0L, composer7, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 7 draws the Rounded Close glyph described as Clear, with default size and
            // tint. Index 16 uses the same glyph but sizes it to 20 dp, tints it with a fixed
            // color and describes it as Stop.
            case 7:
                Composer composer8 = (Composer) composerObject;
                int intValue8 = ((Integer) changedObject).intValue();
                if (!composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1455798702, intValue8, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$DuasScreenKt.lambda$1455798702.<anonymous> (DuasScreen.kt:84)");
                }
                IconKt.Icon_ww6aTOc_3(CloseKt.getClose(Icons.Rounded.INSTANCE), "Clear", null, 0L, composer8, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 8 is the first of the icons that take an explicit size modifier and tint.
            // Index 13 follows the same shape with the Refresh glyph at 18 dp.
            case 8:
                Composer composer9 = (Composer) composerObject;
                int intValue9 = ((Integer) changedObject).intValue();
                if (!composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-344533842, intValue9, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$DuasScreenKt.lambda$-344533842.<anonymous> (DuasScreen.kt:404)");
                }
                // Unlike the plain Copy icon at index 0, this one fixes the size to 20 dp and
                // reads its tint from the current color scheme. Reading the scheme through the
                // composer means the tint follows theme changes on recomposition. These extra
                // arguments are why the masks are 432 and 0 rather than 48 and 12.
                IconKt.Icon_ww6aTOc_3(ContentCopyKt.getContentCopy(Icons.Rounded.INSTANCE), "Copy", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer9, MaterialTheme.$stable)), composer9, 432, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 9 is a bold title with the same arguments and masks as index 1, differing only
            // in its text.
            case 9:
                Composer composer10 = (Composer) composerObject;
                int intValue10 = ((Integer) changedObject).intValue();
                if (!composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1524283660, intValue10, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$HijriCalendarScreenKt.lambda$-1524283660.<anonymous> (HijriCalendarScreen.kt:75)");
                }
                TextKt.Text_Nvy7gAk("Hijri Calendar", null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 1572870, 0, 262078);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Indices 18, 22, 25 and 28 pass the same AutoMirrored ArrowBack, description and
            // masks as this case, so all five draw an identical Back icon.
            case 10:
                Composer composer11 = (Composer) composerObject;
                int intValue11 = ((Integer) changedObject).intValue();
                if (!composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(572959316, intValue11, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$HijriCalendarScreenKt.lambda$572959316.<anonymous> (HijriCalendarScreen.kt:78)");
                }
                // This uses the AutoMirrored set, which flips the arrow in right-to-left layouts.
                // Index 2 uses the non-mirrored Rounded arrow, so the two Back icons differ under
                // a right-to-left locale.
                IconKt.Icon_ww6aTOc_3(androidx.compose.material.icons.automirrored.rounded.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE), "Back", null, 0L, composer11, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Indices 11 and 12 form the month navigation pair. Only the glyph and the description
            // differ between them, and both use masks 48 and 12.
            case 11:
                Composer composer12 = (Composer) composerObject;
                int intValue12 = ((Integer) changedObject).intValue();
                if (!composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-395476405, intValue12, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$HijriCalendarScreenKt.lambda$-395476405.<anonymous> (HijriCalendarScreen.kt:97)");
                }
                // Both month arrows use AutoMirrored icons. In a right-to-left layout, "Previous
                // Month" therefore points right and "Next Month" points left. The content
                // descriptions do not change with direction.
                IconKt.Icon_ww6aTOc_3(KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Rounded.INSTANCE), "Previous Month", null, 0L, composer12, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 12 is the Next Month counterpart of index 11 and uses the right-pointing
            // AutoMirrored glyph.
            case 12:
                Composer composer13 = (Composer) composerObject;
                int intValue13 = ((Integer) changedObject).intValue();
                if (!composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    composer13.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-819419596, intValue13, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$HijriCalendarScreenKt.lambda$-819419596.<anonymous> (HijriCalendarScreen.kt:110)");
                }
                IconKt.Icon_ww6aTOc_3(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Rounded.INSTANCE), "Next Month", null, 0L, composer13, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 13 is the body behind HomeScreenSingletons.nextHadithIcon. The key 418757673
            // passed to traceEventStart below equals that field's composableLambdaInstance key.
            case 13:
                Composer composer14 = (Composer) composerObject;
                int intValue14 = ((Integer) changedObject).intValue();
                if (!composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    composer14.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(418757673, intValue14, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$HomeScreenKt.lambda$418757673.<anonymous> (HomeScreen.kt:394)");
                }
                // The size is 18 dp here, against 20 dp for the other themed icons. The tint again
                // comes from the color scheme, so it tracks the theme.
                IconKt.Icon_ww6aTOc_3(RefreshKt.getRefresh(Icons.Rounded.INSTANCE), "Next Hadith", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18)), app.compat.ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer14, MaterialTheme.$stable)), composer14, 432, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 14 backs HomeScreenSingletons.hadithTitle, whose composableLambdaInstance key
            // 102007502 matches this case's trace key.
            case 14:
                Composer composer15 = (Composer) composerObject;
                int intValue15 = ((Integer) changedObject).intValue();
                if (!composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    composer15.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(102007502, intValue15, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$HomeScreenKt.lambda$102007502.<anonymous> (HomeScreen.kt:415)");
                }
                // Unlike the titles at indices 1, 9, 17 and 24, this heading is not bold. It
                // supplies only the text, so its masks are 6 and 262142.
                TextKt.Text_Nvy7gAk("Hadith of the Day", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 262142);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 15 backs HomeScreenSingletons.updateLocationTitle, with -831920328 used both
            // as that field's key and as the trace key here.
            case 15:
                Composer composer16 = (Composer) composerObject;
                int intValue16 = ((Integer) changedObject).intValue();
                if (!composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    composer16.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-831920328, intValue16, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$HomeScreenKt.lambda$-831920328.<anonymous> (HomeScreen.kt:438)");
                }
                TextKt.Text_Nvy7gAk("Update Location?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 16 draws the Rounded Close glyph described as Stop, at 20 dp. The default
            // branch draws the Stop glyph from the default set at 28 dp with the same color
            // literal, so the two Stop icons differ in both glyph and size.
            case 16:
                Composer composer17 = (Composer) composerObject;
                int intValue17 = ((Integer) changedObject).intValue();
                if (!composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    composer17.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(812376222, intValue17, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$MiniAudioPlayerKt.lambda$812376222.<anonymous> (MiniAudioPlayer.kt:107)");
                }
                // The tint is a fixed color literal, not a theme color, so it stays the same in
                // light and dark themes. The explicit size and tint are why the change mask
                // differs from the default-tint icons.
                IconKt.Icon_ww6aTOc_3(CloseKt.getClose(Icons.Rounded.INSTANCE), "Stop", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), ColorKt.Color(4293892762L), composer17, 3504, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 17 is the third bold title, identical in shape and masks to index 1.
            case 17:
                Composer composer18 = (Composer) composerObject;
                int intValue18 = ((Integer) changedObject).intValue();
                if (!composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    composer18.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1454734027, intValue18, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$PrayerGuideScreenKt.lambda$1454734027.<anonymous> (PrayerGuideScreen.kt:75)");
                }
                TextKt.Text_Nvy7gAk("Prayer Guide", null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 1572870, 0, 262078);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 18 repeats index 10: the AutoMirrored ArrowBack described as Back, with masks
            // 48 and 12.
            case 18:
                Composer composer19 = (Composer) composerObject;
                int intValue19 = ((Integer) changedObject).intValue();
                if (!composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    composer19.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2078074411, intValue19, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$PrayerGuideScreenKt.lambda$2078074411.<anonymous> (PrayerGuideScreen.kt:78)");
                }
                IconKt.Icon_ww6aTOc_3(androidx.compose.material.icons.automirrored.rounded.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE), "Back", null, 0L, composer19, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Indices 19 and 20 are plain headings that set no weight, modifier or style, so both
            // use masks 6 and 262142.
            case 19:
                Composer composer20 = (Composer) composerObject;
                int intValue20 = ((Integer) changedObject).intValue();
                if (!composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    composer20.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-318363930, intValue20, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$PrayerGuideScreenKt.lambda$-318363930.<anonymous> (PrayerGuideScreen.kt:93)");
                }
                TextKt.Text_Nvy7gAk("How to Pray", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 20 differs from index 19 only in its literal text.
            case 20:
                Composer composer21 = (Composer) composerObject;
                int intValue21 = ((Integer) changedObject).intValue();
                if (!composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    composer21.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(451220047, intValue21, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$PrayerGuideScreenKt.lambda$451220047.<anonymous> (PrayerGuideScreen.kt:98)");
                }
                TextKt.Text_Nvy7gAk("Wudu Guide", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 262142);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 21 is the only Text here whose change mask is 0 and whose string is not a
            // literal. stringResource is itself a composable read, so it is called with the same
            // composer and its own change flags of 0.
            case 21:
                Composer composer22 = (Composer) composerObject;
                int intValue22 = ((Integer) changedObject).intValue();
                // This case tests the inverse condition and puts the skip at the end. The behavior
                // matches the other cases: run when the check passes, otherwise call
                // skipToGroupEnd.
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1393491542, intValue22, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QiblaScreenKt.lambda$-1393491542.<anonymous> (QiblaScreen.kt:61)");
                    }
                    // The text comes from a string resource read through the composer, so it is
                    // localized and updates on configuration change. The other text cases use
                    // literal English strings.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(com.example.prayertimes.R.string.qibla_direction, composer22, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                // This line is reached only when shouldExecute returns false. The trace calls sit
                // inside the if block, so this path owes no traceEventEnd.
                composer22.skipToGroupEnd();
                return Unit.INSTANCE;
            // Index 22 repeats index 10 exactly: the same vector, description and masks.
            case 22:
                Composer composer23 = (Composer) composerObject;
                int intValue23 = ((Integer) changedObject).intValue();
                if (!composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    composer23.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1082045878, intValue23, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QiblaScreenKt.lambda$-1082045878.<anonymous> (QiblaScreen.kt:64)");
                }
                IconKt.Icon_ww6aTOc_3(androidx.compose.material.icons.automirrored.rounded.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE), "Back", null, 0L, composer23, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Worked masks: 262142 - 131000 = 131142, which sets bits 1, 2, 6 and 17. Those are
            // the positions of the padding modifier, successColor, the bold weight and the
            // titleMedium style. The change mask 1573302 is the bold title's 1572870 plus 432. The
            // style is read from MaterialTheme typography through the composer, whereas
            // successColor is a plain field read.
            case 23:
                Composer composer24 = (Composer) composerObject;
                int intValue24 = ((Integer) changedObject).intValue();
                if (!composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    composer24.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-798722520, intValue24, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QiblaScreenKt.lambda$-798722520.<anonymous> (QiblaScreen.kt:159)");
                }
                // Padding is 20 dp horizontally and 8 dp vertically. Color, weight and style are
                // all passed, and the color comes from the app palette rather than the Material
                // scheme. Because more parameters are supplied than in the plain cases, both masks
                // differ.
                TextKt.Text_Nvy7gAk("✓ Facing Qibla", PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(20), Dp.constructor_impl(8)), ColorPalette.AppColors.successColor, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer24, MaterialTheme.$stable).getTitleMedium(), composer24, 1573302, 0, 131000);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 24 is the fourth bold title, built like index 1.
            case 24:
                Composer composer25 = (Composer) composerObject;
                int intValue25 = ((Integer) changedObject).intValue();
                if (!composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    composer25.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1751385273, intValue25, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QuranListScreenKt.lambda$-1751385273.<anonymous> (QuranListScreen.kt:82)");
                }
                TextKt.Text_Nvy7gAk("Quran", null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 1572870, 0, 262078);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 25 repeats index 10 exactly.
            case 25:
                Composer composer26 = (Composer) composerObject;
                int intValue26 = ((Integer) changedObject).intValue();
                if (!composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    composer26.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1262220967, intValue26, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QuranListScreenKt.lambda$1262220967.<anonymous> (QuranListScreen.kt:85)");
                }
                IconKt.Icon_ww6aTOc_3(androidx.compose.material.icons.automirrored.rounded.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE), "Back", null, 0L, composer26, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 26 is the third placeholder, built like index 3 with its own literal.
            case 26:
                Composer composer27 = (Composer) composerObject;
                int intValue27 = ((Integer) changedObject).intValue();
                if (!composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    composer27.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1458337977, intValue27, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QuranListScreenKt.lambda$-1458337977.<anonymous> (QuranListScreen.kt:101)");
                }
                TextKt.Text_Nvy7gAk("Search Surahs...", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 262142);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // The masks stay at 48 and 12 even though the icon set differs, because only the
            // vector and description are passed.
            case 27:
                Composer composer28 = (Composer) composerObject;
                int intValue28 = ((Integer) changedObject).intValue();
                if (!composer28.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    composer28.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-361020088, intValue28, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QuranListScreenKt.lambda$-361020088.<anonymous> (QuranListScreen.kt:102)");
                }
                // This uses the Filled search icon, while indices 4 and 6 use the Rounded one. The
                // glyph therefore differs between the list search and the other search fields.
                IconKt.Icon_ww6aTOc_3(androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE), "Search", null, 0L, composer28, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 28 is the last explicit case and the fifth copy of the AutoMirrored Back icon
            // from index 10.
            case 28:
                Composer composer29 = (Composer) composerObject;
                int intValue29 = ((Integer) changedObject).intValue();
                if (!composer29.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    composer29.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2136969623, intValue29, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QuranReaderScreenKt.lambda$2136969623.<anonymous> (QuranReaderScreen.kt:143)");
                }
                IconKt.Icon_ww6aTOc_3(androidx.compose.material.icons.automirrored.rounded.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE), "Back", null, 0L, composer29, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // The default branch serves index 29 and also every value outside 0 to 28. A new
            // lambda must get its own case before this branch, or its index will silently draw
            // this Stop icon.
            default:
                // The default branch runs the same unbox and skip check as every case, so an
                // unmatched index still skips normally when the flags allow. Its masks, 3504 and
                // 0, are those of index 16, since both pass a size modifier and the fixed color
                // literal.
                Composer composer30 = (Composer) composerObject;
                int intValue30 = ((Integer) changedObject).intValue();
                if (!composer30.shouldExecute((intValue30 & 3) != 2, intValue30 & 1)) {
                    composer30.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-13232815, intValue30, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$QuranReaderScreenKt.lambda$-13232815.<anonymous> (QuranReaderScreen.kt:549)");
                }
                // The icon is 28 dp with the same fixed color literal as index 16. It is taken
                // from the default icon set, not the Rounded one.
                IconKt.Icon_ww6aTOc_3(StopKt.getStop(Icons.INSTANCE.getDefault()), "Stop", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(28)), ColorKt.Color(4293892762L), composer30, 3504, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
