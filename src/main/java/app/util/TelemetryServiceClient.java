/*
 * Tells GmsClient how to reach the client telemetry service. The start action and descriptor
 * strings locate and identify the service, and createServiceInterface turns the bound IBinder into
 * a TelemetryBinder. The remaining overrides return fixed values for the base class to read.
 * DispatchHolder.accept casts its client to this type and sends TelemetryData through that binder.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import app.ipc.TelemetryFeatures;

public final class TelemetryServiceClient
        extends GmsClient {

    /**
     * Held only so getGetServiceRequestExtraArgs can null-check it; nothing else here reads it.
     */
    public final TelemetryLoggingOptions telemetryOptions;

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {

        if (binder == null) {
            // A null binder yields null rather than a proxy.
            return null;
        }

        // A binder from this process is used as is; a remote one is wrapped in a proxy built with
        // the service descriptor.
        IInterface localInterface =
                binder.queryLocalInterface(getServiceDescriptor());

        // Because of the instanceof test, a local interface of any other class is still wrapped in
        // a new TelemetryBinder.
        return (localInterface instanceof TelemetryBinder)
                ? (TelemetryBinder) localInterface
                : new TelemetryBinder(binder, getServiceDescriptor(), 0);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // telemetryOptions is only null-checked here; the request always carries an empty Bundle.
        telemetryOptions.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    public TelemetryServiceClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            TelemetryLoggingOptions telemetryOptions,
            ConnectionCallbacks connectedListener,
            OnConnectionFailedListener connectionFailedListener) {

        super(
                context,
                looper,
                270,
                clientSettings,
                connectedListener,
                connectionFailedListener);

        this.telemetryOptions = telemetryOptions;
    }
}
