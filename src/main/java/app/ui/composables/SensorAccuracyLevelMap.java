/*
 * Builds a table once, when the class loads, that turns SensorAccuracyLevel ordinals into switch
 * case labels: HIGH becomes 1, MEDIUM 2, any other constant 0.
 */
package app.ui.composables;

import com.example.prayertimes.data.model.SensorAccuracyLevel;

public abstract class SensorAccuracyLevelMap {
    public static final int[] caseByOrdinal;

    static {
        // Maps enum ordinals to switch case labels
        int[] ordinals = new int[SensorAccuracyLevel.values().length];
        // A swallowed NoSuchFieldError leaves that slot 0 rather than failing class loading.
        try {
            ordinals[SensorAccuracyLevel.HIGH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SensorAccuracyLevel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        caseByOrdinal = ordinals;
    }
}
