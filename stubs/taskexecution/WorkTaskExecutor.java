// Stand-in for WorkManager's task executor under the shrunk name: the coroutine dispatcher its
// background work runs on.
package taskexecution;

import kotlinx.coroutines.CoroutineDispatcher;

public class WorkTaskExecutor {
    public final CoroutineDispatcher dispatcher;

    public WorkTaskExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
