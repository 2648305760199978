// Stand-in for WorkManager's WorkerWrapper as the Processor holds it (shrunk name): the work spec
// it runs.
package processing

import androidx.work.impl.model.WorkSpec

class QueuedWork(@JvmField val workSpec: WorkSpec)
