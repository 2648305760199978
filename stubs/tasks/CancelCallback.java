// Stand-in for Play services' OnTokenCanceledListener under the shrunk name l_2 implements.
package tasks;

public interface CancelCallback {
    void onCanceled();
}
