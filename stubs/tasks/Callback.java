// Stand-in for the no-argument callback of Play services' tasks (OnTokenCanceledListener) under
// the name the shrunk code uses.
package tasks;

public interface Callback {
    void invoke();
}
