// Stand-in for Play services' Continuation under the shrunk name: derives a result from a finished
// task.
package tasks;

public interface TaskContinuation {
    Object then(TaskState task) throws Exception;
}
