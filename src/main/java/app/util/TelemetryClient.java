/*
 * Client entry point for ClientTelemetry.API: API bundles that name with an ArgsBinder and a
 * ClientKey, and the constructor forwards context, api, settings and callbacks unchanged to
 * ApiClient.
 */
package app.util;

import android.content.Context;
import android.support.v4.media.SharedHolder;

import api.ApiClient;
import api.ClientSettings;
import api.ConnectionCallbacks;

import base.ClientKey;

public final class TelemetryClient
        extends ApiClient {

    public static final SharedHolder API =
            new SharedHolder(
                    "ClientTelemetry.API",
                    new ArgsBinder(0),
                    new ClientKey(26));

    public TelemetryClient(
            Context context,
            SharedHolder api,
            ClientSettings settings,
            ConnectionCallbacks connectionCallbacks) {

        super(context, api, settings, connectionCallbacks);
    }
}
