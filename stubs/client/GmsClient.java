// Stand-in for the fused-location client of Play services as the shrunk getCurrentLocation
// notifier (DispatchHolder.notifyListener) sees it: it can drop a registered listener. Declarations only.
package client;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerRegistrationKey;

import tasks.CompletionSource;

public abstract class GmsClient {
    public abstract void removeListener(ListenerRegistrationKey key, boolean removeAll, CompletionSource source) throws RemoteException;
}
