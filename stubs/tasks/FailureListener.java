// Stand-in for Play services' OnFailureListener under the shrunk name t_2 uses.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
