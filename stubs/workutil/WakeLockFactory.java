// Stand-in for WorkManager's WakeLocks under the shrunk name the code uses.
package workutil;

import android.content.Context;
import android.os.PowerManager;

import androidx.work.impl.utils.WakeLocks;

public final class WakeLockFactory {
    private WakeLockFactory() {
    }

    public static PowerManager.WakeLock create(Context context, String tag) {
        return WakeLocks.newWakeLock(context, tag);
    }
}
