// Stand-in for Play services' ListenerHolder under the shrunk name: a listener, the executor it is
// notified on, and the key (c) it is registered under.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.Executor;

public final class ListenerRegistration {
    public final Executor a;
    public final Object b;
    public final ListenerRegistrationKey c;

    public ListenerRegistration(Executor executor, Object listener) {
        this.a = executor;
        this.b = listener;
        this.c = new ListenerRegistrationKey(listener);
    }
}
