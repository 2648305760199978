// Stand-in for Play services' OnTokenCanceledListener under the shrunk name SharedHolder implements.
package tasks;

public interface CancelCallback {
    void onCanceled();
}
