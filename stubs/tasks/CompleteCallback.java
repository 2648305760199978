// Stand-in for Play services' OnCompleteListener under the shrunk name l_2 implements: told when a
// task finishes.
package tasks;

public interface CompleteCallback {
    void onComplete(ResultTask task);
}
