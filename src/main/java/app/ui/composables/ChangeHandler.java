/*
 * Adapts a no-argument callback to a one-argument function: invoke checks the argument's type,
 * runs the callback and returns Unit, and otherwise ignores the value.
 */
package app.ui.composables;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChangeHandler implements Function1 {
    public final int kind;
    public final Function0 callback;

    public ChangeHandler(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            // Kind 0 expects a Map, and a null or non-Map argument throws before the callback
            // runs. Every other kind expects a Boolean.
            case 0:
                ((Map) value).getClass();
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                ((Boolean) value).booleanValue();
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
