// Stand-in for Play services' TaskCompletionSource under the shrunk name SharedHolder uses: the task it
// completes; fail completes it with an exception.
package tasks;

public class TaskSource {
    public final ResultTask task = new ResultTask();

    public void fail(Exception exception) {
        task.fail(exception);
    }
}
