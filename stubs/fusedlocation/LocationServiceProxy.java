// Stand-in for the fused-location service proxy of Play services (IGoogleLocationManagerService)
// under the shrunk name SharedHolder uses.
package fusedlocation;

import android.os.IBinder;

import binder.ServiceProxy;

public final class LocationServiceProxy extends ServiceProxy {

    public LocationServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 0);
    }
}
