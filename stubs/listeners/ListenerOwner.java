// Stand-in for the Play services owner of a list of location-result listeners (shrunk name); a
// type-2 DispatchHolder keeps that list.
package listeners;

public interface ListenerOwner {
}
