/*
 * Tab-selection callback on the prayer guide view model: type 0 selects tab 0, and any other type
 * selects tab 1.
 */
package app.ui.composables;

import com.example.prayertimes.viewmodel.PrayerGuideViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrayerGuideStateAction implements Function0 {
    public final int type;
    public final PrayerGuideViewModel viewModel;

    public PrayerGuideStateAction(PrayerGuideViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                viewModel.selectedTab.setValue(0);
                break;
            default:
                viewModel.selectedTab.setValue(1);
                break;
        }
        return Unit.INSTANCE;
    }
}
