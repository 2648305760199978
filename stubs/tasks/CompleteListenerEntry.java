// Stand-in for Play services' completion-listener entry under the shrunk name: calls its listener
// on its executor.
package tasks;

import java.util.concurrent.Executor;

public final class CompleteListenerEntry {
    private final Executor executor;
    private final CompleteCallback listener;

    public CompleteListenerEntry(Executor executor, CompleteCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(ResultTask task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
