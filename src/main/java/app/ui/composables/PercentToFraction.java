/*
 * Returns the stored percentage as a fraction each time it is invoked, for example 75 gives 0.75.
 */
package app.ui.composables;

import kotlin.jvm.functions.Function0;

public final class PercentToFraction implements Function0 {

    public final float percent;

    public PercentToFraction(float percent) {
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.percent / 100.0f);
    }
}
