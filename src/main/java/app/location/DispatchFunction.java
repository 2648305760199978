/*
 * A Kotlin Function1 whose behaviour kind selects. Kind 0 reads a TaskHandle from the payload of a
 * DispatchHolder nested inside target, completes it with null and returns Unit. Any other kind
 * indexes into target, as an ArrayList for 1 or an Object[] otherwise, using value as an int, and
 * returns null.
 */
package app.location;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tasks.TaskHandle;
import app.util.DispatchHolder;

public final class DispatchFunction implements Function1 {

    public final int kind;
    public final Object target;

    public DispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
            { Throwable cause = (Throwable) value;
                ((TaskHandle) ((DispatchHolder) ((DispatchHolder) this.target).payload).payload).complete(null);
                return Unit.INSTANCE;
            }
            case 1:
            { ((ArrayList) this.target).get(((Number) value).intValue());
                return null;
            }
            default:
            { Object element = ((Object[]) this.target)[((Number) value).intValue()];
                return null;
            }
        }
    }
}
