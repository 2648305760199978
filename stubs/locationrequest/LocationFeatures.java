// Stand-in for the Play services feature list of the fused-location API under the shrunk name:
// the two versions of the single-shot current-location call.
package locationrequest;

import com.google.android.gms.common.Feature;

public final class LocationFeatures {
    public static final Feature currentLocationFeature = new Feature("get_current_location", 2L);
    public static final Feature legacyCurrentLocationFeature = new Feature("get_current_location", 1L);

    private LocationFeatures() {
    }
}
