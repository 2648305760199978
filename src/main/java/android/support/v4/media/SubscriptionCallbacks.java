package android.support.v4.media;

import java.util.ArrayList;

/**
 * SubscriptionCallbackAdapter reads b at every index of a, so both lists must keep equal length.
 */
public final class SubscriptionCallbacks {

    // Registered callbacks of one subscription
    public final ArrayList a = new ArrayList();
    // Options bundle for each callback, same index as a
    public final ArrayList b = new ArrayList();

}
