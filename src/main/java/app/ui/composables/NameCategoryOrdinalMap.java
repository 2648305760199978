/*
 * Fills the table once at class load: BEAUTY, MAJESTY and PERFECTION get 1 to 3, and every other
 * ordinal stays 0. A constant missing from NameCategory at run time leaves its slot at 0 instead
 * of failing class loading.
 */
package app.ui.composables;

import com.example.prayertimes.data.model.NameCategory;

// Maps NameCategory ordinals to the branch numbers used by switch statements.
public abstract class NameCategoryOrdinalMap {
    public static final int[] caseByOrdinal;

    static {
        int[] mapping = new int[NameCategory.values().length];
        try {
            mapping[NameCategory.BEAUTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NameCategory.MAJESTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NameCategory.PERFECTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        caseByOrdinal = mapping;
    }
}
