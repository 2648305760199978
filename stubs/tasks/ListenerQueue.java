// Stand-in for Play services' queue of a task's completion listeners (shrunk name): entries wait
// here until the task is flushed.
package tasks;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<CompleteListenerEntry> entries = new ArrayDeque<>();

    public synchronized void enqueue(CompleteListenerEntry entry) {
        entries.add(entry);
    }

    void runAll(ResultTask task) {
        while (true) {
            CompleteListenerEntry entry;
            synchronized (this) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.run(task);
        }
    }
}
