// Stand-in for Play services' SignInCoordinator: the callbacks it reports to
// (callbacks), its sign-in client (signInClient) and the scopes it asked for (scopes). Declarations only.
package com.google.android.gms.common.api.internal;

import java.util.Set;

public abstract class SignInCoordinatorState {
    public ApiEntryCallbacks callbacks;
    public SignInClient signInClient;
    public Set scopes;

    // The sign-in client as the coordinator uses it: disconnect() disconnects it.
    public interface SignInClient {
        void disconnect();
    }
}
