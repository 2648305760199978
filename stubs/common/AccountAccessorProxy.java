// Stand-in for the Play services proxy of a remote IAccountAccessor (shrunk name).
package common;

import android.os.IBinder;

import app.ipc.BaseProxy;

public final class AccountAccessorProxy extends BaseProxy implements AccountAccessor {

    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
