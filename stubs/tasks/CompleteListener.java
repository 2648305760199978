// Stand-in for Play services' OnCompleteListener under the shrunk name t_2 uses.
package tasks;

public interface CompleteListener {
    void onComplete(TaskState task);
}
