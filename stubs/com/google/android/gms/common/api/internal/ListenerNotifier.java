// Stand-in for Play services' ListenerHolder.Notifier: notifies the listener
// a ListenerHolder keeps.
package com.google.android.gms.common.api.internal;

import android.support.v4.media.SharedHolder;

public interface ListenerNotifier {
    void notifyListener(SharedHolder listenerHolder);
}
