// Stand-in for Play services' ICancelToken under the shrunk name: the token a pending call can be
// cancelled through.
package gmsbase;

import android.os.IInterface;

public interface CancelHandle extends IInterface {
}
