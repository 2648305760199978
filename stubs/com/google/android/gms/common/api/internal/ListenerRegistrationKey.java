// Stand-in for Play services' ListenerHolder.ListenerKey under the shrunk name: the key a listener
// is registered and removed under; a is the listener.
package com.google.android.gms.common.api.internal;

public final class ListenerRegistrationKey {
    public final Object a;

    public ListenerRegistrationKey(Object a) {
        this.a = a;
    }
}
