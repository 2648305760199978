/*
 * Zero-argument callbacks that pass a step of a captured int to onValueChange. Types 0 and 1
 * subtract and add one with no limit. Type 2 adds one and any other type subtracts one, each only
 * while the result stays within -30..30.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CounterStepAction implements Function0 {
    public final int type;
    public final int value;
    public final Function1 onValueChange;

    /**
     * The two constructors differ only in argument order. value is a snapshot taken at
     * construction, so repeated invokes on one instance report the same neighbour until a new
     * instance is built.
     */
    public CounterStepAction(int value, Function1 onValueChange, int type) {
        this.type = type;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    public CounterStepAction(Function1 onValueChange, int value, int type) {
        this.type = type;
        this.onValueChange = onValueChange;
        this.value = value;
    }

    // 0 and 1 step down and up freely; the others step within -30..30
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.onValueChange.invoke(Integer.valueOf(this.value - 1));
                return Unit.INSTANCE;
            case 1:
                this.onValueChange.invoke(Integer.valueOf(this.value + 1));
                return Unit.INSTANCE;
            case 2:
                int current = this.value;
                // At 29 the callback receives 30. At 30 nothing is called, so the value can never
                // exceed 30 through this path.
                if (current < 30) {
                    this.onValueChange.invoke(Integer.valueOf(current + 1));
                }
                return Unit.INSTANCE;
            default:
                int currentValue = this.value;
                if (currentValue > -30) {
                    this.onValueChange.invoke(Integer.valueOf(currentValue - 1));
                }
                return Unit.INSTANCE;
        }
    }
}
