// Stand-in for Play services' ListenerHolder.ListenerKey: the key a listener
// is registered and removed under.
package com.google.android.gms.common.api.internal;

/**
 * Unlike ListenerKey, this has no equals, so keys match only by identity.
 */
public final class ListenerRegistrationKey {
    public final Object listener;

    public ListenerRegistrationKey(Object listener) {
        this.listener = listener;
    }
}
