package app.io;

import com.google.android.gms.location.ActivityTransition;

import common.Preconditions;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Order 0 sorts SortEntry by key; any other order sorts ActivityTransition by b, then c,
 * ascending.
 */
public final class SortComparator
        implements Comparator {

    public final int order;

    public SortComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (order) {
            case 0:
                int intValue =
                        ComparisonsKt.compareValues(((SortEntry) a).key, ((SortEntry) b).key);
                return intValue;
            default:
                int i = 0;
                ActivityTransition activityTransition = (ActivityTransition) a;
                ActivityTransition activityTransition2 = (ActivityTransition) b;
                Preconditions.checkNotNull(activityTransition);
                Preconditions.checkNotNull(activityTransition2);
                // Only -1, 0 or 1 is returned, never a difference, so large values cannot
                // overflow.
                if (activityTransition.b == activityTransition2.b) {
                    if (activityTransition.c == activityTransition2.c) {
                        return 0;
                    }
                    if (activityTransition.c >= activityTransition2.c) {
                        i = 1;
                    }
                    return i == 0 ? -1 : 1;
                } else {
                    if (activityTransition.b >= activityTransition2.b) {
                        i = 1;
                    }
                    return i == 0 ? -1 : 1;
                }
        }
    }
}
