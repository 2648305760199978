// Stand-in for Play services' GoogleApi.Settings under the name the app's location code uses
// (`defaults` = DEFAULT_SETTINGS).
package app.gms.api

class ClientSettings private constructor() {
    companion object {
        @JvmField
        val defaults = ClientSettings()
    }
}
