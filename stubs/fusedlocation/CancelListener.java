// Stand-in for the Play services listener that cancels a pending getCurrentLocation call through
// its cancel token (shrunk name).
package fusedlocation;

import gmsbase.CancelHandle;

public final class CancelListener {
    public final CancelHandle handle;
    public final int kind;

    public CancelListener(CancelHandle handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }
}
