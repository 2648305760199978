package app.util;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.p_2;

import common.ClientSettingsBuilder;
import common.TelemetryOptions;

import app.ipc.TelemetryFeatures;

public final class TelemetryServiceClient
        extends com.google.android.gms.common.internal.a_2 {

    public final TelemetryOptions telemetryOptions;

    @Override
    public final int i() {
        return 203400000;
    }

    @Override
    public final IInterface l(IBinder b) {

        // A null binder yields no interface.
        if (b == null) {
            return null;
        }

        // A binder from this process is used as is; a remote one is wrapped in a proxy built with
        // q() as its descriptor.
        IInterface iF =
                b.queryLocalInterface(q());

        return (iF instanceof TelemetryBinder)
                ? (TelemetryBinder) iF
                : new TelemetryBinder(b, q(), 0);
    }

    @Override
    public final Feature[] n() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final Bundle o() {
        // Null check on the options; the returned bundle is always empty.
        telemetryOptions.getClass();
        return new Bundle();
    }

    @Override
    public final String q() {
        // Must match the descriptor the service expects as the interface token.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean s() {
        return true;
    }

    public TelemetryServiceClient(
            Context context,
            Looper looper,
            ClientSettingsBuilder clientSettings,
            TelemetryOptions telemetryOptions,
            p_2 connectedListener,
            p_2 connectionFailedListener) {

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
