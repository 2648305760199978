// Stand-in for Play services' binder proxy base under the shrunk name SharedHolder uses: request parcels
// under the service's descriptor, calls that wait for a reply, and one-way calls.
package binder;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc.BaseProxy;

public abstract class ServiceProxy extends BaseProxy {

    public ServiceProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    public Parcel obtainData() {
        return obtainRequestParcel();
    }

    public Parcel transact(Parcel data, int code) {
        return transactUnchecked(data, code);
    }

    public void transactOneway(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (android.os.RemoteException e) {
            // Wraps the RemoteException unchecked, where Play services' proxy throws it as
            // checked.
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }
}
