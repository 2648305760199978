// Stand-in for Play services' GoogleApi, the base of an API client: it keeps the context, the API
// description and the options it was made with.
package api;

import android.content.Context;
import android.support.v4.media.SharedHolder;

public class ApiClient {
    public final Context context;
    public final SharedHolder api;
    public final ClientSettings settings;
    public final ConnectionCallbacks callbacks;

    public ApiClient(Context context, SharedHolder api, ClientSettings settings, ConnectionCallbacks callbacks) {
        this.context = context;
        this.api = api;
        this.settings = settings;
        this.callbacks = callbacks;
    }
}
