package app.io;

import com.google.android.gms.location.ActivityTransition;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Order 0 sorts SortEntry by key; any other order sorts ActivityTransition by activity type, then
 * transition type, ascending.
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
                if (activityTransition.getActivityType() == activityTransition2.getActivityType()) {
                    if (activityTransition.getTransitionType() == activityTransition2.getTransitionType()) {
                        return 0;
                    }
                    if (activityTransition.getTransitionType() >= activityTransition2.getTransitionType()) {
                        i = 1;
                    }
                    return i == 0 ? -1 : 1;
                } else {
                    if (activityTransition.getActivityType() >= activityTransition2.getActivityType()) {
                        i = 1;
                    }
                    return i == 0 ? -1 : 1;
                }
        }
    }
}
