// Stand-in for Play services' Task implementation under the shrunk name SharedHolder uses: it fails once,
// and flush hands the outcome to the completion listeners queued so far.
package tasks;

public final class ResultTask {
    public final ListenerQueue listenerQueue = new ListenerQueue();
    private boolean complete;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Exception getException() {
        return exception;
    }

    void fail(Exception failure) {
        synchronized (this) {
            // A later failure is dropped; TaskCompletionSource.setException would throw
            // IllegalStateException instead.
            if (complete) {
                return;
            }
            complete = true;
            exception = failure;
        }
        flush();
    }

    // Runs the queued listeners once the task is complete; before that nothing happens.
    public void flush() {
        if (isComplete()) {
            listenerQueue.runAll(this);
        }
    }
}
