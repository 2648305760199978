// Stand-in for the Play services proxy of a remote cancel token (shrunk name).
package gmsbase;

import android.os.IBinder;

import app.ipc.BaseProxy;

public final class RemoteProxy extends BaseProxy implements CancelHandle {

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
