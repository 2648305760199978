/*
 * Renders one settings section inside an AnimatedVisibility scope. invoke picks a title and
 * rounded icon from sectionId. It then wraps a SettingsSectionContentLambda, built from the same
 * view model and state, in a remembered composable lambda and hands both to SettingsSection.
 * Content ids differ from section ids: section 0 builds content 2, section 1 builds content 0, and
 * the default branch builds content 1.
 */
package app.ui.composables;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.DarkModeKt;
import androidx.compose.material.icons.rounded.NightsStayKt;
import androidx.compose.material.icons.rounded.TuneKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.example.prayertimes.viewmodel.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class renders three settings sections, chosen by sectionId: 0 is Ramadan, 1 is appearance,
 * and any other value is Calculation.
 */
public final class SettingsSectionLambda implements Function3 {
    /**
     * Only selects the branch in invoke. viewModel and state are passed unchanged into the content
     * lambda.
     */
    public final int sectionId;
    public final SettingsViewModel viewModel;
    public final State state;

    /**
     * The third argument, classId, becomes sectionId. Callers pass the model first and the state
     * second.
     */
    public SettingsSectionLambda(SettingsViewModel model, State settings, int classId) {
        sectionId = classId;
        viewModel = model;
        state = settings;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int sectionId = this.sectionId;
        State state = this.state;
        SettingsViewModel viewModel = this.viewModel;
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // The changed bits reach only traceEventStart. The section call gets its own fixed flag
        // values.
        int changed = (Integer) changedArg;
        // Each class id renders a different settings section.
        switch (sectionId) {
            case 0:
                {
                    // Dereferencing scope makes a null scope throw NullPointerException before
                    // anything is drawn.
                    scope.getClass();
                    // The start and end trace calls are each guarded by the same check, so when
                    // tracing is off neither runs.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039769786, changed, -1,
                                "com.example.prayertimes.ui.screen.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:529)");
                    }
                    // The title is a fixed literal. The content lambda is remembered under a
                    // constant key, so recomposition reuses it rather than rebuilding it.
                    SettingsSectionKt.SettingsSection("Ramadan", NightsStayKt.getNightsStay(Icons.Rounded.INSTANCE),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1088863675, true,
                                    new SettingsSectionContentLambda(viewModel, state, 2), composer, 54), composer, 390);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Each branch returns on its own, so no case falls through into the next.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    scope.getClass();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1398547367, changed, -1,
                                "com.example.prayertimes.ui.screen.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:536)");
                    }
                    // This title comes from the appearance string resource, read through the
                    // composer, so it follows the current locale. Here the flags differ, 384
                    // rather than 390.
                    SettingsSectionKt.SettingsSection(StringResources_androidKt.stringResource(com.example.prayertimes.R.string.appearance,
                            composer, 0), DarkModeKt.getDarkMode(Icons.Rounded.INSTANCE),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-232213532, true,
                                    new SettingsSectionContentLambda(viewModel, state, 0), composer, 54), composer, 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    scope.getClass();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(326469500, changed, -1,
                                "com.example.prayertimes.ui.screen.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:246)");
                    }
                    // Reached for any id other than 0 or 1, for example 2 or -1, and shows
                    // Calculation with content id 1.
                    SettingsSectionKt.SettingsSection("Calculation", TuneKt.getTune(Icons.Rounded.INSTANCE),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1492803335, true,
                                    new SettingsSectionContentLambda(viewModel, state, 1), composer, 54), composer, 390);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
