// Stand-in for Play services' client base (BaseGmsClient) as TargetRunnable's connection step sees it:
// whether it needs sign-in, its scopes, connecting to the service and disconnecting.
// Declarations only.
package clients;

import java.util.Set;

import common.AccountAccessor;

public abstract class ApiClient {
    public abstract boolean requiresSignIn();

    public abstract Set getScopes();

    public abstract void getRemoteService(AccountAccessor accessor, Set scopes);

    public abstract void disconnect(String reason);
}
