// Stand-in for WorkManager's foreground updater (WorkForegroundUpdater), in the shrunk package the
// code uses: the Processor and the WorkSpec DAO.
package f2

import androidx.work.impl.model.WorkSpecDao
import processing.WorkProcessor

class ForegroundUpdater(@JvmField val processor: WorkProcessor, @JvmField val workSpecDao: WorkSpecDao)
