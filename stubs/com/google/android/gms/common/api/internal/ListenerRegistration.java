// Stand-in for Play services' ListenerHolder: a listener, the executor it is
// notified on, and the key it is registered under.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.Executor;

public final class ListenerRegistration {
    public final Executor executor;
    public final Object listener;
    public final ListenerRegistrationKey key;

    public ListenerRegistration(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
        this.key = new ListenerRegistrationKey(listener);
    }
}
