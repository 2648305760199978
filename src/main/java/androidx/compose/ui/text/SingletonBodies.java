/*
 * Holds composable bodies that take a Composer and a changed mask through Function2, with b
 * choosing the body at construction. Every case follows the same steps: decode the mask, ask the
 * composer whether to run, wrap the body in trace events when tracing is on, and otherwise skip to
 * the group end. Case 26 draws a bold title from a string resource, case 27 and the default draw a
 * back-arrow icon, and case 28 draws an email icon tinted from the theme.
 */
package androidx.compose.ui.text;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowBackKt;
import androidx.compose.material.icons.rounded.EmailKt;
import app.compat.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.compat.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


// Shared lambda holder; b selects which body runs (composable singletons).
public final class SingletonBodies implements Function2 {
    /**
     * Set once in the constructor and read as the switch key on every invoke, so one instance
     * always runs the same body.
     */
    public final int b;

    public SingletonBodies(int kind) {
        this.b = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases 26 and up are composable bodies that take a Composer and a changed mask.
        switch (this.b) {
            case 26: {
                // composerArg must be the Composer of the running composition, because the body
                // reads and writes its slots through it.
                Composer composer = (Composer) composerArg;
                // A changedArg that is not an Integer throws ClassCastException, and a null one
                // throws NullPointerException on unboxing.
                int intValue = ((Integer) changedArg).intValue();
                int flags = 1;
                boolean parametersChanged = true;
                // The body may be skipped only when the low two bits equal 2. For example, 6
                // (binary 110) gives 2 and allows skipping, while 7 gives 3 and forces a run.
                if ((intValue & 3) == 2) {
                    parametersChanged = false;
                }
                // The low bit is passed as the second shouldExecute argument. For example, 7 gives
                // 1 and 6 gives 0.
                if ((intValue & 1) == 0) {
                    flags = 0;
                }
                // When this returns false the body emits nothing, and the else branch keeps the
                // group's earlier content in place.
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Start and end are gated by the same check, so every started trace event gets
                    // its matching end.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-96345112, intValue, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$AboutScreenKt.lambda$-96345112.<anonymous> (AboutScreen.kt:41)");
                    }
                    // The title comes from a string resource looked up through the composer, so it
                    // follows the current locale configuration.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(com.example.prayertimes.R.string.about, composer, 0), null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped body must still move the composer past its group so the following
                    // slots stay aligned.
                    composer.skipToGroupEnd();
                }
                // Function2 must return an object, so the composable body returns Unit.
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int flags = 1;
                // Same skip rule as case 26: the body is skippable only when the low two bits
                // equal 2.
                boolean parametersChanged = (intValue & 3) != 2;
                // The mask is handled as in case 26; for example, 5 (binary 101) gives 5 & 3 = 1,
                // so the body cannot be skipped, and flags is 1.
                if ((intValue & 1) == 0) {
                    flags = 0;
                }
                if (composer.shouldExecute(parametersChanged, flags)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1788480648, intValue, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$AboutScreenKt.lambda$1788480648.<anonymous> (AboutScreen.kt:44)");
                    }
                    // The fixed "Back" string is the content description that accessibility
                    // services announce for the icon.
                    IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.Rounded.INSTANCE), "Back", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int flags = 1;
                boolean parametersChanged = (intValue & 3) != 2;
                if ((intValue & 1) == 0) {
                    flags = 0;
                }
                if (composer.shouldExecute(parametersChanged, flags)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1476059047, intValue, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$AboutScreenKt.lambda$-1476059047.<anonymous> (AboutScreen.kt:147)");
                    }
                    // The tint is read from the current theme inside the body, so a color scheme
                    // change recomposes this icon.
                    IconKt.Icon_ww6aTOc_3(EmailKt.getEmail(Icons.Rounded.INSTANCE), "Email", null, app.compat.ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles b equal to 29 and every other value outside 0 to 28.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int flags = 1;
                // A mask of 0 gives parametersChanged true and flags 0.
                boolean parametersChanged = (intValue & 3) != 2;
                if ((intValue & 1) == 0) {
                    flags = 0;
                }
                if (composer.shouldExecute(parametersChanged, flags)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-404072834, intValue, -1, "com.example.prayertimes.ui.screen.ComposableSingletons$AsmaulHusnaDetailScreenKt.lambda$-404072834.<anonymous> (AsmaulHusnaDetailScreen.kt:54)");
                    }
                    // This draws the same back arrow as case 27; only the trace key differs.
                    IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.Rounded.INSTANCE), "Back", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
