/*
 * Returns 50 for any Number argument and reads intValue only to force the cast, so a null or
 * non-Number argument throws instead.
 */
package app.ui.composables;

import kotlin.jvm.functions.Function1;

public final class ConstantFiftyFunction implements Function1 {
    public static final ConstantFiftyFunction INSTANCE = new ConstantFiftyFunction();

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return 50;
    }
}
