// Stand-in for Play services' Api.ApiOptions under the name the app's location code uses
// (`defaults` = NO_OPTIONS).
package app.gms.api

class ClientOptions private constructor() {
    companion object {
        @JvmField
        val defaults = ClientOptions()
    }
}
