/*
 * Zero-argument callback that writes one Compose state: type 0 stores false into a Boolean state,
 * type 1 moves a Calendar state back one month, and any other type moves it forward one month.
 */
package app.ui.composables;

import androidx.compose.runtime.MutableState;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalendarMonthAction implements Function0 {
    public final int type;
    public final MutableState state;

    public CalendarMonthAction(MutableState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (type) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Previous month
                Object previousClone = ((Calendar) state.getValue()).clone();
                previousClone.getClass();
                Calendar previous = (Calendar) previousClone;
                previous.add(Calendar.MONTH, -1);
                state.setValue(previous);
                return Unit.INSTANCE;
            default:
                // Next month
                Object nextClone = ((Calendar) state.getValue()).clone();
                nextClone.getClass();
                Calendar next = (Calendar) nextClone;
                next.add(Calendar.MONTH, 1);
                state.setValue(next);
                return Unit.INSTANCE;
        }
    }
}
