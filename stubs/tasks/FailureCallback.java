// Stand-in for Play services' OnFailureListener as the shrunk code names it here; it is the
// failure listener the location stand-in's tasks take.
package tasks;

public interface FailureCallback extends app.gms.tasks.FailureListener {
}
