// Stand-in for Play services' task implementation (the task of a TaskCompletionSource or a
// CancellationToken) under the name the shrunk code uses: the first result wins and is handed to
// the success listeners on their executors.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike a Play services task, this one can only succeed: it has no failure or cancellation state.
 */
public final class TaskHandle {
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;

    public synchronized boolean isComplete() {
        return complete;
    }

    public TaskHandle addOnSuccessListener(Executor executor, SuccessListener listener) {
        boolean done;
        synchronized (this) {
            done = complete;
            if (!done) {
                listeners.add(new Object[] {executor, listener});
            }
        }
        if (done) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    /** Completes with the result unless already complete; true when this call completed it. */
    public boolean trySetResult(Object value) {
        List<Object[]> waiting;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : waiting) {
            SuccessListener listener = (SuccessListener) entry[1];
            ((Executor) entry[0]).execute(() -> listener.onSuccess(value));
        }
        return true;
    }

    public void setResult(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void complete(Object value) {
        trySetResult(value);
    }
}
