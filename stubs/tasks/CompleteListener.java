// Stand-in for Play services' OnCompleteListener under the shrunk name TargetRunnable uses.
package tasks;

public interface CompleteListener {
    void onComplete(TaskState task);
}
