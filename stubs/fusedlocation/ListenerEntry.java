// Stand-in for the Play services binder that a location listener is registered with (shrunk
// name); it keeps the listener.
package fusedlocation;

import android.os.Binder;

public final class ListenerEntry extends Binder {
    public final Object listener;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
