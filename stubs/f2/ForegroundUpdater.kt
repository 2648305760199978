// Stand-in for WorkManager's foreground updater (WorkForegroundUpdater) under the shrunk name the
// code uses: b is the Processor, c the WorkSpec DAO.
package f2

import androidx.work.impl.model.WorkSpecDao
import processing.WorkProcessor

class ForegroundUpdater(@JvmField val b: WorkProcessor, @JvmField val c: WorkSpecDao)
