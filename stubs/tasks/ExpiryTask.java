// Stand-in for Play services' TaskExecutors direct executor under the name the shrunk code uses:
// DEFAULT runs each command at once on the calling thread.
package tasks;

import java.util.concurrent.Executor;

public final class ExpiryTask {
    public static final Executor DEFAULT = Runnable::run;

    private ExpiryTask() {
    }
}
