/*
 * Compares two objects under one of two orderings fixed by the order field, so an instance must
 * only see the type its order expects; a mismatched object fails the cast.
 */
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
                // Kotlin's compareValues puts a null key before any non-null key.
                int keyOrder =
                        ComparisonsKt.compareValues(((SortEntry) a).key, ((SortEntry) b).key);
                return keyOrder;
            default:
                // Only -1, 0 or 1 is returned in this branch. Example: (activity 3, transition 1)
                // against (3, 0) ties on activity and gives 1.
                int greater = 0;
                ActivityTransition first = (ActivityTransition) a;
                ActivityTransition second = (ActivityTransition) b;
                // Each argument must be non-null; Preconditions throws otherwise.
                Preconditions.checkNotNull(first);
                Preconditions.checkNotNull(second);
                if (first.getActivityType() == second.getActivityType()) {
                    if (first.getTransitionType() == second.getTransitionType()) {
                        return 0;
                    }
                    if (first.getTransitionType() >= second.getTransitionType()) {
                        greater = 1;
                    }
                    return greater == 0 ? -1 : 1;
                } else {
                    if (first.getActivityType() >= second.getActivityType()) {
                        greater = 1;
                    }
                    return greater == 0 ? -1 : 1;
                }
        }
    }
}
