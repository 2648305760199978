// Stand-in for Play services' proxy of the client-telemetry service (IClientTelemetryService),
// which the shrunk build moved to app.util: a binder proxy under the service's descriptor.
package app.util;

import android.os.IBinder;

import app.ipc.BaseProxy;

public final class TelemetryBinder extends BaseProxy {

    public TelemetryBinder(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
