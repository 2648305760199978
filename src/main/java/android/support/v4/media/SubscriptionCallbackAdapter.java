/*
 * Forwards platform MediaBrowser subscription events to a MediaBrowserCompat callback, converting
 * platform items with fromMediaItemList. When the callback's stored subscription holder is
 * present, one load is delivered once per registered options bundle, each time with the page that
 * bundle asks for. Events that carry options get their bundle's class loader set before delivery.
 */
package android.support.v4.media;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapts platform subscription callbacks to MediaBrowserCompat.SubscriptionCallback. Both fields hold the same callback.
 */
public final class SubscriptionCallbackAdapter extends MediaBrowser.SubscriptionCallback {

    public final MediaBrowserCompat.SubscriptionCallback a;


    public final MediaBrowserCompat.SubscriptionCallback b;

    public SubscriptionCallbackAdapter(MediaBrowserCompat.SubscriptionCallback callback) {
        b = callback;
        a = callback;
    }

    @Override
    public final void onChildrenLoaded(String parentId, List items) {
        MediaBrowserCompat.SubscriptionCallback callback = this.a;
        // The reference may be null or already cleared, and both cases are treated as having no
        // holder.
        Reference ref = callback.mSubscriptionRef;
        SubscriptionCallbacks holder;
        if(ref == null){
            holder = null;
        } else {
            holder = (SubscriptionCallbacks) ref.get();
        }
        // With no stored holder, the items go to the callback once, without options.
        if (holder == null) {
            callback.onChildrenLoaded(parentId, MediaBrowserCompat.MediaItem.fromMediaItemList(items));
            return;
        }
        // Items are converted once and shared by every registered callback.
        List itemImpls = MediaBrowserCompat.MediaItem.fromMediaItemList(items);
        // Both lists are read by the same index, so optionsList must be at least as long as
        // callbacks.
        ArrayList callbacks = holder.a;
        ArrayList optionsList = holder.b;

        // Every index delivers to a, the callback this adapter wraps, so a holder with three
        // entries yields three calls on it.
        for (int i = 0; i < callbacks.size(); i++) {
            Bundle options = (Bundle) optionsList.get(i);
            // A null options entry gets the full list through the two-argument callback.
            if (options == null) {
                callback.onChildrenLoaded(parentId, itemImpls);
            } else {
                // Cut out the page that the options ask for
                List paginatedList;
                if(itemImpls == null){
                    paginatedList = null;
                } else {
                    // Missing keys read as -1. If only one key is set, the other stays -1 and the
                    // range check gives an empty list; page 2 with no size, for example, delivers
                    // nothing.
                    int page = options.getInt("android.media.browse.extra.PAGE", -1);
                    int pageSize = options.getInt("android.media.browse.extra.PAGE_SIZE", -1);
                    // Both keys absent means no paging, so the whole list is delivered.
                    if (page == -1 && pageSize == -1) {
                        paginatedList = itemImpls;
                    } else {
                        // For example, page 2 with pageSize 10 gives indices 20 to 30, and the end
                        // is clamped to the list size.
                        int fromIndex = pageSize * page;
                        int toIndex = fromIndex + pageSize;
                        // A negative page, a size below 1, or a start at or past the end yields an
                        // empty list.
                        if (page < 0 || pageSize < 1 || fromIndex >= itemImpls.size()) {
                            paginatedList = Collections.EMPTY_LIST;
                        } else {
                            if (toIndex > itemImpls.size()) {
                                toIndex = itemImpls.size();
                            }
                            // subList returns a view backed by itemImpls, not a copy.
                            paginatedList = itemImpls.subList(fromIndex, toIndex);
                        }
                    }
                }
                callback.onChildrenLoaded(parentId, paginatedList, options);
            }
        }
    }

    @Override
    public final void onChildrenLoaded(String parentId, List items, Bundle options) {
        // The bundle's class loader is set before app code reads the options.
        MediaSessionCompat.ensureClassLoader(options);
        b.onChildrenLoaded(parentId, MediaBrowserCompat.MediaItem.fromMediaItemList(items), options);
    }

    @Override
    public final void onError(String parentId) {
        a.onError(parentId);
    }

    @Override
    public final void onError(String parentId, Bundle options) {
        MediaSessionCompat.ensureClassLoader(options);
        b.onError(parentId, options);
    }

}
