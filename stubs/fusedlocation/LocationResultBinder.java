// Stand-in for the Play services binder that receives one location result for a
// getCurrentLocation call and completes its source.
package fusedlocation;

import android.os.Binder;

import tasks.TaskSource;

public final class LocationResultBinder extends Binder {
    public final TaskSource source;

    public LocationResultBinder(TaskSource source) {
        this.source = source;
    }
}
