package app.ui.composables;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The argument is only type-checked: kind 0 expects a Map and any other kind a Boolean. A null or
 * mistyped value throws before callback runs. Otherwise callback always runs.
 */
public final class ChangeHandler implements Function1 {
    public final int kind;
    public final Function0 callback;

    public ChangeHandler(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Map) obj).getClass();
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
