/*
 * Each factory method passes its arguments unchanged, in the same order, to the matching
 * package-private constructor.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;
import com.google.android.gms.location.LocationRequest;
import java.util.List;

/**
 * Stand-in access to Play services' package-private location parcels (zzee, zzeg, zzei), whose constructors
 * code outside this package cannot call.
 */
public final class LocationParcels {
    private LocationParcels() {
    }

    public static zzee zzee(int type, IBinder locationListener, IBinder callback, PendingIntent intent, String tag) {
        return new zzee(type, locationListener, callback, intent, tag);
    }

    public static zzeg zzeg(LocationRequest request, List clients, boolean a, boolean b, boolean c, boolean d,
                            String tag, long maxAge) {
        return new zzeg(request, clients, a, b, c, d, tag, maxAge);
    }

    public static zzei zzei(int type, zzeg request, IBinder listener, IBinder callback, PendingIntent intent,
                            IBinder registration, String tag) {
        return new zzei(type, request, listener, callback, intent, registration, tag);
    }
}
