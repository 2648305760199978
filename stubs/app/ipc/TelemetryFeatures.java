// Stand-in for Play services' feature list of the client-telemetry API, which the shrunk build
// moved to app.ipc.
package app.ipc;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature[] FEATURES = {new Feature("CLIENT_TELEMETRY", 1L)};
}
