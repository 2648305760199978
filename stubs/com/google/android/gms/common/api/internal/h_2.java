// Stand-in for Play services' ListenerHolder under the shrunk name: a listener, the executor it is
// notified on, and the key (c) it is registered under.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.Executor;

public final class h_2 {
    public final Executor a;
    public final Object b;
    public final f_2 c;

    public h_2(Executor executor, Object listener) {
        this.a = executor;
        this.b = listener;
        this.c = new f_2(listener);
    }
}
