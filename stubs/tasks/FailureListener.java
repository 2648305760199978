// Stand-in for Play services' OnFailureListener under the shrunk name TargetRunnable uses.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
