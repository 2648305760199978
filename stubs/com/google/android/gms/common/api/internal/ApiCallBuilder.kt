// Stand-in for Play services' TaskApiCall.Builder under the shrunk name the app's location code
// uses: b = autoResolveMissingFeatures, c = method key (2414 = getLastLocation), d = features;
// a() builds the call that LocationClient.execute runs.
package com.google.android.gms.common.api.internal

import app.gms.common.ApiVersion

class ApiCallBuilder {
    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Int = 0

    @JvmField
    var d: Array<ApiVersion>? = null

    fun a(): Call = Call(c, d, b)

    class Call(val methodKey: Int, val features: Array<ApiVersion>?, val autoResolve: Boolean)
}
