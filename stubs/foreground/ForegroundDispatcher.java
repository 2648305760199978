// Stand-in for WorkManager's SystemForegroundDispatcher as TargetRunnable kind 6 sees it: the processor of its
// work manager, its lock, the tracked work specs and their constraint-tracking jobs.
// Declarations only.
package foreground;

import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTracker;

import java.util.HashMap;
import java.util.Map;

import processing.WorkProcessor;

public abstract class ForegroundDispatcher implements OnConstraintsStateChangedListener {
    public final Manager workManager;
    public final Object lock = new Object();
    public final Map<Object, Object> workSpecsById = new HashMap<>();
    public final Map<Object, Object> jobsById = new HashMap<>();
    public final WorkConstraintsTracker constraintsTracker;
    public final Object taskExecutor;

    public ForegroundDispatcher(Manager workManager, WorkConstraintsTracker constraintsTracker, Object taskExecutor) {
        this.workManager = workManager;
        this.constraintsTracker = constraintsTracker;
        this.taskExecutor = taskExecutor;
    }

    // The work manager as the dispatcher holds it: its processor.
    public static class Manager {
        public final WorkProcessor processor;

        public Manager(WorkProcessor processor) {
            this.processor = processor;
        }
    }
}
