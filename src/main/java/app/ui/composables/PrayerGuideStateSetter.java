/*
 * Index callback for the prayer guide view model. It unboxes the incoming Integer, which throws on
 * null before any write, then stores it as stepIndex for type 0 or as pageIndex for any other
 * type.
 */
package app.ui.composables;

import com.example.prayertimes.viewmodel.PrayerGuideViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrayerGuideStateSetter implements Function1 {
    public final int type;
    public final PrayerGuideViewModel viewModel;

    public PrayerGuideStateSetter(PrayerGuideViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Integer index = (Integer) arg;
        index.intValue();
        switch (this.type) {
            case 0:
                viewModel.stepIndex.setValue(index);
                break;
            default:
                viewModel.pageIndex.setValue(index);
                break;
        }
        return Unit.INSTANCE;
    }
}
