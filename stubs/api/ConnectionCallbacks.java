// Stand-in for Play services' GoogleApi.Settings: how an API client connects.
package api;

public interface ConnectionCallbacks {
}
