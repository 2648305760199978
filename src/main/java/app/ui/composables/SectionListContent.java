/*
 * Re-runs one of three ListSections composables over the captured sections list, chosen by id: 0
 * runs ListSectionsPrimary, 1 runs ListSectionsSecondary and any other value runs
 * ListSectionsTertiary. Each branch sets bit 0 of the stored flags before updateChangedFlags, so
 * the chosen composable runs its body on this call rather than skip it.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionListContent implements Function2 {
    public final int id;
    public final ArrayList sections;
    public final int changed;

    /**
     * The arguments come in the order sections, changed, id, which differs from the field order.
     * Callers must pass id last.
     */
    public SectionListContent(ArrayList sections, int changed, int id) {
        this.id = id;
        this.sections = sections;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is cast in every branch, so a null or non-Integer value throws
        // before any list is drawn.
        switch (id) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int force = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ListSections.ListSectionsPrimary(sections, composer, force);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int force = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ListSections.ListSectionsSecondary(sections, composer, force);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int force = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ListSections.ListSectionsTertiary(sections, composer, force);
                return Unit.INSTANCE;
            }
        }
    }
}
