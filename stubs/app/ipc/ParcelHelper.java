// Stand-in for the Play services parcel helper the shrunk build moved to app.ipc; reading
// initMarker makes sure the class is initialised before a parcel is written.
package app.ipc;

public final class ParcelHelper {
    public static final int initMarker = 0;
}
