// Stand-in for the fused-location client of Play services as SharedHolder's getCurrentLocation call sees
// it: the features its service offers, the service proxy, and the registered listeners by key.
// Declarations only.
package fusedlocation;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ListenerRegistrationKey;

import java.util.Map;

import tasks.TaskSource;

public abstract class LocationServiceClient {
    public final Map<Object, Object> listenerMap = new java.util.HashMap<>();

    public abstract boolean supportsFeature(Feature feature);

    public abstract IInterface service();

    public abstract void removeListener(ListenerRegistrationKey key, boolean removeAll, TaskSource source) throws RemoteException;
}
