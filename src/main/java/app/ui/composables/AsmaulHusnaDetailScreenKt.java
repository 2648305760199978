/*
 * Draws the detail screen for one divine name. It finds the entry in AsmaulHusnaData whose number
 * equals nameNumber and picks an accent color from that entry's category. It then hands both to a
 * Scaffold whose top bar and body are remembered composable lambdas. The caller's changed mask is
 * merged with fresh comparisons into a dirty mask, which decides whether the body runs or is
 * skipped. Every exit ends the restart group and registers a RecomposeDelegate, so the runtime can
 * call the screen again with the same arguments.
 */
package app.ui.composables;

import android.content.Context;

import app.compat.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.theme.AppColors;

import com.example.prayertimes.data.model.AsmaulHusnaData;
import com.example.prayertimes.data.model.DivineName;
import com.example.prayertimes.data.model.NameCategory;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class AsmaulHusnaDetailScreenKt {
    public static final void AsmaulHusnaDetailScreen(final int nameNumber, final Function0 onBack, Modifier modifier, Composer composer, final int changed) {
        Object match;
        // Throws a NullPointerException for a null onBack before any composer group is opened.
        onBack.getClass();
        Composer restartComposer = composer.startRestartGroup(931813534);
        int dirty;
        // When the caller has not already settled nameNumber in these bits, the composer compares
        // it now and adds 4 if it changed or 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(nameNumber) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
        }
        // The modifier bits are always set to 384, so the passed-in modifier is never compared,
        // and the executing branch uses Modifier.Companion in its place.
        dirty |= 384;
        Modifier usedModifier;
        // The body is skipped only when dirty & 147 equals 146 and the composer agrees. For
        // example, with both arguments unchanged, dirty is 2|16|384 = 402, and 402 & 147 = 146.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier.Companion defaultModifier = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(931813534, dirty, -1, "com.example.prayertimes.ui.screen.AsmaulHusnaDetailScreen (AsmaulHusnaDetailScreen.kt:38)");
            }
            // Find the name with the requested number
            Iterator<DivineName> it = AsmaulHusnaData.INSTANCE.getNames().iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (((DivineName) match).getNumber() == nameNumber) {
                    break;
                }
            }
            DivineName divineName = (DivineName) match;
            // For an unknown number nothing is drawn, but the trace and group are still closed and
            // a restart is registered with kind 0, so a later recomposition retries the lookup.
            if (divineName == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope missingScope = restartComposer.endRestartGroup();
                if (missingScope != null) {
                    missingScope.updateScope(new RecomposeDelegate(nameNumber, onBack, defaultModifier, changed, 0));
                }
                return;
            }
            // The Context comes from the composition locals and is passed only to the top bar
            // lambda.
            final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            NameCategory category = divineName.getCategory();
            long categoryColor;
            // A category outside these three throws, so a new NameCategory constant needs its own
            // branch here.
            switch (category) {
                case BEAUTY:
                    categoryColor = AppColors.beautyColor;
                    break;
                case MAJESTY:
                    categoryColor = AppColors.majestyColor;
                    break;
                case PERFECTION:
                    categoryColor = ColorKt.Color(4288423856L);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // The top bar slot gets the name, onBack and context, and the content slot gets the
            // modifier, color and name. The trailing ints are the changed and default masks for
            // Scaffold.
            ScaffoldKt.Scaffold_TvnljyQ(null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-444223646, true,
                    new androidx.compose.foundation.contextmenu.SlotContent(divineName, onBack, context, 5), restartComposer, 54), null,
                    null, null, 0, 0L, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1035097171, true,
                    new AsmaulHusnaDetailContent(defaultModifier, categoryColor, divineName), restartComposer, 54), restartComposer, 805306416, 509);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The modifier used on this pass is kept so the restart lambda recomposes with the
            // same one.
            usedModifier = defaultModifier;
        } else {
            // With nothing changed, earlier output is reused and the caller's modifier is kept for
            // the restart.
            restartComposer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RecomposeDelegate(nameNumber, onBack, usedModifier, changed, 1));
        }
    }
}
