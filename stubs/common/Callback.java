// Stand-in for Play services' CancellationToken under the shrunk name SharedHolder uses: a listener
// registered here is told when the call is cancelled. Declarations only.
package common;

public interface Callback {
    void register(Object listener);
}
