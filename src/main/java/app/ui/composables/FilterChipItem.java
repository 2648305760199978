/*
 * Draws one filter chip of a lazy list, selected when its item index equals the captured $index.
 * The click callback, built from the view model, the item list and the index, is remembered in the
 * composition and rebuilt only when the view model instance or the index changes. The label is a
 * remembered composable lambda that shows the $labels entry at that index. The selected colors
 * come from the Material theme's primary container pair, and the corners are rounded by 16 dp.
 */
package app.ui.composables;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.compat.RoundedCornerShapeKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compat.Dp;

import com.example.prayertimes.viewmodel.SettingsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FilterChipItem implements Function4 {
    public final int $index;
    public final SettingsViewModel $viewModel;
    public final List $items;
    public final List $labels;

    public FilterChipItem(int index, SettingsViewModel viewModel, List items, List labels) {
        $index = index;
        $viewModel = viewModel;
        $items = items;
        $labels = labels;
    }

    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        LazyItemScope itemScope = (LazyItemScope) scopeObject;
        int index = (Integer) indexObject;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;

        itemScope.getClass();

        // When the caller has not already reported on the index (bits 0x30 clear), the composer
        // compares it with the last value: 32 records a change and 16 records no change.
        if (((changed & 0x30) == 0)) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The body runs when the bits under mask 0x91 are not exactly 144, or when bit 0 forces
        // it. Otherwise the group is skipped and the chip from the previous pass stays on screen.
        if (composer.shouldExecute(((changed & 0x91) != 144), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2014147706, changed, -1, "com.example.prayertimes.ui.screen.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:389)");
            }

            // For example, with $index 2 only the chip at index 2 is selected. A $index outside
            // the list selects no chip.
            boolean selected = $index == index;
            boolean invalidKey = (composer.changedInstance($viewModel)) |
                    ((changed & 0x70) == 32);
            Object rememberedValue = composer.rememberedValue();

            // Reusing the remembered callback keeps FilterChip from receiving a new onClick on
            // each pass. The Empty check covers the first composition, when nothing is stored yet.
            if (invalidKey || (rememberedValue == Composer.Companion.getEmpty())) {
                rememberedValue = new kotlinx.serialization.internal.MadhabChipClick($viewModel, $items, index);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;

            // The label lambda is remembered under a fixed key with tracked true, so its identity
            // holds across passes while its captured labels and index are updated.
            ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-454002649, true,
                    new androidx.compose.animation.core.IndexedTextContent($labels, index, 8),
                    composer, 54);

            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16));
            app.compat.FilterChipDefaultsCompat filterChipDefaults = app.compat.FilterChipDefaultsCompat.INSTANCE;

            MaterialTheme materialTheme = MaterialTheme.INSTANCE;

            int themeStable = MaterialTheme.$stable;
            long selectedContainerColor = app.compat.ColorSchemeKt.primaryContainer(materialTheme.getColorScheme(composer, themeStable));
            long selectedLabelColor = app.compat.ColorSchemeKt.onPrimaryContainer(materialTheme.getColorScheme(composer, themeStable));
            // Only the selected container color and the selected label color are supplied. The
            // trailing int tells the call which of the other color arguments take their defaults.
            SelectableChipColors colors = filterChipDefaults.filterChipColors_XqyqHi0(
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    selectedContainerColor,
                    0L,
                    selectedLabelColor,
                    0L,
                    0L,
                    composer,
                    0,
                    (FilterChipDefaults.$stable << 6),
                    3455
            );

            ChipKt.FilterChip(
                    selected,
                    onClick,
                    (Function2) label,
                    null,
                    false,
                    null,
                    null,
                    shape,
                    colors,
                    null,
                    null,
                    null,
                    composer,
                    384,
                    0,
                    3704
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves both the remembered callback and the label untouched until the index
            // or view model changes.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
