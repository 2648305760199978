/*
 * Steps the Hijri calendar view model's shown month by one as a no-argument callback, backward
 * when kind is 0 and forward otherwise. Months live in monthFlow as 0 to 11 and the year in
 * yearFlow, so crossing a year boundary writes both flows.
 */
package app.ui.composables;

import com.example.prayertimes.viewmodel.HijriCalendarViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MonthStepper implements Function0 {
    /**
     * Direction selector: 0 steps back, every other value steps forward.
     */
    public final int kind;
    public final HijriCalendarViewModel viewModel;

    public MonthStepper(HijriCalendarViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Previous month; wraps to the last month of the previous year
                MutableStateFlow monthFlow = this.viewModel.monthFlow;
                int previousMonth = ((Number) monthFlow.getValue()).intValue() - 1;
                // Example: month 0 gives -1, so month becomes 11 and the year drops by one, say 10
                // to 9.
                if (previousMonth < 0) {
                    // The month is written before the year, so an observer reading between the two
                    // writes sees the new month with the old year.
                    monthFlow.setValue(11);
                    MutableStateFlow yearFlow = this.viewModel.yearFlow;
                    yearFlow.setValue(Integer.valueOf(((Number) yearFlow.getValue()).intValue() - 1));
                } else {
                    monthFlow.setValue(Integer.valueOf(previousMonth));
                }
                return Unit.INSTANCE;
            default:
                // Next month; wraps to the first month of the next year
                MutableStateFlow monthFlowForward = this.viewModel.monthFlow;
                int nextMonth = ((Number) monthFlowForward.getValue()).intValue() + 1;
                // Example: month 11 gives 12, so month resets to 0 and the year rises by one, say
                // 9 to 10.
                if (nextMonth > 11) {
                    monthFlowForward.setValue(0);
                    MutableStateFlow yearFlowForward = this.viewModel.yearFlow;
                    yearFlowForward.setValue(Integer.valueOf(((Number) yearFlowForward.getValue()).intValue() + 1));
                } else {
                    monthFlowForward.setValue(Integer.valueOf(nextMonth));
                }
                return Unit.INSTANCE;
        }
    }
}
