// Stand-in for Play services' task implementation as the shrunk task runner (TargetRunnable kinds 10 to 12)
// sees it: its outcome and the setters that complete it. Declarations only.
package tasks;

public abstract class TaskState {
    public boolean canceled;

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract void setException(Exception exception);

    public abstract void setResult(Object result);

    public abstract void cancel();
}
