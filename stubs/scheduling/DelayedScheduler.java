// Stand-in for WorkManager's DelayedWorkTracker under the shrunk name: the scheduler that delayed
// work is handed to when its time comes (TargetRunnable kind 1).
package scheduling;

import androidx.work.Logger;
import androidx.work.impl.Scheduler;

public class DelayedScheduler {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final Scheduler scheduler;

    public DelayedScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
