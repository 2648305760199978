// Stand-in for Play services' TaskApiCall.Builder, as the app's location code uses it: the method key 2414 is
// getLastLocation; build() makes the call that LocationClient.execute runs.
package com.google.android.gms.common.api.internal

import app.gms.common.ApiVersion

class ApiCallBuilder {
    @JvmField
    var autoResolveMissingFeatures: Boolean = false

    @JvmField
    var methodKey: Int = 0

    @JvmField
    var features: Array<ApiVersion>? = null

    /**
     * Unlike Play services, this builds with no remote call set.
     */
    fun build(): Call = Call(methodKey, features, autoResolveMissingFeatures)

    class Call(val methodKey: Int, val features: Array<ApiVersion>?, val autoResolve: Boolean)
}
