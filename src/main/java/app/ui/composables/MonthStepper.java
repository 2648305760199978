package app.ui.composables;

import com.example.prayertimes.viewmodel.HijriCalendarViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Steps the calendar view model one month back (kind 0) or forward (any other kind). Months are
 * zero-based, 0 to 11.
 */
public final class MonthStepper implements Function0 {
    public final int kind;
    public final HijriCalendarViewModel $viewModel;

    public MonthStepper(HijriCalendarViewModel hijriCalendarViewModel, int i) {
        this.kind = i;
        this.$viewModel = hijriCalendarViewModel;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Previous month; wraps to the last month of the previous year
                MutableStateFlow mutableStateFlow = this.$viewModel.monthFlow;
                int intValue = ((Number) mutableStateFlow.getValue()).intValue() - 1;
                if (intValue < 0) {
                    mutableStateFlow.setValue(11);
                    MutableStateFlow mutableStateFlow2 = this.$viewModel.yearFlow;
                    mutableStateFlow2.setValue(Integer.valueOf(((Number) mutableStateFlow2.getValue()).intValue() - 1));
                } else {
                    mutableStateFlow.setValue(Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            default:
                // Next month; wraps to the first month of the next year
                MutableStateFlow mutableStateFlow3 = this.$viewModel.monthFlow;
                int intValue2 = ((Number) mutableStateFlow3.getValue()).intValue() + 1;
                if (intValue2 > 11) {
                    mutableStateFlow3.setValue(0);
                    MutableStateFlow mutableStateFlow4 = this.$viewModel.yearFlow;
                    mutableStateFlow4.setValue(Integer.valueOf(((Number) mutableStateFlow4.getValue()).intValue() + 1));
                } else {
                    mutableStateFlow3.setValue(Integer.valueOf(intValue2));
                }
                return Unit.INSTANCE;
        }
    }
}
