// Stand-in for Play services' connection callbacks of one API entry (shrunk name): a connected
// flag, the client, the API key, the account accessor and scopes once known, and the manager;
// d(result) reports a failure. Declarations only.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public abstract class ApiEntryCallbacks {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public abstract void d(ConnectionResult result);
}
