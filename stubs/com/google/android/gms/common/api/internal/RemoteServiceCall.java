// Stand-in for Play services' RemoteCall: the call an API client runs
// against its service, completing the source it is given.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteServiceCall {
    void accept(Object client, Object source) throws RemoteException;
}
