// Stand-in for Play services' task listener entries under the shrunk name: first is the lock (or
// the continuation) and second the listener (or the result task) that TargetRunnable hands the task on to.
package tasks;

public class TaskCallbackRunner {
    public final Object first;
    public final Object second;

    public TaskCallbackRunner(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
