// Stand-in for Play services' connection callbacks of one API entry: a connected
// flag, the client, the API key, the account accessor and scopes once known, and the manager;
// reportFailure(result) reports a failure. Declarations only.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public abstract class ApiEntryCallbacks {
    public boolean connected;
    public Object client;
    public Object apiKey;
    public Object accessor;
    public Object scopes;
    public Object manager;

    public abstract void reportFailure(ConnectionResult result);
}
