// Stand-in for Play services' HandlerExecutor: runs each
// command on the handler's looper.
package com.google.android.gms.common.api.internal

import android.os.Handler
import java.util.concurrent.Executor

class LooperHandlerExecutor(kind: Int, private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
