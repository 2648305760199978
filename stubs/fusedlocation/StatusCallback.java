// Stand-in for the Play services binder that receives the status of a listener registration and
// completes its source (shrunk name).
package fusedlocation;

import android.os.Binder;

import tasks.TaskSource;

public final class StatusCallback extends Binder {
    public final Object result;
    public final TaskSource source;

    public StatusCallback(Object result, TaskSource source) {
        this.result = result;
        this.source = source;
    }
}
