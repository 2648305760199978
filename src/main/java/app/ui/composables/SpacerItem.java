/*
 * Draws a vertical spacer as one lazy list item: 140 dp tall in landscape and 16 dp otherwise,
 * with the orientation fixed when the object is built. When the composer allows skipping, the
 * group is skipped and the spacer from the previous pass stays.
 */
package app.ui.composables;

import app.compat.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.compat.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpacerItem implements Function3 {
    public final boolean isLandscape;

    public SpacerItem(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;

        // getClass only null-checks the scope, which is not used after this.
        itemScope.getClass();
        // The body runs when the bits under mask 0x11 are not exactly 16, or when bit 0 forces it.
        if (composer.shouldExecute(((dirty & 0x11) != 16), (dirty & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1371854390, dirty, -1, "com.example.prayertimes.ui.screen.QuranReaderScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QuranReaderScreen.kt:221)");
            }
            // For example, isLandscape true gives a height of 140.0f dp and false gives 16.0f dp.
            // The height is set only on a fresh Modifier.Companion chain.
            float spacerHeight = isLandscape ? (float) 140 : 16;
            SpacerKt.Spacer(
                    SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(spacerHeight)),
                    composer,
                    0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
