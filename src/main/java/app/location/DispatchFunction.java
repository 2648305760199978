package app.location;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tasks.TaskHandle;
import app.util.DispatchHolder;

public final class DispatchFunction implements Function1 {

    public final int kind;
    public final Object target;

    public DispatchFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind 0 ignores the cause and completes the task with null. Kinds 1 and 2 discard the
        // looked-up element and return null, so an out-of-range index throws.
        switch (this.kind) {
            case 0:
            { Throwable cause = (Throwable) p0;
                ((TaskHandle) ((DispatchHolder) ((DispatchHolder) this.target).payload).payload).complete(null);
                return Unit.INSTANCE;
            }
            case 1:
            { ((ArrayList) this.target).get(((Number) p0).intValue());
                return null;
            }
            default:
            { Object obj = ((Object[]) this.target)[((Number) p0).intValue()];
                return null;
            }
        }
    }
}
