/*
 * Client-side base for Binder proxies, holding the remote binder and the interface descriptor. A
 * subclass builds a request with obtainRequestParcel, which writes the descriptor token, and then
 * sends it through one of three transact helpers. Every completed path through the helpers
 * recycles the request parcel. transactForReply and transactUnchecked hand the reply to the
 * caller, who must recycle it, while transactVoid recycles the reply itself. Each branch of
 * asBinder returns remote, whatever kind holds.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseProxy implements IInterface {

    public final String descriptor;
    public final IBinder remote;
    public final int kind;

    public BaseProxy(IBinder remote, String descriptor, int kind) {
        this.kind = kind;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return remote;
            case 1:
                return remote;
            default:
                return remote;
        }
    }

    /**
     * Declares RemoteException so the caller sees it. A RuntimeException, including one raised by
     * readException for a remote failure, recycles the reply before propagating, and the request
     * is recycled in every case.
     */
    public Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return reply;
    }

    public Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Same sequence as transactForReply, but the outer catch sends every throwable, checked
     * RemoteException included, through rethrowUnchecked, so callers need no throws clause.
     */
    public Parcel transactUnchecked(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * For calls whose reply only carries exception status. The finally block recycles both
     * parcels, so nothing is returned.
     */
    public void transactVoid(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw rethrowUnchecked(...)" and so end
        // the path for the compiler.
        throw (T) thrown;
    }

}
