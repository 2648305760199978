// Stand-in for Play services' TaskCompletionSource under the name the shrunk code uses; `task` is
// the task it completes.
package tasks;

public class CompletionSource {
    public final TaskHandle task = new TaskHandle();
}
