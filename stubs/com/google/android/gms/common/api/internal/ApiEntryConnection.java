// Stand-in for the Play services per-API entry of the GoogleApiManager: told of a
// failed connection. Declarations only.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public abstract class ApiEntryConnection {
    public abstract void onConnectionFailed(ConnectionResult result, Exception exception);
}
