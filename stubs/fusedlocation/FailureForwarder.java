// Stand-in for the Play services listener that hands a failed registration on to the caller's
// source (shrunk name).
package fusedlocation;

import tasks.CompleteCallback;
import tasks.ResultTask;
import tasks.TaskSource;

public final class FailureForwarder implements CompleteCallback {
    public final TaskSource source;

    public FailureForwarder(TaskSource source) {
        this.source = source;
    }

    @Override
    public void onComplete(ResultTask task) {
        Exception exception = task.getException();
        if (exception != null) {
            source.fail(exception);
        }
    }
}
