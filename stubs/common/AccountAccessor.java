// Stand-in for Play services' IAccountAccessor under the shrunk name: the account a signed-in
// client connects with.
package common;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
