// Stand-in for Play services' OnFailureListener under the name the app's location code uses.
package app.gms.tasks

interface FailureListener {
    fun onFailure(e: Exception)
}
