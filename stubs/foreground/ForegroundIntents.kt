// Stand-in for the start-foreground intent of WorkManager's SystemForegroundDispatcher under the
// shrunk name the code uses.
package foreground

import android.content.Context
import android.content.Intent
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkGenerationalId

object ForegroundIntents {
    @JvmStatic
    fun startForegroundIntent(context: Context, id: WorkGenerationalId, info: ForegroundInfo): Intent =
        SystemForegroundDispatcher.createStartForegroundIntent(context, id, info)
}
