// Stand-in for Play services' Feature (name and version of a service API) under the name the
// app's location code uses; `current` lists the features a last-location call needs.
package app.gms.common

class ApiVersion(val name: String, val version: Long) {
    companion object {
        @JvmField
        val current = arrayOf(ApiVersion("get_last_location", 1))
    }
}
