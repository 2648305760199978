// Stand-in for the Play services binder that receives the outcome of a legacy listener
// registration (shrunk name); it keeps the source and the entry registered.
package fusedlocation;

import android.os.Binder;

import tasks.TaskSource;

public final class RegistrationCallback extends Binder {
    public final TaskSource source;
    public final ListenerEntry entry;

    public RegistrationCallback(TaskSource source, ListenerEntry entry) {
        this.source = source;
        this.entry = entry;
    }
}
