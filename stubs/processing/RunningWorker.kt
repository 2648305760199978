// Stand-in for WorkManager's WorkerWrapper as Processor.getWorkerWrapperUnsafe hands it out (shrunk
// name): the work spec it runs.
package processing

import androidx.work.impl.model.WorkSpec

class RunningWorker(@JvmField val workSpec: WorkSpec)
