/*
 * Builds a lookup table once, when the class is first initialized, that turns a DuaCategory
 * ordinal into a small positive branch number, so a switch over the enum can dispatch on plain
 * ints.
 */
package app.ui.composables;

import com.example.prayertimes.data.model.DuaCategory;

public abstract class DuaCategoryWhenMappings {
    // Maps each DuaCategory ordinal to its branch index in a when/switch.
    public static final int[] branchByOrdinal;

    static {
        // The array is sized from values(), so every ordinal is a valid index. Any slot left
        // unassigned stays 0, which matches no branch.
        int[] mappings = new int[DuaCategory.values().length];
        try {
            // Each assignment is wrapped separately, so a constant absent from the enum at run
            // time is skipped and the others still get their numbers.
            mappings[DuaCategory.AFTER_PRAYER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[DuaCategory.MORNING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[DuaCategory.EVENING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[DuaCategory.DAILY_LIFE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[DuaCategory.TRAVEL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        branchByOrdinal = mappings;
    }
}
