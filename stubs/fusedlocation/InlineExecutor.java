// Stand-in for Play services' direct executor under the shrunk name: runs each command at once on
// the calling thread.
package fusedlocation;

import java.util.concurrent.Executor;

public final class InlineExecutor {
    public static final Executor INSTANCE = Runnable::run;

    private InlineExecutor() {
    }
}
