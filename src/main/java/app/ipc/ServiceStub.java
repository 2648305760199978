/*
 * Server-side Binder base that registers itself as the local implementation of a descriptor and
 * routes incoming transactions. onTransact first screens the code. Codes above
 * LAST_CALL_TRANSACTION are offered to Binder's own handling, while user codes must carry the
 * descriptor token. variant then picks the handler: 0 calls handleRequest, 1 calls handleExtra,
 * and any other value calls handleSignal. The screening is identical in all three branches, and
 * asBinder returns this in each.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends Binder implements IInterface {

    public final int variant;

    /**
     * attachInterface registers this object as the local IInterface for descriptor, so a
     * same-process queryLocalInterface gets this object rather than a proxy. Each variant does the
     * same.
     */
    public ServiceStub(String descriptor, int variant) {
        super();
        this.variant = variant;
        switch (variant) {
            case 1:
                attachInterface(this, descriptor);
                break;
            case 2:
                attachInterface(this, descriptor);
                break;
            default:
                attachInterface(this, descriptor);
                break;
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (this.variant) {
            case 0:
                return this;
            case 1:
                return this;
            case 2:
                return this;
            default:
                return this;
        }
    }

    /* Overridden by subclasses */
    public abstract boolean handleSignal(Parcel data, int code);

    /**
     * Reached only when variant is 1. Returning false tells Binder the code was not handled, so a
     * subclass that does not override it handles no user code.
     */
    public boolean handleExtra(int code, Parcel data, Parcel reply) {
        return false;
    }

    /**
     * Reached only when variant is 0, after the interface check has passed for user codes.
     */
    public abstract boolean handleRequest(int code, Parcel data, Parcel reply);

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only the final handler call differs between branches, so a change to the screening must
        // be made in all three.
        switch (this.variant) {
            case 0:
            {
                // LAST_CALL_TRANSACTION (0x00FFFFFF) is the last user call code. Higher codes go first to
                // Binder's own handling and reach the handler without an interface check only if
                // Binder declines them. User codes must carry the descriptor token or
                // enforceInterface throws.
                if (code > LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleRequest(code, data, reply);
            }
            case 1:
            {
                if (code > LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleExtra(code, data, reply);
            }
            default:
            {
                if (code > LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // handleSignal gets no reply parcel, so it cannot write results. Its arguments
                // come in the order data, then code, unlike the other handlers.
                return handleSignal(data, code);
            }
        }
    }
}
