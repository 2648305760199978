// Stand-in for Play services' OnCompleteListener under the shrunk name SharedHolder implements: told when a
// task finishes.
package tasks;

public interface CompleteCallback {
    void onComplete(ResultTask task);
}
