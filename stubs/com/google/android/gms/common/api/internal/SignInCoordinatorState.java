// Stand-in for Play services' SignInCoordinator under the shrunk name: the callbacks it reports to
// (l), its sign-in client (k) and the scopes it asked for (i). Declarations only.
package com.google.android.gms.common.api.internal;

import java.util.Set;

public abstract class SignInCoordinatorState {
    public ApiEntryCallbacks l;
    public SignInClient k;
    public Set i;

    // The sign-in client as the coordinator uses it: m() disconnects it.
    public interface SignInClient {
        void m();
    }
}
