package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs exactly one callback per call. The two strings are passed only to $onOther, and only when
 * $condition is false.
 */
public final class ConditionalAction implements Function0 {
    public final boolean $condition;
    public final Function0 $onTrue;
    public final Function2 $onOther;
    public final String $param1;
    public final String $param2;

    public ConditionalAction(boolean condition, Function0 onTrue, Function2 onOther, String param1, String param2) {
        $condition = condition;
        $onTrue = onTrue;
        $onOther = onOther;
        $param1 = param1;
        $param2 = param2;
    }

    @Override
    public final Object invoke() {
        if ($condition) {
            $onTrue.invoke();
        } else {
            $onOther.invoke($param1, $param2);
        }
        return Unit.INSTANCE;
    }
}
