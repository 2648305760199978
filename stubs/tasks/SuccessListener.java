// Stand-in for Play services' OnSuccessListener under the name the shrunk code uses.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
