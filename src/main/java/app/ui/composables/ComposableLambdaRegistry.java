/*
 * Builds twenty-three composable lambdas once when the class loads and keeps each in a static
 * field that returns the same instance from then on. Each field pairs a fixed key with a block
 * chosen by the constructor argument of ComposableLambdas or ComposableSingleton, and tracked is
 * false for all of them. Together with ComposableLambdaCatalog, the ComposableLambdas indexes run
 * from 4 to 18, and each of them is used once.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaRegistry {
    public static final ComposableLambda settingsHeader;

    public static final ComposableLambda citySearchPlaceholder;

    public static final ComposableLambda citySearchIcon;

    public static final ComposableLambda searchingIndicator;

    public static final ComposableLambda deleteLocationIcon;

    public static final ComposableLambda saveLabel;

    public static final ComposableLambda cancelLabel;

    public static final ComposableLambda saveLocationTitle;

    public static final ComposableLambda locationNameLabel;

    public static final ComposableLambda saveCurrentLocationLabel;

    public static final ComposableLambda openBatterySettingsLabel;

    public static final ComposableLambda batteryOptimizationDisabled;

    public static final ComposableLambda changeLabel;

    public static final ComposableLambda clearCacheLabel;

    public static final ComposableLambda clearLabel;

    public static final ComposableLambda clearCancelLabel;

    public static final ComposableLambda clearCacheTitle;

    public static final ComposableLambda clearCacheMessage;

    public static final ComposableLambda aboutContent;

    public static final ComposableLambda testLabel;

    public static final ComposableLambda resetIcon;

    public static final ComposableLambda decreaseIcon;

    public static final ComposableLambda increaseIcon;

    static {
        // Field order is not argument order. testLabel wraps ComposableLambdas(8), saveLabel wraps
        // ComposableLambdas(9), and ComposableSingleton runs 6, 10–14, 15, 16, 7–9. Check the
        // argument itself before moving or renaming a field.
        settingsHeader = ComposableLambdaKt.composableLambdaInstance(-1249767948, false, new ComposableLambdas(7));
        // ComposableSingleton indexes 0 to 5 are taken by ComposableLambdaCatalog, and this class
        // uses 6 to 16, so the two classes cover 0 to 16 with no index used twice. A new entry
        // that reuses an index would show another entry's content.
        citySearchPlaceholder = ComposableLambdaKt.composableLambdaInstance(-1405124313, false, new ComposableSingleton(6));
        citySearchIcon = ComposableLambdaKt.composableLambdaInstance(-1160928442, false, new ComposableSingleton(10));
        searchingIndicator = ComposableLambdaKt.composableLambdaInstance(1982179976, false, new ComposableSingleton(11));
        deleteLocationIcon = ComposableLambdaKt.composableLambdaInstance(-786413351, false, new ComposableSingleton(12));
        // This cancelLabel, with ComposableLambdas(10), is separate from
        // ComposableLambdaCatalog.cancelLabel, which wraps ComposableLambdas(4) under another key,
        // so editing one leaves the other unchanged.
        saveLabel = ComposableLambdaKt.composableLambdaInstance(-425584618, false, new ComposableLambdas(9));
        cancelLabel = ComposableLambdaKt.composableLambdaInstance(2136339028, false, new ComposableLambdas(10));
        saveLocationTitle = ComposableLambdaKt.composableLambdaInstance(580925295, false, new ComposableSingleton(13));
        locationNameLabel = ComposableLambdaKt.composableLambdaInstance(-2020655564, false, new ComposableSingleton(14));
        // saveCurrentLocationLabel wraps 12 while openBatterySettingsLabel, declared after it,
        // wraps 11. If you reorder these lines, keep each argument with its field so that each
        // label keeps its block.
        saveCurrentLocationLabel = ComposableLambdaKt.composableLambdaInstance(-970327378, false, new ComposableLambdas(12));
        openBatterySettingsLabel = ComposableLambdaKt.composableLambdaInstance(-533284654, false, new ComposableLambdas(11));
        batteryOptimizationDisabled = ComposableLambdaKt.composableLambdaInstance(1171960499, false, new ComposableLambdas(13));
        changeLabel = ComposableLambdaKt.composableLambdaInstance(-1457529448, false, new ComposableLambdas(14));
        clearCacheLabel = ComposableLambdaKt.composableLambdaInstance(-1813043109, false, new ComposableLambdas(15));
        clearLabel = ComposableLambdaKt.composableLambdaInstance(1780220336, false, new ComposableLambdas(16));
        // clearCancelLabel wraps its own block, ComposableLambdas(17), rather than cancelLabel's
        // 10, so a change to one does not affect the other.
        clearCancelLabel = ComposableLambdaKt.composableLambdaInstance(47176686, false, new ComposableLambdas(17));
        clearCacheTitle = ComposableLambdaKt.composableLambdaInstance(-1508237047, false, new ComposableSingleton(15));
        clearCacheMessage = ComposableLambdaKt.composableLambdaInstance(1920208424, false, new ComposableSingleton(16));
        // aboutContent holds 18, the highest ComposableLambdas index used in either holder. A new
        // block would start after it.
        aboutContent = ComposableLambdaKt.composableLambdaInstance(1118153317, false, new ComposableLambdas(18));
        testLabel = ComposableLambdaKt.composableLambdaInstance(-534594192, false, new ComposableLambdas(8));
        resetIcon = ComposableLambdaKt.composableLambdaInstance(959915698, false, new ComposableSingleton(7));
        decreaseIcon = ComposableLambdaKt.composableLambdaInstance(609142806, false, new ComposableSingleton(8));
        increaseIcon = ComposableLambdaKt.composableLambdaInstance(2129627327, false, new ComposableSingleton(9));
    }
}
