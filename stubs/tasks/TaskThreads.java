// Stand-in for Play services' TaskExecutors under the shrunk name: main runs commands on the main
// thread.
package tasks;

import android.os.Looper;

import executors.LooperExecutor;

public final class TaskThreads {
    public static final LooperExecutor main = new LooperExecutor(Looper.getMainLooper());

    private TaskThreads() {
    }
}
